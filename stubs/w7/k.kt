// Google datatransport's TransportContext (a = backend name) and EventInternal (j_2) under R8's names
package w7

class k(@JvmField val a: String)

class j_2
