/*
 * The storage-access destination as a parcelable singleton, so it can be carried in an Intent.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable

object StorageAccessDestination : Destination() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorageAccessDestination) return false

        return true
    }

    /**
     * A fixed hash suits the single instance that equals accepts.
     */
    override fun hashCode(): Int {
        return -1610867588
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the object stores one int and nothing else.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<StorageAccessDestination> {
        override fun createFromParcel(parcel: Parcel): StorageAccessDestination {
            // The parcel is not read and the one instance comes back, so == comparisons with the
            // object still hold after an Intent round trip.
            return StorageAccessDestination
        }

        override fun newArray(size: Int): Array<StorageAccessDestination?> {
            return arrayOfNulls(size)
        }
    }
}
