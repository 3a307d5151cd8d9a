package app.events

import okhttp3.OkHttpClient

object DeviceIds {
    @JvmField
    val androidId = lazy { DeviceInfoSupplier.androidId.invoke() }

    @JvmField
    val uniqueId = lazy { DeviceInfoSupplier.uniqueId.invoke() }

    @JvmField
    val country = lazy { DeviceInfoSupplier.locale.invoke() }

    @JvmField
    val httpClient = lazy { DeviceInfoSupplier.clientFactory.invoke() as OkHttpClient }
}
