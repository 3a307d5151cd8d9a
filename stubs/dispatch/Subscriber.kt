// Stand-ins for an event bus's Event and Subscriber (probably Firebase's events) under R8's names dispatch.*
package dispatch

class Event

interface Subscriber {
    fun onEvent(event: Event?)
}
