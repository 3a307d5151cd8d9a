/*
 * Sums bytes per uid from the summary buckets of NetworkStatsManager for one time window.
 */
package stats

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.util.SparseArray
import app.session.AppState

// Bytes received and sent per uid on one network type (ConnectivityManager.TYPE_MOBILE 0, TYPE_WIFI 1).
object UsageStats {
    @JvmStatic
    fun usageByUid(networkType: Int, start: Long, end: Long): SparseArray<Long> {
        val usage = SparseArray<Long>()
        val manager = AppState.app.getSystemService(NetworkStatsManager::class.java)!!
        val stats = manager.querySummary(networkType, null, start, end)
        val bucket = NetworkStats.Bucket()
        while (stats.getNextBucket(bucket)) {
            // A uid can come back in several buckets, so each bucket's received plus sent bytes
            // add to that uid's running sum, which starts at 0.
            usage.put(bucket.uid, usage.get(bucket.uid, 0L) + bucket.rxBytes + bucket.txBytes)
        }
        stats.close()
        return usage
    }
}
