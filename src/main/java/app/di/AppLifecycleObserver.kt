package app.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import v4.AppDependencies

/** Re-checks the Pro session whenever the app comes back to the foreground (a checkout may have finished). */
class AppLifecycleObserver(private val graph: AppDependencies) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        graph.purchaseViewModel.launchPurchase()
    }
}
