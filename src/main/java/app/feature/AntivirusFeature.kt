/*
 * Describes the antivirus entry as a singleton Feature with fixed string and drawable resources
 * for display. Its last-used time is read from Prefs on every access rather than stored. Parceling
 * writes one int, and recreating returns this same object, so identity and type checks still hold
 * after a Parcel round trip.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R

object AntivirusFeature : Feature() {

    override val titleRes = R.string.antivirus

    override val iconRes: Int get() = R.drawable.ic_antivirus

    override val lastUsedTime: Long
        get() = Prefs.antivirusLastUsed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AntivirusFeature) return false

        return true
    }

    override fun hashCode(): Int {
        // The fixed value keeps hashCode consistent with equals, which accepts any
        // AntivirusFeature.
        return -558418619
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<AntivirusFeature> {
        override fun createFromParcel(parcel: Parcel): AntivirusFeature {
            return AntivirusFeature
        }

        override fun newArray(size: Int): Array<AntivirusFeature?> {
            return arrayOfNulls(size)
        }
    }
}
