package tasks

import android.view.View
import android.webkit.WebView
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs on the WebView's thread (posted there by `SwitchCallback` kind 12): kind 1 hands one
 * serialised command envelope to the page as a `message` event whose `data` is the JSON text, the
 * way a React Native WebView page receives messages.
 */
class PostedTask(val view: View, val kind: Int, val json: String) : Runnable {
    override fun run() {
        val data = JsonPrimitive(json).toString()
        (view as WebView).evaluateJavascript("window.dispatchEvent(new MessageEvent('message', { data: $data }));", null)
    }
}
