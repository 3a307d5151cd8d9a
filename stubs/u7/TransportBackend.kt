// Google datatransport's TransportBackend under R8's package u7
package u7

fun interface TransportBackend {
    fun decorate(event: w7.EventInternal): w7.EventInternal
}
