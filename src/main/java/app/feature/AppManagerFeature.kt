/*
 * Singleton Feature for the app manager entry, supplying its title and icon resources. Its
 * last-used time is always 0, unlike the features that read a timestamp from Prefs. Writing to a
 * Parcel stores one int, and the creator returns this same object, so equality by type and the
 * constant hash stay valid.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import com.aura.clean.deleted.usageapp.R

object AppManagerFeature : Feature() {

    override val titleRes = R.string.app_manager

    override val iconRes: Int get() = R.drawable.ic_app_manager

    override val lastUsedTime: Long get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppManagerFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return -1109031558
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<AppManagerFeature> {
        override fun createFromParcel(parcel: Parcel): AppManagerFeature {
            return AppManagerFeature
        }

        override fun newArray(size: Int): Array<AppManagerFeature?> {
            return arrayOfNulls(size)
        }
    }
}
