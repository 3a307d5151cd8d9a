/*
 * Abstract base holding an array of Slot objects with index and size counters.
 */
package app.flow;

public abstract class SlotBuffer {
    public int index;
    public int size;
    public Slot[] slots;
}
