/*
 * Checks under Robolectric that a bridge call made before the command queue is ready is held back,
 * and that later calls reach the page in order as command envelopes. The sender posts each payload
 * to an attached WebView, so nothing is delivered until the main looper runs, and nextSent unwraps
 * one delivery at a time.
 */
package selnorel

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tasks.PostedTask

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JsInvokerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // Attached to a window, as the sky view is, so that view.post reaches the main looper.
    private val view = WebView(activity).also { activity.setContentView(it) }
    // What SwitchCallback kind 12 does once WebViewConfigurator hands the view to the bridge.
    private val bridge = JsInvoker { }.also { it.sender = { json -> view.post(PostedTask(view, 1, json)) } }

    /** The envelope the next posted delivery hands to the page, read from the evaluated script. */
    private fun nextSent(): JsonObject {
        // Runs one task per call, so successive calls give the deliveries in the order they were
        // posted, not only the last one.
        shadowOf(Looper.getMainLooper()).runOneTask()
        val script = shadowOf(view).lastEvaluatedJavascript
        val data = script.substringAfter("data: ").substringBeforeLast(" }));")
        // Parsed twice: the payload is a JSON string literal whose content is the envelope text,
        // and the second parse turns that text into an object.
        return Json.parseToJsonElement(Json.parseToJsonElement(data).jsonPrimitive.content).jsonObject
    }

    @Test
    fun commandsWaitForReadyThenReachThePageInOrderAsCommandEnvelopes() {
        bridge.call("setScene", JsonObject(mapOf("scene" to JsonPrimitive("moon"))))
        // With the queue not ready, running every posted task still evaluates no script.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(view).lastEvaluatedJavascript)
        assertEquals(listOf("setScene"), bridge.queue.pending.map { it.method })

        // Set straight on the queue. The first delivery is expected to be setLocale, so the held
        // setScene does not go out ahead of it.
        bridge.commandQueue.isReady = true
        bridge.call("setLocale", JsonObject(mapOf("language" to JsonPrimitive("en-US"))))
        bridge.send("getSnapshot", JsonObject(emptyMap()))
        val first = nextSent()
        assertEquals("sky", first["channel"]!!.jsonPrimitive.content)
        assertEquals(1, first["version"]!!.jsonPrimitive.content.toInt())
        assertEquals("command", first["type"]!!.jsonPrimitive.content)
        assertEquals("setLocale", first["method"]!!.jsonPrimitive.content)
        assertEquals("en-US", first["params"]!!.jsonObject["language"]!!.jsonPrimitive.content)
        assertEquals("getSnapshot", nextSent()["method"]!!.jsonPrimitive.content)
    }
}
