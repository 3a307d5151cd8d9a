/*
 * Two permission checks that delegate to ResourceHelper, one for usage access and one for storage.
 */
package core

import android.content.Context
import p6.ResourceHelper

object CoreUtils {
    fun isGranted(context: Context) = ResourceHelper.hasUsageAccess(context)

    fun isSettingsGranted(context: Context) = ResourceHelper.hasStoragePermission(context)
}
