package app.detail;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Pairs a string with a boolean flag.
 */
public final class TitleFlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

    public String title;
    public boolean flag;

    public TitleFlagSuspendLambda(int param, kotlin.coroutines.Continuation completion) {
        super(param, completion);
    }

    @Override
    public final Object invoke(Object title, Object flag, Object completion) {
        String titleString = (String) title;
        boolean flagBoolean = (Boolean) flag;
        // Each call fills a fresh instance, so two calls never share title or flag.
        TitleFlagSuspendLambda lambda = new TitleFlagSuspendLambda(3,
            (kotlin.coroutines.Continuation) completion);
        lambda.title = titleString;
        lambda.flag = flagBoolean;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String titleString = this.title;
        boolean flagBoolean = this.flag;
        kotlin.ResultKt.throwOnFailure(obj);
        // The pair is (title, flag). StateUpdateCollector kind 0 reads it as a string in first and a
        // boolean in second.
        return new kotlin.Pair(titleString, flagBoolean);
    }
}
