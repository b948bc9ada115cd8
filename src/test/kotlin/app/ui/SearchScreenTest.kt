/*
 * Drives the search screen inside MainActivity in English. The test opens search, picks
 * categories, types queries into the text field and picks results, checking both the screen text
 * and the navigateTo commands sent to the sky bridge. The bridge is marked ready and its sender is
 * replaced, so commands are collected as JSON strings instead of reaching a page. awaitText polls
 * the printed tree, and type finds the only node with a valueChange handler and calls it with the
 * text.
 */
package app.ui

import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import com.quararo.myskypro.MainActivity
import com.quararo.myskypro.MySkyProApplication
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import strings.AppStrings
import w1.h1_2

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val language = AppStrings.language

    @After
    fun restore() {
        AppStrings.language = language
    }

    /** Idles the main looper until the screen shows [text] (the search reads the catalogue off the main thread). */
    private fun awaitText(view: h1_2, text: String): String {
        // Up to 100 rounds of idling plus a 20 ms sleep, about 2 seconds. If the text never
        // appears, it throws with the whole tree.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.printTree().contains(text)) return view.printTree()
            Thread.sleep(20)
        }
        throw AssertionError("no $text in\n${view.printTree()}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun type(view: h1_2, text: String) {
        // A depth-first walk that yields each node before its children.
        fun nodes(node: LayoutNode): Sequence<LayoutNode> = sequence { yield(node); node.children.forEach { yieldAll(nodes(it)) } }
        // single fails the test if there is not exactly one node with a valueChange handler.
        val field = nodes(view.root).single { "valueChange" in it.allHandlers() }
        (field.allHandlers()["valueChange"] as (Any?) -> Any?).invoke(text)
    }

    @Test
    fun aCategoryListsItsObjectsANoMatchSaysSoAndAResultLeadsHome() {
        (RuntimeEnvironment.getApplication() as MySkyProApplication).graph.settings.setLocale("en")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as h1_2
        // The page counts as ready, so each command goes straight to it.
        val bridge = (activity.application as MySkyProApplication).graph.sky.bridge
        val envelopes = ArrayList<String>()
        bridge.commandQueue.isReady = true
        bridge.sender = { envelopes.add(it) }
        assertTrue(view.invokeHandler("Search"))
        awaitText(view, "\"Stars\"")
        assertTrue(view.invokeHandler("Messier"))
        awaitText(view, "\"M13\"")

        // Typing replaces the current query. A query with no match shows "No matches".
        type(view, "zzzz")
        awaitText(view, "\"No matches\"")

        type(view, "andromeda")
        val found = awaitText(view, "\"M31\"")
        // Once "andromeda" narrows the Messier list, M13 is no longer shown.
        assertFalse(found, found.contains("\"M13\""))
        assertTrue(view.invokeHandler("M31"))
        // Picking a result leads back to the home screen, which shows "Works".
        awaitText(view, "\"Works\"")

        // A planet goes by its id.
        assertTrue(view.invokeHandler("Search"))
        awaitText(view, "\"Stars\"")
        assertTrue(view.invokeHandler("Solar System"))
        awaitText(view, "\"Jupiter\"")
        // Set again before the second pick, so that its navigateTo also reaches the collecting
        // sender.
        bridge.commandQueue.isReady = true
        bridge.sender = { envelopes.add(it) }
        assertTrue(view.invokeHandler("Jupiter"))
        awaitText(view, "\"Works\"")

        // Only navigateTo envelopes are kept, and only their params objects, in the order they
        // were sent.
        val sent = envelopes.map { Json.parseToJsonElement(it).jsonObject }.filter { it["method"]!!.jsonPrimitive.content == "navigateTo" }
            .map { it["params"]!!.jsonObject }
        assertEquals(listOf("M31", "Jupiter"), sent.map { it["target"]!!.jsonObject["name"]!!.jsonPrimitive.content })
        // Jupiter is sent by name with the type "planets". M31 is sent with a zoom option of 4.2.
        assertEquals("planets", sent[1]["target"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertEquals(4.2, sent[0]["options"]!!.jsonObject["zoom"]!!.jsonPrimitive.double, 0.0)
    }
}
