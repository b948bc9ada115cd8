package app.about

import android.app.Activity
import android.app.Application
import app.billing.checkout
import app.billing.sendLoginCode
import app.billing.session
import app.coroutines.PrefsHolder
import app.purchase.PurchaseException
import app.purchase.PurchaseSuspendLambda
import app.util.SkyHelper
import flow.StateFlowFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchaseViewModel(application: Application) {
    // Reset whenever the e-mail changes or a new code is sent.
    var emailVerified = false

    // Guards against overlapping purchase and verification work.
    var busy = false
    val store = PrefsHolder(application.applicationContext)
    val skySettings = SkyHelper(19)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope. Main.immediate runs state
     * writes on the main thread without an extra dispatch.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only whether a stored token exists decides the opening state: isPro and checking are set, or
     * the e-mail step is required.
     */
    val _state = store.getString("token").let { token ->
        StateFlowFactory.create(
            ProState(
                isPro = token != null,
                checking = token != null,
                loadingProduct = false,
                purchasing = false,
                restoring = false,
                price = "US$3.99（约 ¥29）",
                notice = null,
                email = store.getString("email") ?: "",
                verificationCode = "",
                requiresEmail = token == null,
                requiresCode = false,
            ),
        )
    }
    val state = _state

    /** Set when the browser opened a checkout; the next check asks the server about it again. */
    var pendingPayment = false
    val prefs: PrefsHolder get() = store
    val service get() = skySettings
    val billing: PurchaseViewModel get() = this

    init {
        // The stored token is checked as soon as the model exists; the opening state says so.
        launchPurchase()
    }

    /** Checks the stored token, or a checkout left pending (also on return from the browser). */
    fun launchPurchase() {
        if (busy) return
        busy = true
        scope.launch { checkToken() }
    }

    fun clearNotice() {
        _state.value = _state.value.copy(notice = null)
    }

    suspend fun checkToken() {
        val model = _state
        try {
            val token = store.getString("token")
            if (token != null) {
                val valid = withContext(Dispatchers.IO) { session(skySettings, token) }
                when (valid) {
                    true -> model.value = model.value.copy(isPro = true, checking = false, notice = null)
                    false -> {
                        // The token was rejected: forget it.
                        store.remove("token")
                        model.value = model.value.copy(isPro = false, tokenRejected = true, checking = false)
                    }
                    // The service could not be asked: Pro stays.
                    null -> model.value = model.value.copy(isPro = true, checking = false)
                }
            } else if (!pendingPayment || model.value.tokenRejected) {
                model.value = model.value.copy(checking = false)
            } else {
                checkAgain()
            }
        } catch (e: PurchaseException) {
            model.value = model.value.copy(checking = false, notice = ProNotice.failed)
        } finally {
            busy = false
        }
    }

    /** A checkout left pending: once the server reports it paid, the login code is sent. */
    suspend fun checkAgain() {
        val email = _state.value.email.trim().lowercase()
        val decision = withContext(Dispatchers.IO) { checkout(skySettings, email) }
        if (decision.purchased) sendCode(email) else _state.value = _state.value.copy(checking = false)
    }

    /**
     * A paid purchase for [productId] (the e-mail): its login code unlocks Pro on this device.
     * PurchaseSuspendLambda kind 3 calls it with its continuation.
     */
    fun activate(productId: String, continuation: Continuation<Any?>): Any? =
        suspend { sendCode(productId) }.startCoroutineUninterceptedOrReturn(continuation)

    fun setEmail(value: String) = onEmailChanged(value)

    fun setVerificationCode(value: String) {
        if (!busy) _state.value = _state.value.copy(verificationCode = value.trim())
    }

    /** Leaves the code step for the e-mail step. */
    fun changeEmail() {
        if (!busy) {
            _state.value = _state.value.copy(notice = null, verificationCode = "", requiresEmail = true, requiresCode = false)
        }
    }

    fun restore() = requestCode()

    fun loadProduct() = resetPrice()

    fun onEmailChanged(value: String) {
        if (!busy) {
            if (!_state.value.isPro) {
                // Compares trimmed text, so spacing edits alone keep emailVerified. Edits are
                // ignored while busy or already Pro.
                if (value.trim() != _state.value.email) {
                    emailVerified = false
                }
                _state.value = _state.value.copy(email = value.trim())
                store.putString("email", value.trim())
            }
        }
    }

    fun resetPrice() {
        _state.value = _state.value.copy(loadingProduct = false, price = "US$3.99（约 ¥29）")
    }

    /**
     * A blank or rejected address returns silently with no notice set. The address is lowercased
     * before the check.
     */
    suspend fun checkEmailAndSendCode() {
        val email = _state.value.email.trim().lowercase()
        if (email.isBlank()) return
        // The address must hold an '@', the rule the purchase button applies too.
        if ('@' !in email) return
        sendCode(email)
    }

    fun requestCode() {
        if (busy) return
        // Set before launch and cleared in finally, so a throw or cancellation still frees the
        // flag.
        busy = true
        scope.launch {
            try {
                checkEmailAndSendCode()
            } catch (e: PurchaseException) {
                // A refused or failed send would otherwise end the app: the notice says it failed.
                _state.value = _state.value.copy(notice = ProNotice.failed)
            } finally {
                busy = false
            }
        }
    }

    companion object {
        /** The e-mail step under the name its resumption (GatewayContinuation) calls. */
        @JvmStatic
        suspend fun submitEmail(viewModel: PurchaseViewModel) = viewModel.checkEmailAndSendCode()
    }

    suspend fun sendCode(email: String) {
        // The send runs first; if it throws, the state and emailVerified stay as they were.
        withContext(Dispatchers.IO) { sendLoginCode(skySettings, email) }
        emailVerified = false
        _state.value = _state.value.copy(
            checking = false,
            notice = ProNotice.codeSent,
            verificationCode = "",
            requiresEmail = false,
            requiresCode = true,
        )
    }
}

/** The web checkout for [productId] (the e-mail), as ProUiAction starts it: PurchaseSuspendLambda kind 3. */
@Suppress("UNCHECKED_CAST")
suspend fun purchasePro(viewModel: PurchaseViewModel, productId: String, activity: Activity) {
    (PurchaseSuspendLambda(viewModel, productId, activity, null, 3) as suspend (Any?) -> Any?).invoke(null)
}

/** The e-mail code login (restore), as ProUiAction starts it: PurchaseSuspendLambda kind 4. */
@Suppress("UNCHECKED_CAST")
suspend fun verifyCode(viewModel: PurchaseViewModel, productId: String, code: String) {
    (PurchaseSuspendLambda(viewModel, productId, code, null, 4) as suspend (Any?) -> Any?).invoke(null)
}
