/*
 * Singleton Category whose category getter returns ReminderNotifier.defaultRule, read afresh each
 * time rather than cached here; subtitle and description are also getters. Equality is by type,
 * with a constant hash. Parceling writes one int and the creator returns the existing object, so
 * unparceled values compare equal to it.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable
import notification.ReminderNotifier

object ProtectionCategory : Category() {

    override val subtitle get() = com.facebook.appevents.i_2.f("", "")

    override val description get() = com.facebook.appevents.i_2.f("", "")

    override val category get() = ReminderNotifier.defaultRule

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectionCategory) return false

        return true
    }

    override fun hashCode(): Int {
        return -1472899637
    }

    override fun toString() = com.facebook.appevents.i_2.f("", "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object: Parcelable.Creator<ProtectionCategory> {
        override fun createFromParcel(parcel: Parcel): ProtectionCategory {
            return ProtectionCategory
        }

        override fun newArray(size: Int): Array<ProtectionCategory?> {
            return arrayOfNulls(size)
        }
    }
}
