// Stand-in for the cloud-scan SDK's client (com.lorlebex.sdk.cloudscan.CloudScanClient), with no cloud: it hashes each
// installed package's APK (MD5) and looks the hash up in a verdict list, lines "hash score [virus name]", read from the
// file the system property com.lorlebex.sdk.verdicts names (default files/cloudscan_verdicts.txt); an unlisted hash
// scores 0 and no file means every app is clean. An unreadable list reports error 6, a malformed line error 9.
package com.lorlebex.sdk.cloudscan

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lorlebex.sdk.Utility
import com.lorlebex.sdk.data.AppInfo
import com.lorlebex.sdk.data.Region
import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

class CloudScanClient private constructor(private val context: Context) {
    private val main = Handler(Looper.getMainLooper())
    private var running: AtomicBoolean? = null
    private var listener: CloudScanListener? = null

    class Builder(private val context: Context) {
        fun setRegion(region: Region) = this
        fun setConnectionTimeout(millis: Int) = this
        fun setSocketTimeout(millis: Int) = this
        fun build() = CloudScanClient(context)
    }

    fun startQuickScan(listener: CloudScanListener) {
        val live = AtomicBoolean(true)
        running = live
        this.listener = listener
        fun report(call: () -> Unit) = main.post { if (live.get()) call() }
        thread(name = "CloudScan") {
            report(listener::onScanStarted)
            val verdicts = try {
                readVerdicts()
            } catch (e: Exception) {
                report { live.set(false); listener.onScanError(if (e is NumberFormatException) 9 else 6, e.message) }
                return@thread
            }
            val packages = context.packageManager.getInstalledPackages(0)
            val results = ArrayList<AppInfo>()
            for ((index, pkg) in packages.withIndex()) {
                if (!live.get()) return@thread
                val path = pkg.applicationInfo?.sourceDir ?: continue
                val verdict = verdicts[md5(path)]
                val info = AppInfo(pkg.packageName, path, verdict?.first ?: 0, verdict?.second)
                results += info
                report { listener.onScanProgress(index + 1, packages.size, info) }
            }
            report { live.set(false); listener.onScanFinished(results) }
        }
    }

    fun cancelScan() {
        if (running?.getAndSet(false) == true) listener?.onScanCanceled()
    }

    private fun readVerdicts(): Map<String, Pair<Int, String?>> {
        val file = File(System.getProperty("com.lorlebex.sdk.verdicts") ?: File(context.filesDir, "cloudscan_verdicts.txt").path)
        if (!file.exists()) return emptyMap()
        return Utility.loadFileAsString(file.path).lines().filter { it.isNotBlank() }.associate {
            val parts = it.trim().split(Regex("\\s+"), 3)
            parts[0].uppercase() to Pair((parts.getOrNull(1) ?: "").toInt(), parts.getOrNull(2))
        }
    }

    private fun md5(path: String) = try {
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(1 shl 16)
        DigestInputStream(File(path).inputStream(), digest).use { while (it.read(buffer) >= 0) Unit }
        Utility.bytesToHex(digest.digest())
    } catch (e: IOException) {
        ""
    }
}
