// Stand-in for the image loader's network callback: hands availability changes to SkyHelper.onNetworkChanged.
package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.util.SkyHelper

class NetworkStateCallback(private val helper: SkyHelper) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = SkyHelper.onNetworkChanged(helper, network, true)

    override fun onLost(network: Network) = SkyHelper.onNetworkChanged(helper, network, false)
}
