/*
 * Tests PurchaseViewModel's Pro flow against a local AppServer that is started before and stopped
 * after each test. The tests cover the free state and email checks, an unpaid checkout, the token
 * check on start, and a paid checkout through the emailed code to Pro. settle runs the main looper
 * until busy clears. The token is kept in PrefsHolder under "token", so it carries across models
 * within one test.
 */
package app.about

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import app.coroutines.PrefsHolder
import com.quararo.myskypro.cn.device.AppServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer

    @Before
    fun start() {
        server = AppServer().start()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the model's work (busy) has ended. */
    private fun settle(model: PurchaseViewModel) {
        val end = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        } while (model.busy && System.currentTimeMillis() < end)
        // Fails the test if the model is still busy when the 15-second limit ends.
        assertFalse(model.busy)
    }

    /**
     * A new model checks any stored token as soon as it exists, so settling lets that check end
     * first.
     */
    private fun model() = PurchaseViewModel(app).also { settle(it) }

    /** The purchase button's path (ProUiAction kind 0) for an address with '@'. */
    private fun buy(model: PurchaseViewModel, email: String, activity: Activity) {
        model.onEmailChanged(email)
        // Sets busy and purchasing before launching purchasePro, as the purchase button does, so
        // settle waits for the purchase.
        model.busy = true
        model._state.value = model._state.value.copy(purchasing = true)
        model.scope.launch { purchasePro(model, email, activity) }
        settle(model)
    }

    private fun requestCode(model: PurchaseViewModel, email: String) {
        model.setEmail(email)
        model.requestCode()
        settle(model)
    }

    @Test
    fun freeUserGetsTheEmailStepAndBlankOrMalformedAddressesSendNoCode() {
        val model = model()
        val state = model.state.value
        assertFalse(state.isPro)
        assertTrue(state.showEmailField)
        assertEquals("US$3.99（约 ¥29）", state.price)
        // Empty, blank and @-less addresses must neither reach the code step nor set a notice.
        for (address in listOf("", "   ", "buyer.example.com")) {
            requestCode(model, address)
            assertFalse(model.state.value.showCodeField)
            assertNull(model.state.value.notice)
        }
    }

    @Test
    fun unpaidCheckoutOpensTheCheckoutPageAndCodeLoginIsRefused() {
        val model = model()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        buy(model, "buyer@example.com", activity)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("/checkout?email=buyer%40example.com"))
        // The unpaid checkout ends with the payment-pending notice and purchasing cleared, and the
        // user is still not Pro.
        assertEquals(ProNotice.paymentPending, model.state.value.notice)
        assertFalse(model.state.value.purchasing)
        assertFalse(model.state.value.isPro)

        // Returning from the browser: the server still says unpaid, so no code is sent.
        model.launchPurchase()
        settle(model)
        assertFalse(model.state.value.showCodeField)

        requestCode(model, "buyer@example.com")
        assertEquals(ProNotice.failed, model.state.value.notice)
        // Verifying an arbitrary code for the unpaid address is also refused, and no token is
        // stored.
        model.scope.launch { verifyCode(model, "buyer@example.com", "123456") }
        settle(model)
        assertEquals(ProNotice.failed, model.state.value.notice)
        assertFalse(model.state.value.isPro)
        assertNull(PrefsHolder(app).getString("token"))
    }

    @Test
    fun rejectedTokenIsDeletedButAnUnreachableServiceKeepsPro() {
        PrefsHolder(app).putString("token", "old-token")
        // With the server stopped the stored token cannot be checked, so the model keeps Pro and
        // keeps the token.
        server.stop()
        val offline = model()
        assertTrue(offline.state.value.isPro)
        assertEquals("old-token", PrefsHolder(app).getString("token"))

        // Back online, the server rejects old-token, so Pro is lost, checking ends and the token
        // is removed.
        server = AppServer().start()
        val online = model()
        assertFalse(online.state.value.isPro)
        assertFalse(online.state.value.checking)
        assertNull(PrefsHolder(app).getString("token"))
    }

    @Test
    fun paidCheckoutLeadsThroughTheEmailCodeToPro() {
        val model = model()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        buy(model, "buyer@example.com", activity)
        // The test's own call: the checkout was paid in the browser.
        server.markPaid("buyer@example.com")
        model.launchPurchase()
        settle(model)
        assertTrue(model.state.value.showCodeField)
        assertEquals(ProNotice.codeSent, model.state.value.notice)

        // Reads the code the server sent for this address, and the !! fails the test if none was
        // sent.
        val code = server.sentCode("buyer@example.com")!!
        model.setVerificationCode(code)
        // busy is set before the launch so that settle keeps looping until verifyCode ends.
        model.busy = true
        model.scope.launch { verifyCode(model, "buyer@example.com", code) }
        settle(model)
        assertTrue(model.state.value.isPro)
        assertEquals(ProNotice.restored, model.state.value.notice)

        // The stored token passes the next session check.
        assertTrue(model().state.value.isPro)
        assertNotNull(PrefsHolder(app).getString("token"))
    }
}
