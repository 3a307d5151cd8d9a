// Google datatransport's TransportContext (its backend name) and EventInternal under R8's package w7
package w7

class TransportContext(@JvmField val backendName: String)

class EventInternal
