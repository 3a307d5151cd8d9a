/*
 * Builds a fresh scan client for the app context on each invocation, with the INTL region and
 * 30-second connection and socket timeouts.
 */
package app.scan

import app.session.AppState
import com.lorlebex.sdk.cloudscan.CloudScanClient
import com.lorlebex.sdk.data.Region
import kotlin.jvm.internal.Lambda

object CloudScanClientFactory : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = CloudScanClient.Builder(AppState.app)
        .setRegion(Region.INTL)
        .setConnectionTimeout(30000)
        .setSocketTimeout(30000)
        .build()
}
