/*
 * Wraps the platform `MeasurementManager` in suspend functions. `getMeasurementApiStatus`,
 * `registerSource` and `registerTrigger` pass the manager a new `MeasurementExecutor(0)` and an
 * outcome receiver tied to the suspended coroutine. Each of these resumes with the result, or
 * throws the reported error.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceParams
import android.adservices.measurement.WebTriggerParams
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.core.os.asOutcomeReceiver
import com.applovin.impl.sdk.RequestConversions

import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) {
    /**
     * The `!!` makes construction throw when the system returns no measurement service.
     */
    @JvmField
    val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            RequestConversions.convertDeletionRequest()
        }
    }

    /**
     * Resumes with the status integer that the manager delivers through the outcome receiver.
     */
    suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { cont ->
        measurementManager.getMeasurementApiStatus(MeasurementExecutor(0), cont.asOutcomeReceiver())
    }

    /**
     * `inputEvent` may be null and is passed through unchanged; the call returns once the manager
     * reports success or throws its error.
     */
    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerSource(uri, inputEvent, MeasurementExecutor(0), cont.asOutcomeReceiver())
        }
    }

    /**
     * Unlike `registerSource`, it takes no input event; it likewise returns once the manager
     * reports an outcome.
     */
    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            measurementManager.registerTrigger(uri, MeasurementExecutor(0), cont.asOutcomeReceiver())
        }
    }

    suspend fun registerWebSource(webSourceParams: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            RequestConversions.convertWebSourceRequest()
        }
    }

    suspend fun registerWebTrigger(webTriggerParams: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            RequestConversions.convertWebTriggerRequest()
        }
    }
}
