/*
 * Device details and the HTTP client are held as Lazy fields: the first read of .value runs the
 * DeviceInfoSupplier call, and later reads get the kept result.
 */
package app.events

import okhttp3.OkHttpClient

object DeviceIds {
    @JvmField
    val androidId = lazy { DeviceInfoSupplier.androidId.invoke() }

    @JvmField
    val uniqueId = lazy { DeviceInfoSupplier.uniqueId.invoke() }

    @JvmField
    val country = lazy { DeviceInfoSupplier.country.invoke() }

    @JvmField
    val httpClient = lazy { DeviceInfoSupplier.clientFactory.invoke() as OkHttpClient }
}
