/*
 * Rebuilds one of five types from a Parcel, chosen by kind, and makes arrays of the matching
 * element type. Kinds 0 and 2 and the default hand the parcel to the type's own constructor. Kinds
 * 1 and 3 read their fields here in a fixed order that the writing side must match.
 */
package app.parcel

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import app.bitmapcache.ResolvedNames
import result.IntentResult
import result.ParcelBox
import saved.ParcelTag

class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ParcelImpl(parcel)
        1 -> {
            val code = parcel.readInt()
            // A zero flag int means no Intent was written; otherwise the Intent follows.
            val bundle = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
            IntentResult(bundle, code)
        }
        2 -> ParcelBox(parcel)
        3 -> {
            val key = parcel.readString()!!
            val count = parcel.readInt()
            // Entries keep parcel order, and a repeated name keeps its last value; a null string
            // fails at the !! reads.
            val extras = LinkedHashMap<String, String>(count)
            for (index in 0 until count) {
                val name = parcel.readString()!!
                val value = parcel.readString()!!
                extras[name] = value
            }
            ResolvedNames(key, extras)
        }
        else -> ParcelTag(parcel)
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelImpl>(size)
        1 -> arrayOfNulls<IntentResult>(size)
        2 -> arrayOfNulls<ParcelBox>(size)
        3 -> arrayOfNulls<ResolvedNames>(size)
        else -> arrayOfNulls<ParcelTag>(size)
    }
}
