/*
 * Singleton Category whose category getter returns ReminderNotifier.fallbackRule, the same rule
 * SystemCategory uses. Subtitle and description are getters evaluated on each access. equals
 * matches any StorageCategory with a constant hash. Parceling writes one int, and the creator
 * returns this same object.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import notification.ReminderNotifier

object StorageCategory : Category() {

    override val subtitle get() = com.facebook.appevents.i_2.f("", "")

    override val description get() = com.facebook.appevents.i_2.f("", "")

    override val category get() = ReminderNotifier.fallbackRule

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StorageCategory) return false

        return true
    }

    override fun hashCode(): Int {
        return -293873134
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<StorageCategory> {
        override fun createFromParcel(parcel: Parcel): StorageCategory {
            return StorageCategory
        }

        override fun newArray(size: Int): Array<StorageCategory?> {
            return arrayOfNulls(size)
        }
    }
}
