/*
 * Singleton Feature for the big file cleaner, exposing its title and icon resources and a
 * last-used time fixed at 0. Because it is an object, writeToParcel records only one int.
 * createFromParcel returns the existing instance instead of building a new one, so identity checks
 * stay true after unparceling.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import com.aura.clean.deleted.usageapp.R

object BigFileCleanerFeature : Feature() {

    override val titleRes = R.string.big_file_cleaner

    override val iconRes: Int get() = R.drawable.ic_big_file_cleaner

    override val lastUsedTime: Long get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BigFileCleanerFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return 2302406
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<BigFileCleanerFeature> {
        override fun createFromParcel(parcel: Parcel): BigFileCleanerFeature {
            return BigFileCleanerFeature
        }

        override fun newArray(size: Int): Array<BigFileCleanerFeature?> {
            return arrayOfNulls(size)
        }
    }
}
