/*
 * Singleton Feature for network traffic, with fixed title and icon resources. lastUsedTime is a
 * getter over Prefs.networkTrafficLastUsed, so it reflects the stored value at the moment of each
 * read. equals accepts any NetworkTrafficFeature and hashCode is constant. Parcel writing records
 * one int, and the creator returns this object.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R

object NetworkTrafficFeature : Feature() {

    override val titleRes = R.string.network_traffic

    override val iconRes: Int get() = R.drawable.ic_network_traffic

    override val lastUsedTime: Long
        get() = Prefs.networkTrafficLastUsed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkTrafficFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return -195340323
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<NetworkTrafficFeature> {
        override fun createFromParcel(parcel: Parcel): NetworkTrafficFeature {
            return NetworkTrafficFeature
        }

        override fun newArray(size: Int): Array<NetworkTrafficFeature?> {
            return arrayOfNulls(size)
        }
    }
}
