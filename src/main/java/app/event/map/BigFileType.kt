package app.event.map

/**
 * A big file's kind, from its MIME type, under the names [EventMapper] gives them: b APK, c image, d audio,
 * f video, g archive, h office document, m PDF, n text, r other; the rest are kinds whose MIME keys are hidden.
 */
enum class BigFileType { b, c, d, f, g, h, i, j, k, l, m, n, o, p, q, r }
