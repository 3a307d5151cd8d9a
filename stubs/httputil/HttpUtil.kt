// OkHttp's internal Util.okHttpName (internal to OkHttp: its value) under R8's name httputil.HttpUtil.clientName
package httputil

object HttpUtil {
    @JvmField
    val clientName = "OkHttp"
}
