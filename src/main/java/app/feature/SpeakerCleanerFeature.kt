/*
 * Singleton Feature for the speaker cleaner, with fixed title and icon resources and a
 * lastUsedTime getter over Prefs.speakerLastUsed that is read on every access. equals accepts any
 * SpeakerCleanerFeature and hashCode is a fixed constant. writeToParcel writes one int, and
 * createFromParcel returns this object instead of creating another.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import app.settings.Prefs
import com.aura.clean.deleted.usageapp.R

object SpeakerCleanerFeature : Feature() {

    override val titleRes = R.string.speaker_cleaner

    override val iconRes: Int get() = R.drawable.ic_speaker_cleaner

    override val lastUsedTime: Long
        get() = Prefs.speakerLastUsed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeakerCleanerFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return -351300168
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<SpeakerCleanerFeature> {
        override fun createFromParcel(parcel: Parcel): SpeakerCleanerFeature {
            return SpeakerCleanerFeature
        }

        override fun newArray(size: Int): Array<SpeakerCleanerFeature?> {
            return arrayOfNulls(size)
        }
    }
}
