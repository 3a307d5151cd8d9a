/*
 * Parcelable base for categories; trackingName is whatever toString returns.
 */
package app.feature

import android.os.Parcelable

abstract class Category : Parcelable {
    abstract val subtitle: String
    abstract val description: String
    abstract val category: Any

    fun trackingName() = toString()
}
