package app.detail;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * Pairs the app language with the auto-translate flag, for combine().
 */
public final class TitleFlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {

    public String language;
    public boolean autoTranslate;

    public TitleFlagSuspendLambda(int param, kotlin.coroutines.Continuation completion) {
        super(param, completion);
    }

    @Override
    public final Object invoke(Object language, Object autoTranslate, Object completion) {
        String languageString = (String) language;
        boolean autoTranslateBoolean = (Boolean) autoTranslate;
        // Each call fills a fresh instance, so two calls never share language or flag.
        TitleFlagSuspendLambda lambda = new TitleFlagSuspendLambda(3,
            (kotlin.coroutines.Continuation) completion);
        lambda.language = languageString;
        lambda.autoTranslate = autoTranslateBoolean;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String languageString = this.language;
        boolean autoTranslateBoolean = this.autoTranslate;
        kotlin.ResultKt.throwOnFailure(obj);
        // The pair is (language, autoTranslate). StateUpdateCollector kind 0 reads it as a string in first and a
        // boolean in second.
        return new kotlin.Pair(languageString, autoTranslateBoolean);
    }
}
