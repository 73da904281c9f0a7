package com.example.cylelix;

import lb.p_2;

public final class MainActivityContent implements p_2 {
    public final int classId;
    public final MainActivity activity;

    public MainActivityContent(MainActivity mainActivity, int i) {
        classId = i;
        activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                return MainActivity.onCreate$lambda$1(activity, (e1.p_2) obj, ((Integer) obj2).intValue());
            default:
                return MainActivity.onCreate$lambda$4(activity, (e1.p_2) obj, ((Integer) obj2).intValue());
        }
    }
}
