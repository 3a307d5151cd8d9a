/*
 * One risky finding, where path holds the package name when isPackage is true.
 */
package app.scan

import android.graphics.drawable.Drawable

data class ScanResult(
    val name: String,
    val virusName: String,
    val score: Int,
    val path: String,
    val isPackage: Boolean,
    val icon: Drawable?
)
