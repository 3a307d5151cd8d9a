package app.flow;

import streams.FlowOperator;

import coroutines.CoroutineContext;

public abstract interface ChannelFlowBuilder extends FlowOperator {
   FlowOperator createFlow(CoroutineContext context, int capacity, int overflow);
}
