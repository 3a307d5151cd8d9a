/*
 * Singleton Feature for the junk cleaner, using the clean string resource as its title.
 * lastUsedTime reads Prefs.junkCleanerLastUsed each time it is accessed. Equality is by type, with
 * a fixed hash. Parceling stores only one int, and createFromParcel returns the same object, so no
 * state passes through the Parcel.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R

object JunkCleanerFeature : Feature() {

    override val titleRes = R.string.clean

    override val iconRes: Int get() = R.drawable.ic_junk_cleaner

    override val lastUsedTime: Long get() = Prefs.junkCleanerLastUsed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JunkCleanerFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return -1666315469
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<JunkCleanerFeature> {
        override fun createFromParcel(parcel: Parcel): JunkCleanerFeature {
            return JunkCleanerFeature
        }

        override fun newArray(size: Int): Array<JunkCleanerFeature?> {
            return arrayOfNulls(size)
        }
    }
}
