// Google datatransport's TransportBackend under R8's name u7.c_2 (a = decorate)
package u7

fun interface c_2 {
    fun a(event: w7.j_2): w7.j_2
}
