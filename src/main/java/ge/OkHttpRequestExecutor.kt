/*
 * Builds an OkHttp request from the request's URL, method, body and headers, then sends it
 * asynchronously. The original request and callback are handed to the enqueue callback, which
 * handles the response.
 */
package ge

import android.text.TextUtils
import com.kwai.network.a.BaseNetRequest
import com.kwai.network.a.NetRequestExecutor
import com.kwai.network.a.NetUrlUtils
import com.kwai.network.library.adnet.service.net.`OkHttpNetWorkService$1`
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * an implementation of a network request executor using OkHttp.
 *
 * Implements the `NetRequestExecutor` interface to provide a specific implementation for executing network requests
 * using the OkHttp library.
 */
class OkHttpRequestExecutor : NetRequestExecutor {
    /**
     * A single client is created per executor and reused for every call it sends.
     */
    @JvmField
    val client = OkHttpClient()

    override fun performRequest(
        request: NetRequestExecutor.NetRequest,
        callback: NetRequestExecutor.NetCallback,
    ) {
        val netUrl = NetUrlUtils.buildUrl(request)
        val jsonMediaType = "application/json;charset=UTF-8".toMediaType()

        val parsedUrl: HttpUrl? =
            try {
                netUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        val httpUrl = parsedUrl!!.newBuilder()
        val okRequest = request as BaseNetRequest
        // Only POST gets a body, sent with the JSON media type, and empty body text is sent as an
        // empty string. Other methods pass null, since OkHttp rejects a body on GET and requires
        // one on POST.
        val body =
            when {
                "POST" == okRequest.method ->
                    RequestBody.create(
                        jsonMediaType,
                        if (TextUtils.isEmpty(request.body())) "" else request.body(),
                    )
                else -> null
            }
        val okHttpRequest =
            Request.Builder()
                .apply {
                    url(httpUrl.build())
                    method(okRequest.method, body)
                    // header() replaces any earlier value for the same name rather than appending
                    // a second one.
                    okRequest.headers.forEach {
                        header(it.key, it.value)
                    }
                }.build()
        // enqueue returns immediately, and the result arrives on OkHttp's dispatcher thread
        // through the wrapper callback.
        client.newCall(okHttpRequest).enqueue(`OkHttpNetWorkService$1`(request, callback))
    }
}
