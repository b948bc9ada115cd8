// Stand-in for the image loader's memory-cache key (MemoryCache.Key): a key and its extras, parcelable.
package app.bitmapcache

import android.os.Parcel
import android.os.Parcelable

data class ResolvedNames(val key: String, val extras: Map<String, String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        for ((name, value) in extras) {
            dest.writeString(name)
            dest.writeString(value)
        }
    }
}
