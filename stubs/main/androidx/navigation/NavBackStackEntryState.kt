// Stand-in for androidx.navigation.NavBackStackEntryState (AAR-only): a saved entry (id, route, arguments).
package androidx.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NavBackStackEntryState(val id: String, val route: String?, val args: Bundle?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id, route and arguments only; Navigation also parcels the destination id and saved
     * state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(route)
        parcel.writeBundle(args)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavBackStackEntryState> {
            override fun createFromParcel(parcel: Parcel) =
                NavBackStackEntryState(parcel.readString()!!, parcel.readString(), parcel.readBundle(NavBackStackEntryState::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<NavBackStackEntryState>(size)
        }
    }
}
