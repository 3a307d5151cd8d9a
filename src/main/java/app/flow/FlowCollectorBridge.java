package app.flow;

import channels.FlowHandler;

import kotlinx.coroutines.flow.FlowCollector;

import runtime.UnitValue;

import kotlin.coroutines.Continuation;

import intrinsics.SuspendState;

public final class FlowCollectorBridge implements FlowCollector {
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
