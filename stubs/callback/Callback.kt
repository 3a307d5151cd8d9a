// Stand-in for an unidentified SDK's callback type under R8's name callback.Callback
package callback

interface Callback
