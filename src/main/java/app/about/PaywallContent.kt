/*
 * Renders the Pro upgrade panel as a scrolling column driven by the ProState held in uiState. The
 * composable only reads that state on each recomposition and passes every user action to
 * PurchaseViewModel method references (setEmail, setVerificationCode, changeEmail, restore,
 * loadProduct), so the screen changes only when the view model writes a new ProState back. Free
 * users see a photo counter, optional email and code steps, a localized notice, a spinner and a
 * row of restore, retry and store buttons. Pro users get a confirmation line and the feature
 * labels, with no actions. All visible text except the store button label goes through
 * AppStrings.localized with the current AppStrings.language.
 */
package app.about

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import strings.AppStrings
import androidx.compose.runtime.currentComposer
import app.ui.support.EmojiLabel
import app.ui.support.LoadingIndicator

/**
 * uiState is never assigned here. context is used only to launch the store page from the last
 * button.
 */
@Composable
fun PaywallContent(
    photoCount: Int,
    purchaseModel: PurchaseViewModel,
    textColor: Color,
    uiState: MutableState<ProState>,
    context: Context,
) {
    // Vertical scrolling keeps every control reachable when the email field, code step, notice and
    // spinner all show at once on a short screen. Children are spaced 12dp apart.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (uiState.value.isPro) {
            Text(
                text = AppStrings.localized(
                    zh = "你的账号已永久解锁 Pro。",
                    en = "Pro is permanently unlocked for your account.",
                    language = AppStrings.language,
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White.copy(alpha = 0.75f),
                textAlign = TextAlign.Center,
            )
        } else {
            // photoCount is printed against a fixed limit of 5 with no clamping. For example, 3
            // renders as "3 / 5", and 7 would render as "7 / 5".
            Text(
                text = AppStrings.localized(
                    zh = "天球图片 $photoCount / 5 · 免费版",
                    en = "Sky photos $photoCount / 5 · Free",
                    language = AppStrings.language,
                ),
                style = MaterialTheme.typography.bodySmall,
                color = Color.White.copy(alpha = 0.65f),
            )
            // The field shows uiState.value.email and forwards each keystroke to setEmail, so
            // typed text appears only after the view model updates the state. It is also disabled
            // while an email submission is in flight, so the address cannot change mid-request.
            if (uiState.value.showEmailField) {
                OutlinedTextField(
                    value = uiState.value.email,
                    onValueChange = purchaseModel::setEmail,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isBusy() && !uiState.value.isSubmittingEmail,
                    label = { ComposeLabelKeys.emailLabelKey(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                )
            }
            // The code step echoes the stored email so the user knows which inbox to check. It
            // relies on email already holding the address submitted in the previous step.
            if (uiState.value.showCodeField) {
                Text(
                    text = AppStrings.localized(
                        zh = "输入发送到 ${uiState.value.email} 的验证码",
                        en = "Enter the code sent to ${uiState.value.email}",
                        language = AppStrings.language,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White.copy(alpha = 0.75f),
                )
                // KeyboardType.Number only selects the on-screen keyboard and does not filter
                // characters. Any validation of the code has to happen in setVerificationCode or
                // later.
                OutlinedTextField(
                    value = uiState.value.verificationCode,
                    onValueChange = purchaseModel::setVerificationCode,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isBusy(),
                    label = { ComposeLabelKeys.codeLabelKey(currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // This button is the way back from the code step to editing the address. Like the
                // code field, it is disabled while the state reports busy.
                TextButton(
                    onClick = purchaseModel::changeEmail,
                    enabled = !uiState.value.isBusy(),
                ) {
                    ComposeLabelKeys.emailButtonKey(this, currentComposer, 0)
                }
            }
        }
        // These two labels sit outside the isPro branch, so both free and Pro users see them. The
        // Compose Color is handed over as its packed value converted to Long.
        EmojiLabel(
            AppStrings.localized(zh = "无限上传次数", en = "Unlimited uploads", language = AppStrings.language),
            textColor.value.toLong(), currentComposer, 0,
        )
        EmojiLabel(
            AppStrings.localized(zh = "包含后续所有新功能", en = "All future features included", language = AppStrings.language),
            textColor.value.toLong(), currentComposer, 0,
        )
        // A notice renders only for non-Pro users. Because this when is used as an expression with
        // no else branch, adding a new ProNotice value will not compile until it gets a message
        // here.
        uiState.value.notice?.let { notice ->
            if (!uiState.value.isPro) {
                Text(
                    text = when (notice) {
                        ProNotice.ProductUnavailable -> AppStrings.localized(
                            zh = "暂时无法获取购买项目，请稍后重试。",
                            en = "This purchase is currently unavailable. Please retry later.",
                            language = AppStrings.language,
                        )
                        ProNotice.VerificationFailed -> AppStrings.localized(
                            zh = "暂时无法验证购买，请稍后恢复购买。",
                            en = "Couldn't verify your purchase. Please restore purchases later.",
                            language = AppStrings.language,
                        )
                        ProNotice.PurchasePending -> AppStrings.localized(
                            zh = "购买正在等待确认，完成后会自动解锁。",
                            en = "Your purchase is awaiting approval. Pro will unlock once approved.",
                            language = AppStrings.language,
                        )
                        ProNotice.PurchasesRestored -> AppStrings.localized(
                            zh = "已恢复购买。",
                            en = "Purchases restored.",
                            language = AppStrings.language,
                        )
                        ProNotice.NoPurchasesFound -> AppStrings.localized(
                            zh = "此 Google Play 账户没有可恢复的购买。",
                            en = "No purchases found for this Google Play account.",
                            language = AppStrings.language,
                        )
                        ProNotice.BillingUnavailable -> AppStrings.localized(
                            zh = "无法连接 Google Play，请检查网络后重试。",
                            en = "Couldn't connect to Google Play. Check your connection and retry.",
                            language = AppStrings.language,
                        )
                        ProNotice.PurchaseFailed -> AppStrings.localized(
                            zh = "暂时无法完成购买；若已扣款，请恢复购买。",
                            en = "Couldn't complete the purchase. Restore purchases if you were charged.",
                            language = AppStrings.language,
                        )
                        ProNotice.AcknowledgementPending -> AppStrings.localized(
                            zh = "已解锁，购买确认尚未完成，请保持网络连接并恢复购买。",
                            en = "Pro is unlocked, but purchase confirmation is incomplete. Stay connected and restore purchases.",
                            language = AppStrings.language,
                        )
                        ProNotice.EmailRequired -> AppStrings.localized(
                            zh = "请输入购买时使用的邮箱。",
                            en = "Enter the email address used for your purchase.",
                            language = AppStrings.language,
                        )
                        ProNotice.CheckoutStarted -> AppStrings.localized(
                            zh = "请在付款页面完成购买，返回应用后会自动验证。",
                            en = "Complete checkout, then return here to verify your purchase.",
                            language = AppStrings.language,
                        )
                        ProNotice.CodeSent -> AppStrings.localized(
                            zh = "验证码已发送，请查收邮件。",
                            en = "A verification code has been sent to your email.",
                            language = AppStrings.language,
                        )
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White.copy(alpha = 0.75f),
                )
            }
        }
        // One spinner covers three loading conditions: email submission, product loading, and the
        // general busy flag. For example, isLoadingProduct alone is enough to show it.
        if (!uiState.value.isPro && (uiState.value.isSubmittingEmail || uiState.value.isLoadingProduct || uiState.value.isBusy())) {
            LoadingIndicator(textColor.value.toLong(), currentComposer, 0)
        }
        // return@Column leaves only the column lambda, not PaywallContent. Everything above has
        // already been emitted, and for Pro users the button row below is skipped entirely.
        if (uiState.value.isPro) {
            return@Column
        }
        // SpaceBetween pushes the first and last buttons to the edges. When the retry button also
        // appears, it sits in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Restore stays available even when product details failed to load, because it is
            // disabled only while busy.
            TextButton(
                onClick = purchaseModel::restore,
                enabled = !uiState.value.isBusy(),
            ) {
                ComposeLabelKeys.restoreButtonKey(this, currentComposer, 0)
            }
            // Offer a retry while the product details are missing and not being loaded
            if (uiState.value.product == null && !uiState.value.isLoadingProduct) {
                // The row can hold two or three buttons, depending on whether the product still
                // needs loading. Once loadProduct sets isLoadingProduct, this button disappears
                // and the spinner above takes its place.
                TextButton(
                    onClick = purchaseModel::loadProduct,
                    enabled = !uiState.value.isBusy(),
                ) {
                    ComposeLabelKeys.retryButtonKey(this, currentComposer, 0)
                }
            }
            // This button has no enabled condition, so it works even while busy. It opens the
            // Google Play subscriptions page for this app's package through an ACTION_VIEW intent
            // built from context.packageName.
            TextButton(
                onClick = {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "https://play.google.com/store/account/subscriptions?package=${context.packageName}".toUri(),
                        )
                    )
                },
            ) {
                // The store name is shown as-is for every language rather than going through
                // AppStrings.
                Text("Google Play")
            }
        }
    }
}
