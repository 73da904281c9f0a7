package app.ui;

import app.events.UiEventCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UiEventCollector collector;

    public EmitContinuation(UiEventCollector collector, Continuation completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets emit recognise this continuation as a resumption
        // rather than a fresh call.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
