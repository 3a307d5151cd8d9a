// Stand-in for the Kwai ads SDK's OkHttp callback (OkHttpNetWorkService$1): it closes the response
package com.kwai.network.library.adnet.service.net

import com.kwai.network.a.NetRequestExecutor
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class `OkHttpNetWorkService$1`(request: NetRequestExecutor.NetRequest, callback: NetRequestExecutor.NetCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) = response.close()
}
