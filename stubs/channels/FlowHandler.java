// kotlinx.coroutines.channels.SendChannel (handle = send) under R8's name channels.FlowHandler
package channels;

import kotlin.coroutines.Continuation;

public interface FlowHandler {
    Object handle(Object value, Continuation completion);
}
