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
        Object result = this.handler.handle(value, completion);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
