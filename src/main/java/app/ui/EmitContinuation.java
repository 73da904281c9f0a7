package app.ui;

import app.events.UiEventCollector;

public final class EmitContinuation extends eb.c_2 {
    public Object result;
    public int label;
    public final UiEventCollector collector;

    public EmitContinuation(UiEventCollector collector, cb.c_2 completion) {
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
