/*
 * A Flow that can produce a new Flow for a given context, capacity and overflow value.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

public abstract interface ChannelFlowBuilder extends Flow {
   Flow createFlow(CoroutineContext context, int capacity, int overflow);
}
