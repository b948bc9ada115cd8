/*
 * Robolectric tests of the paywall UI against a local AppServer cover the free-limit line, the
 * purchase email field, and the restore, buy and close buttons. They also check the notices and
 * the checkout launch these produce. Each test builds an activity and a PurchaseViewModel and
 * draws PaywallContent or PurchaseSheet in English. It then drives the UI by its visible texts and
 * checks the printed tree. JUnit makes a new instance per test, so each test gets its own server,
 * stopped in @After.
 */
package app.about

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.quararo.myskypro.cn.device.AppServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import strings.AppStrings

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {
    /**
     * The tag is read when the instance is built, before any test sets English, so stop can put
     * the earlier tag back.
     */
    private val language = AppStrings.language
    private val server = AppServer().start()

    @After
    fun stop() {
        server.stop()
        AppStrings.language = language
    }

    @Test
    fun freeUserSeesTheLimitOfFiveAndIsRefusedACodeForAnUnpaidAddress() {
        AppStrings.language = "en-US"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = PurchaseViewModel(RuntimeEnvironment.getApplication())
        val view = w1.h1_2(activity)
        view.setContent(t0.a_2(1, { _: Any?, _: Any? ->
            val ui = remember { mutableStateOf(model.state.value) }
            LaunchedEffect(model) { model.state.collect { ui.value = it } }
            // The 3 appears as the used count against the free limit, as in "3 / 5" below.
            PaywallContent(3, model, Color.White, ui, activity)
        }, true))
        val tree = view.printTree()
        assertTrue(tree, tree.contains("Sky photos 3 / 5 · Free"))
        assertTrue(tree, tree.contains("Unlimited uploads"))

        assertTrue(view.invokeHandler("Purchase email", "valueChange", "buyer@example.com"))
        assertTrue(view.invokeHandler("Restore Purchases"))
        // Polls for up to 15 seconds, idling the main looper and sleeping 5 ms while model.busy is
        // true. This lets the server round trip finish, and a timeout falls through to the
        // assertions.
        val end = System.currentTimeMillis() + 15_000
        while (model.busy && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val refused = view.printTree()
        // The address is unpaid on the server, so restore ends in the failure notice with no code
        // step shown.
        assertTrue(refused, refused.contains("Couldn't complete the purchase."))
        assertFalse(refused, refused.contains("6-digit code"))
    }

    @Test
    fun openingTheSheetClearsTheLastNoticeAndCloseDismissesIt() {
        AppStrings.language = "en-US"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = PurchaseViewModel(RuntimeEnvironment.getApplication())
        // A failure notice is set before the sheet opens, and the assertion below shows that
        // opening the sheet clears it.
        model._state.value = model._state.value.copy(notice = ProNotice.failed)
        var dismissed = false
        val view = w1.h1_2(activity)
        view.setContent(t0.a_2(1, { _: Any?, _: Any? -> app.ui.PurchaseSheet(model, 5, { dismissed = true }) }, true))
        shadowOf(Looper.getMainLooper()).idle()
        val tree = view.printTree()
        assertTrue(tree, tree.contains("Sky photos 5 / 5 · Free"))
        assertFalse(tree, tree.contains("Couldn't complete the purchase."))
        // Close must reach the sheet's dismiss callback and set dismissed.
        assertTrue(view.invokeHandler("Close"))
        assertTrue(dismissed)
    }

    @Test
    fun purchaseIsRefusedWithoutAnEmailAndAnUnpaidCheckoutOpensTheCheckoutPage() {
        AppStrings.language = "en-US"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = PurchaseViewModel(RuntimeEnvironment.getApplication())
        val view = w1.h1_2(activity)
        view.setContent(t0.a_2(1, { _: Any?, _: Any? -> app.ui.PurchaseSheet(model, 2, {}) }, true))
        shadowOf(Looper.getMainLooper()).idle()
        val buy = "US$3.99（约 ¥29） · Unlock Pro for Life"
        // With no email entered, the buy call is expected to return false.
        assertFalse(view.invokeHandler(buy))

        assertTrue(view.invokeHandler("Purchase email", "valueChange", "buyer@example.com"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.printTree(), view.invokeHandler(buy))
        val end = System.currentTimeMillis() + 15_000
        while (model.busy && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The unpaid checkout opens the checkout page with the address URL-encoded, so the @
        // becomes %40.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.contains("/checkout?email=buyer%40example.com"))
        val tree = view.printTree()
        // The pending-payment text shows, and the Pro-unlocked text does not.
        assertTrue(tree, tree.contains("Complete checkout, then return here to verify your purchase."))
        assertFalse(tree, tree.contains("Pro is permanently unlocked"))
    }
}
