/*
 * Collector that forwards each emitted value into a SendChannel.
 */
package app.flow;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorBridge implements FlowCollector {
    public final SendChannel handler;

    public FlowCollectorBridge(SendChannel flowHandler) {
        this.handler = flowHandler;
    }

    /**
     * Returns the suspension marker when send suspends, so the caller suspends too; otherwise it
     * reports Unit.
     */
    @Override
    public final Object emit(Object value, Continuation completion) {
        Object result = this.handler.send(value, completion);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
