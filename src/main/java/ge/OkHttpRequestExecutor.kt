package ge

import android.text.TextUtils
import com.kwai.network.a.BaseNetRequest
import com.kwai.network.a.NetRequestExecutor
import com.kwai.network.a.NetUrlUtils
import com.kwai.network.library.adnet.service.net.`OkHttpNetWorkService$1`
import di.ClientBuilder
import okhttp3.HttpUrl
import di.HttpUrlBuilder
import di.OkHttpClient
import okhttp3.RequestBody
import di.RequestBuilder
import hi.RealCall
import o6.MediaTypes

/**
 * an implementation of a network request executor using OkHttp.
 *
 * Implements the `NetRequestExecutor` interface to provide a specific implementation for executing network requests
 * using the OkHttp library.
 */
class OkHttpRequestExecutor : NetRequestExecutor {
    @JvmField
    val client = OkHttpClient(ClientBuilder())

    override fun performRequest(
        request: NetRequestExecutor.NetRequest,
        callback: NetRequestExecutor.NetCallback,
    ) {
        val netUrl = NetUrlUtils.buildUrl(request)
        val jsonMediaType = MediaTypes.get("application/json;charset=UTF-8")

        val parsedUrl: HttpUrl? =
            try {
                HttpUrlBuilder().apply {
                    parse(null, netUrl)
                }.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        val httpUrl = parsedUrl!!.newBuilder()
        val okRequest = request as BaseNetRequest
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
            RequestBuilder()
                .apply {
                    url = httpUrl.build()
                    method(okRequest.method, body)
                    okRequest.headers.forEach {
                        header(it.key, it.value)
                    }
                }.build()
        RealCall(client, okHttpRequest).enqueue(`OkHttpNetWorkService$1`(request, callback))
    }
}
