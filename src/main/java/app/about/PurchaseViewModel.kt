package app.about

import app.coroutines.PrefsHolder
import com.quararo.myskypro.MySkyProApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util.SkyHelper

class PurchaseViewModel(application: MySkyProApplication) {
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
    val _state: MutableStateFlow<ProState> = store.getString("token").let { token ->
        MutableStateFlow(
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
    val state: StateFlow<ProState> = _state.asStateFlow()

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
        val result = withContext(Dispatchers.IO) { skySettings.checkEmail(email) }
        if (!result.valid) return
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
            } finally {
                busy = false
            }
        }
    }

    suspend fun sendCode(email: String) {
        // The send runs first; if it throws, the state and emailVerified stay as they were.
        withContext(Dispatchers.IO) { skySettings.sendVerificationCode(email) }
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
