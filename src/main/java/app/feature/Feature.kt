package app.feature

import android.os.Parcelable

/**
 * Parcelable base for a feature: its title and icon resources and its last-used time.
 */
abstract class Feature : Parcelable {
    abstract val titleRes: Int
    abstract val iconRes: Int
    abstract val lastUsedTime: Long
}
