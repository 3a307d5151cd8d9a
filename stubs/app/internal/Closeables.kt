// OkHttp's closeQuietly under R8's name app.internal.Closeables: the same as app.util.Util's
package app.internal

typealias Closeables = app.util.Util
