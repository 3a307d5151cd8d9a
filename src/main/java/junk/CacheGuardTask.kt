/*
 * Coroutine body that waits 200 ms and then starts CacheFolderGuideActivity as a new task.
 * ScanResultAction launches it right after it opens the folder picker.
 */
package junk

import android.content.Intent
import com.manager.aura.view.CacheFolderGuideActivity
import com.manager.aura.view.clean.ScanResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CacheGuardTask(private val activity: ScanResultActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        activity.startActivity(Intent(activity, CacheFolderGuideActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
