package app.flow;

import channels.FlowHandler;

import streams.FlowEmitter;

import runtime.UnitValue;

import coroutines.Continuation;

import intrinsics.SuspendState;

public final class FlowCollectorBridge implements FlowEmitter {
    public final FlowHandler handler;

    public FlowCollectorBridge(FlowHandler flowHandler) {
        this.handler = flowHandler;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Object obj2 = this.handler.handle(value, completion);
        return obj2 == SuspendState.COROUTINE_SUSPENDED ? obj2 : UnitValue.INSTANCE;
    }
}
