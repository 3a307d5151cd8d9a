/*
 * The usage-access destination as a parcelable singleton; LoadingStateHandler sends it to
 * PermissionActivity when usage access is missing.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable

object UsageAccessDestination : Destination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageAccessDestination) return false

        return true
    }

    /**
     * A fixed hash for the only instance that equals accepts.
     */
    override fun hashCode(): Int {
        return -272760957
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<UsageAccessDestination> {
        // Reading returns the same instance without touching the parcel, so == comparisons with
        // the object still hold after an Intent round trip.
        override fun createFromParcel(parcel: Parcel): UsageAccessDestination {
            return UsageAccessDestination
        }

        override fun newArray(size: Int): Array<UsageAccessDestination?> {
            return arrayOfNulls(size)
        }
    }
}
