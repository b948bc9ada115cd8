// Stand-in for androidx.activity.result.IntentSenderRequest as a Parcelable: sender, fill-in intent and flags.
package result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class ParcelBox(parcel: Parcel) : Parcelable {
    /**
     * Unlike the library's readParcelable format, this stub writes no class names and accepts a
     * null sender.
     */
    val intentSender: IntentSender? = IntentSender.readIntentSenderOrNullFromParcel(parcel)
    val fillInIntent: Intent? = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
    val flagsMask: Int = parcel.readInt()
    val flagsValues: Int = parcel.readInt()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        IntentSender.writeIntentSenderOrNullToParcel(intentSender, dest)
        dest.writeInt(if (fillInIntent == null) 0 else 1)
        fillInIntent?.writeToParcel(dest, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }
}
