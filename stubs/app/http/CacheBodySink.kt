// OkHttp Cache.RealCacheRequest's body sink (internal to OkHttp) under R8's name app.http.CacheBodySink
package app.http

import okio.ForwardingSink
import okio.Sink

class CacheBodySink(cache: okhttp3.Cache, request: app.cache.DiskCacheStore, delegate: Sink) : ForwardingSink(delegate)
