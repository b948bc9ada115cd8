/*
 * Sets up a WebView to host the bundled page by configuring rendering and settings, attaching the
 * JavaScript bridge and the outgoing command sender, and building the path router and web client.
 * It then loads the entry page. The interface, the document-start script and the client are all in
 * place before loadUrl starts the first navigation. The other methods are small static helpers:
 * bitmap size with a per-pixel fallback, WebView package lookup, scroll factors, a hardware-config
 * check, and delivery of autofill text values to registered node callbacks.
 */
package app.webview

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillValue
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import app.autofill.AutofillBinder
import app.autofill.AutofillRegistry
import app.autofill.AutofillValueTypes
import app.catalog.NavigationLambda
import app.catalog.SwitchCallback
import app.coroutines.ResourceHolder
import app.routing.RouteEntry
import app.scene.SceneController
import app.sky2.PathRuleHandler
import app.ui.SkyActions
import app.ui.support.StatusBase
import app.util.SkyHelper
import app.calvezo.PathRule
import app.calvezo.PathRules
import app.calvezo.ScriptInjector
import app.webbridge.BridgeWebViewClient

import com.quararo.myskypro.ui.sky.SkyJsBridge

import java.util.ArrayList
import java.util.Collections

object WebViewConfigurator {
    @JvmStatic
    fun configureWebView(view: WebView?, scene: SceneController, settings: SkyHelper, loader: ResourceHolder, navigation: NavigationLambda?) {
        view!!.setBackgroundColor(-16710903)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        view.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // JavaScript and DOM storage are on for the page and the bridge, while file and content
        // access, automatic windows, multiple windows and mixed content are off. LOAD_NO_CACHE
        // makes each load fetch its resources again.
        view.getSettings().setJavaScriptEnabled(true)
        view.getSettings().setDomStorageEnabled(true)
        view.getSettings().setAllowFileAccess(false)
        view.getSettings().setAllowContentAccess(false)
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(false)
        view.getSettings().setSupportMultipleWindows(false)
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        view.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.getSettings().setSafeBrowsingEnabled(false)
        }
        view.setWebChromeClient(WebChromeClient())

        // Registered under "SelnoRelAndroid". Pages reach it through that name, so renaming
        // either side breaks the page's calls.
        val bridge: SkyJsBridge = SkyJsBridge(SkyActions(view, scene, settings, 5))
        view.addJavascriptInterface(bridge, "SelnoRelAndroid")
        // Commands for the page go out through this view once it has sent ready.
        scene.bridge.sender = SwitchCallback(view, 12, null)

        // A single route for "/" is registered, handled by a PathRuleHandler built on loader; the
        // loop below copies each entry into the PathRule form that PathRules takes.
        val routes: MutableList<RouteEntry<String, PathRuleHandler>> = ArrayList()
        routes.add(RouteEntry<String, PathRuleHandler>("/", PathRuleHandler(loader)))

        val pathRules: MutableList<PathRule> = ArrayList()
        for (item in routes) {
            pathRules.add(PathRule(item.path, item.handler))
        }
        val router: PathRules = PathRules(pathRules)


        // The document-start script is injected only where the WebView reports the feature. An
        // IllegalArgumentException from injection is swallowed, so the page then loads without it.
        // The allowed origin matches the one loaded below.
        if (StatusBase.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            try {
                val allowlistOrigins: Set<String> = Collections.singleton("https://appassets.androidplatform.net")
                ScriptInjector.inject(view, allowlistOrigins)
            } catch (_: IllegalArgumentException) {
            }
        }


        // The client receives the router, the loader and the scene, so requests and page events
        // are handled with the same objects used above.
        view.setWebViewClient(BridgeWebViewClient(router, loader, scene))


        // Called last, after the bridge, script and client are set, so the first navigation
        // already goes through them.
        view.loadUrl("https://appassets.androidplatform.net/index.html")
    }

    @JvmStatic
    fun getBitmapByteCount(bitmap: Bitmap?): Int {
        // A recycled bitmap throws, with its size and config in the message, instead of returning
        // a count.
        if (bitmap!!.isRecycled()) {
            val message: kotlin.String = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()
            throw IllegalStateException(message)
        }
        try {
            return bitmap.getAllocationByteCount()
        } catch (e: Exception) {
            // Fallback estimate when getAllocationByteCount throws: 1 byte for ALPHA_8, 2 for
            // RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26 and up, and 4 otherwise. Example: a
            // 100x50 RGB_565 bitmap gives 100*50*2 = 10000.
            val bytesPerPixel: kotlin.Int = if (bitmap.getConfig() == Bitmap.Config.ALPHA_8) 1 else if (bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_4444) 2 else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.getConfig() == Bitmap.Config.RGBA_F16) 8 else 4
            return bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel
        }
    }

    @JvmStatic
    fun getWebViewPackage(): PackageInfo? {
        return WebView.getCurrentWebViewPackage()
    }

    @JvmStatic
    fun getHorizontalScrollFactor(configuration: ViewConfiguration?): Float {
        return configuration!!.getScaledHorizontalScrollFactor()
    }

    @JvmStatic
    fun getVerticalScrollFactor(configuration: ViewConfiguration?): Float {
        return configuration!!.getScaledVerticalScrollFactor()
    }

    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean {
        // HARDWARE exists only from API 26, so older versions always get false without touching
        // the constant.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config === Bitmap.Config.HARDWARE
    }

    @JvmStatic
    fun fillAutofillValues(binder: AutofillBinder?, values: SparseArray<AutofillValue>?) {
        // Walks the sparse array by index and uses each key as a view id into binder.owner.nodes.
        var i = 0
        val size: kotlin.Int = values!!.size()
        while (i < size) {
            val viewId: kotlin.Int = values.keyAt(i)
            val autofillValue = values.get(viewId)
            if (AutofillValueTypes.isText(autofillValue)) {
                val owner: AutofillRegistry = binder!!.owner
                // Ids with no registered node are skipped by the safe call, and the text value is
                // passed on as a String.
                owner.nodes[viewId]?.invoke(AutofillValueTypes.textValue(autofillValue).toString())
            } else if (AutofillValueTypes.isDate(autofillValue)) {
                TODO("b/138604541: Add onFill() callback for date")
            } else if (AutofillValueTypes.isList(autofillValue)) {
                TODO("b/138604541: Add onFill() callback for list")
            } else if (AutofillValueTypes.isToggle(autofillValue)) {
                TODO("b/138604541:  Add onFill() callback for toggle")
            }
            i++
        }
    }
}
