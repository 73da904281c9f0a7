package app.detail;

import lb.q_2;

import ya.z_2;

/**
 * Pairs a string with a boolean flag.
 */
public final class TitleFlagSuspendLambda extends eb.i implements q_2 {

    public String title;
    public boolean flag;

    public TitleFlagSuspendLambda(int param, cb.c_2 completion) {
        super(param, completion);
    }

    @Override
    public final Object invoke(Object title, Object flag, Object completion) {
        String titleString = (String) title;
        boolean flagBoolean = (Boolean) flag;
        // Each call fills a fresh instance, so two calls never share title or flag.
        TitleFlagSuspendLambda lambda = new TitleFlagSuspendLambda(3,
            (cb.c_2) completion);
        lambda.title = titleString;
        lambda.flag = flagBoolean;
        return lambda.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String titleString = this.title;
        boolean flagBoolean = this.flag;
        ya.a_2.e(obj);
        // The pair is (title, flag). StateUpdateCollector kind 0 reads it as a string in a and a
        // boolean in b.
        return new ya.k_2(titleString, flagBoolean);
    }
}
