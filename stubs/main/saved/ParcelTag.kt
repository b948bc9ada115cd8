// Stand-in for a saved-state Parcelable of the libraries: the string it carries.
package saved

import android.os.Parcel
import android.os.Parcelable

class ParcelTag(parcel: Parcel) : Parcelable {
    val value: String? = parcel.readString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
