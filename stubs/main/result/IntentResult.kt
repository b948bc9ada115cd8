// Stand-in for androidx.activity.result.ActivityResult as a Parcelable: a result code and an optional intent.
package result

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class IntentResult(val data: Intent?, val resultCode: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }
}
