/*
 * Helpers that replace the current screen with the big-file cleaner, or open one big file in an
 * app the user picks.
 */
package of

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import app.event.map.BigFileItem
import com.manager.aura.view.file.BigFileCleanerActivity
import java.io.File

fun showBigFiles(activity: Activity) {
    activity.startActivity(Intent(activity, BigFileCleanerActivity::class.java))
    activity.finish()
}

fun openBigFile(activity: Activity, item: BigFileItem) {
    // The file is shared as a content URI from the FileProvider at the package name plus ".files";
    // the read grant lets the chosen viewer open it.
    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".files", File(item.path))
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, item.mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(intent, item.name))
}
