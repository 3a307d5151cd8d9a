package app.text

// Intrinsics.sanitizeStackTrace is private to the Kotlin runtime: the same trimming of its own frames.
fun sanitizeStackTrace(t: Throwable, className: String): Throwable {
    val trace = t.stackTrace
    t.stackTrace = trace.copyOfRange(trace.indexOfLast { it.className == className } + 1, trace.size)
    return t
}
