package com.example.cylelix;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 calls the disk cache factory. Every other index, not only 1, falls through to the memory
 * cache one.
 */
public final class FroggyApplicationProvider implements Function0 {
    public final int classId;
    public final FroggyApplication application;

    public FroggyApplicationProvider(FroggyApplication froggyApplication, int i) {
        classId = i;
        application = froggyApplication;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return ImageCaches.newDiskCache(application);
            default:
                return ImageCaches.newMemoryCache(application);
        }
    }
}
