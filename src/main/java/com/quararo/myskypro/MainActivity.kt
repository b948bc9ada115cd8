package com.quararo.myskypro

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.b0_2
import androidx.lifecycle.m0_2
import app.di.AppLifecycleObserver
import app.di.RootContent
import b.j0_2
import b.n_2
import b.q_2
import b.r_2
import b.s_2
import b.t_2
import b.u_2
import app.sky.lifecycle.h_2
import com.quararo.myskypro.cn.R
import app.ui.support.l_2
import l0.d_2
import l0.f1_2
import l0.s0_2
import t0.a_2
import app.coroutine.intrinsics.f_2
import w1.h1_2

/**
 * App entry point.
 *
 * Stores the incoming deep-link URI in [uriState] and hosts the Compose content.
 */
class MainActivity : n_2() {

    /** Holds the latest incoming deep-link URI. */
    val uriState: f1_2<Uri?> = d_2.K(null, s0_2.i)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a launch without a URI, intent.data is null, which clears uriState.
        uriState.value = intent?.data

        // Edge-to-edge: default bar styles, applied by the implementation for the running API level.
        val statusBarStyle = j0_2()
        val navigationBarStyle = j0_2()
        val decorView = window.decorView
        val sdk = Build.VERSION.SDK_INT
        // The implementation is picked by API level: 30 and above, 29, 28, 26–27, and everything
        // below 26 falls to the last branch.
        val edgeToEdge: l_2 = if (sdk >= Build.VERSION_CODES.R) {
            u_2()
        } else if (sdk >= Build.VERSION_CODES.Q) {
            t_2()
        } else if (sdk >= Build.VERSION_CODES.P) {
            s_2()
        } else if (sdk >= Build.VERSION_CODES.O) {
            r_2()
        } else {
            q_2()
        }
        edgeToEdge.P(statusBarStyle, navigationBarStyle, window, decorView, true, true)
        edgeToEdge.p(window)

        val app = application as MySkyProApplication
        val graph = app.graph
        b0_2.l.i.a(AppLifecycleObserver(graph))

        val content = a_2(-15770859, RootContent(this, graph, 1), true)

        // Reuse an existing compose view if the content view already holds one.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? h1_2
        // When a compose view is reused, the early return skips the owner setup and setContentView
        // below.
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = h1_2(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)

        // Make sure the view tree owners point at this activity before attaching the view.
        val decor = window.decorView
        // Owners are set only when absent, so ones already attached to the decor view are kept.
        if (m0_2.g(decor) == null) {
            m0_2.l(decor, this)
        }
        if (m0_2.h(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (f_2.h(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        setContentView(composeView, h_2.a)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this intent instead of the launch intent.
        setIntent(intent)
        uriState.value = intent.data
        // Unlike onCreate's hard cast, a safe cast here skips the purchase when the application is
        // another type.
        val app = application as? MySkyProApplication
        if (app != null) {
            app.graph.purchaseViewModel?.launchPurchase()
        }
    }
}
