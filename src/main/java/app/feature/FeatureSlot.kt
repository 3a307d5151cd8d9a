/*
 * Places a Feature in a grid-like layout by row and column, with horizontal and vertical spans,
 * and carries that placement across Parcels. writeToParcel writes the feature first and then the
 * four ints. The creator reads them back in that same order, so changing one side requires
 * changing the other.
 */
package app.feature

import android.os.Parcel
import android.os.Parcelable

data class FeatureSlot(
    val feature: Feature,
    val rowIndex: Int,
    val columnIndex: Int,
    val spanX: Int,
    val spanY: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(feature, flags)
        dest.writeInt(rowIndex)
        dest.writeInt(columnIndex)
        dest.writeInt(spanX)
        dest.writeInt(spanY)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<FeatureSlot> {
            override fun createFromParcel(parcel: Parcel): FeatureSlot {
                // The !! throws if the parcel holds a null feature, since the constructor takes a
                // non-null Feature.
                val featureSlot = FeatureSlot(
                    parcel.readParcelable(Feature::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
                return featureSlot
            }

            override fun newArray(size: Int): Array<FeatureSlot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
