// The device: MainActivity under Robolectric with the stand-in servers, driven by commands on stdin (DeviceMain runs it).
package com.quararo.myskypro.cn.device

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.ui.node.LayoutNode
import com.quararo.myskypro.MainActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import w1.h1_2

/**
 * Commands, one a line: screen | tap TEXT | type TEXT | back | page JSON | sent | pick FILE | wait | quit.
 * The screen is printed after each, after a `toast: TEXT` line for each Toast shown meanwhile. The servers listen where ASTROMETRY_API_BASE_URL and
 * APP_API_BASE_URL point (any free port when unset). Images are decoded by the native graphics,
 * as on a phone, so a file that holds no image is not read as one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceShell.RecordingWebView::class, DeviceShell.RecordingToast::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceShell {

    /** Keeps every script the app hands to evaluateJavascript, for `sent`. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            sent.add(script)
            super.evaluateJavascript(script, callback)
        }

        companion object {
            val sent = ArrayList<String>()
        }
    }

    /** Keeps the text of every Toast the app shows, for the `toast:` lines printed after a command. */
    @Implements(Toast::class)
    class RecordingToast : ShadowToast() {
        @Implementation
        override fun show() {
            super.show()
            shown.add(ShadowToast.getTextOfLatestToast())
        }

        companion object {
            val shown = ArrayList<String>()
        }
    }

    companion object {
        /** The stand-in certificate is trusted before the application builds its HTTP clients. */
        @JvmStatic
        @BeforeClass
        fun trustStandInCertificate() {
            StandInTls.hashCode()
        }
    }

    private val out = PrintStream(System.out, true, "UTF-8")

    @Test
    fun session() {
        val solveServer = SolveServer().start()
        // APP_MINIMUM_VERSION (with APP_FORCE_UPDATE=true and APP_STORE_URL) makes the server offer a version.
        val minimumVersion = System.getenv("APP_MINIMUM_VERSION")
        val appServer = AppServer(minimumVersion?.let {
            VersionAnswer(it, System.getenv("APP_FORCE_UPDATE") == "true", System.getenv("APP_STORE_URL"))
        }).start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        clock = System.nanoTime()
        idle()
        out.println("READY ${activity.javaClass.name} on ${activity.application.javaClass.name}")
        printScreen(activity)
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "").trim()
            out.println("> $line")
            when (command) {
                "screen" -> {}
                "tap" -> if (!composeView(activity).invokeHandler(argument)) out.println("nothing to tap: $argument")
                "type" -> type(activity, argument)
                "back" -> activity.onBackPressed()
                "page" -> page(activity, argument)
                "sent" -> {
                    RecordingWebView.sent.forEach { out.println("sent: ${envelope(it)}") }
                    RecordingWebView.sent.clear()
                }
                "pick" -> pick(activity, argument)
                "wait" -> Thread.sleep(500)
                "quit" -> break
                else -> out.println("unknown command: $command")
            }
            idle()
            RecordingToast.shown.forEach { out.println("toast: $it") }
            RecordingToast.shown.clear()
            if (command != "sent") printScreen(activity)
        }
        out.println("bye")
        controller.pause().stop().destroy()
        solveServer.stop()
        appServer.stop()
    }

    /** When the main looper's clock last caught up with the real time. */
    private var clock = System.nanoTime()

    /**
     * Runs what the main looper holds, after work of background threads has posted back. Its clock
     * moves on by the real time that went by, as a phone's does, so delayed work comes due.
     */
    private fun idle() {
        repeat(3) {
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(now - clock, TimeUnit.NANOSECONDS)
            clock = now
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printScreen(activity: Activity) {
        out.print(composeView(activity).printTree())
        out.println("--")
    }

    private fun composeView(activity: Activity): h1_2 =
        views(activity.window.decorView).filterIsInstance<h1_2>().first()

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequence {
        yield(node)
        for (child in node.children) yieldAll(nodes(child))
    }

    /** Types into the only text field on the screen. */
    @Suppress("UNCHECKED_CAST")
    private fun type(activity: Activity, text: String) {
        val fields = nodes(composeView(activity).root).filter { "valueChange" in it.allHandlers() }.toList()
        if (fields.size != 1) {
            out.println("${fields.size} text fields on the screen")
            return
        }
        (fields[0].allHandlers()["valueChange"] as (Any?) -> Any?).invoke(text)
    }

    /** Posts [json] to the bridge the app registered as the page's SelnoRelAndroid, as the page would. */
    private fun page(activity: Activity, json: String) {
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()
            ?: return out.println("no WebView on the screen")
        val bridge = shadowOf(webView).getJavascriptInterface("SelnoRelAndroid")
            ?: return out.println("no SelnoRelAndroid interface registered")
        val method = bridge.javaClass.methods.first {
            it.isAnnotationPresent(JavascriptInterface::class.java) && it.parameterTypes.contentEquals(arrayOf(String::class.java))
        }
        // A page calls the interface on WebView's own thread.
        val thread = Thread { method.invoke(bridge, json) }
        thread.start()
        thread.join()
    }

    /** The command envelope a script delivers to the page as a `message` event's data, else the script itself. */
    private fun envelope(script: String): String =
        if (!script.startsWith("window.dispatchEvent(")) script
        else Json.parseToJsonElement(script.substringAfter("data: ").substringBeforeLast(" }));")).jsonPrimitive.content

    /** Answers the last picker the app started with [path]. */
    private fun pick(activity: Activity, path: String) {
        val file = File(path)
        if (!file.isFile) return out.println("no such file: $path")
        val started = shadowOf(activity).nextStartedActivityForResult
            ?: return out.println("no picker is open")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
    }
}
