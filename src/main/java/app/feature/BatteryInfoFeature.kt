/*
 * Singleton Feature for battery information, with fixed title and icon resources and a last-used
 * time that is always 0. equals accepts any BatteryInfoFeature and hashCode is a constant, so the
 * two stay consistent. Parceling writes a single int, and createFromParcel hands back the same
 * object without reading anything.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import com.aura.clean.deleted.usageapp.R

object BatteryInfoFeature : Feature() {

    override val titleRes = R.string.battery_info

    override val iconRes: Int get() = R.drawable.ic_battery_info

    override val lastUsedTime: Long get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryInfoFeature) return false

        return true
    }

    override fun hashCode(): Int {
        return 985983301
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<BatteryInfoFeature> {
        override fun createFromParcel(parcel: Parcel): BatteryInfoFeature {
            return BatteryInfoFeature
        }

        override fun newArray(size: Int): Array<BatteryInfoFeature?> {
            return arrayOfNulls(size)
        }
    }
}
