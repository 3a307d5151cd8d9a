// kotlinx.coroutines' AbstractSharedFlowSlot (a collector's slot in a shared flow) under R8's name app.flow.Slot
package app.flow;

public abstract class Slot {
}
