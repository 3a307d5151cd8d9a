// Stand-in for an unidentified SDK's buffered capture session (buffer, flush, isFull, reset, count)
package app.capture

class CaptureSession {
    var buffer: Any? = null
    var count = 0

    fun flush() {}

    fun isFull() = false

    fun reset() {}
}
