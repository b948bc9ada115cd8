/*
 * Builds the contact screen from two roles of one class, chosen by variant. The else variant is
 * the scaffold body: it receives the scaffold's PaddingValues as scope and stacks the feedback
 * card, a second OverlayCard and an optional copied-address line in a scrolling column. That
 * second card's content is a new ContactCardLambda with variant 0, which lists
 * AppStrings.contactEmails as ListItems. The headline of each item comes from UploadService and
 * its trailing action from ContactActionLambda. resolvedEmail is the state both roles share: it
 * goes to each ContactActionLambda, and the body reads it to decide whether the copied-address
 * line appears.
 */
package app.settings2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ContactActionLambda
import strings.AppStrings
import app.ui.UploadService
import ui.OverlayCard
import ui.overlayListItemColors

// Variant 0 lists the contact addresses inside an OverlayCard, the other variant is the scaffold body.
class ContactCardLambda(
    val context: Context,
    val resolvedEmail: MutableState<String?>,
    val variant: Int,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // Same skip test as the other label lambdas: the list is left as it is only when
                // the masked flags equal 16 and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppStrings.contactEmails.forEachIndexed { index, entry ->
                        if (index > 0) {
                            HorizontalDivider(
                                modifier = Modifier.padding(start = 16.dp),
                                color = MaterialTheme.colorScheme.outlineVariant,
                            )
                        }
                        // Each entry is passed both to UploadService (variant 2) for the headline
                        // and to ContactActionLambda (variant 2) for the trailing action. The
                        // trailing action also gets resolvedEmail, which is the state the body
                        // later reads.
                        ListItem(
                            headlineContent =
                                rememberComposableLambda(
                                    1393217722,
                                    true,
                                    UploadService(context, entry, 2),
                                ),
                            trailingContent =
                                rememberComposableLambda(
                                    -1880773825,
                                    true,
                                    ContactActionLambda(context, entry, resolvedEmail, 2),
                                ),
                            colors = overlayListItemColors(),
                        )
                    }
                }
            }

            else -> {
                // The scope is cast without a check, so this branch works only when the instance
                // is used as the scaffold content; any other scope throws ClassCastException.
                val padding = scope as PaddingValues
                var dirty = changed
                // If the caller left the padding's flag bits unset, the composer is asked
                // directly: 4 marks the padding as changed and 2 as unchanged.
                if ((changed and 6) == 0) {
                    dirty = dirty or if (composer.changed(padding)) 4 else 2
                }
                // 18 is 16 plus the unchanged-padding bit 2. For example, the same insets as last
                // time give dirty bits 2, and with bit 16 set the body is skipped; new insets set
                // 4, and the mask no longer matches.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 16.dp
                    // The scaffold insets are applied before verticalScroll, so they stay fixed
                    // outside the scrolling area. The inner 16 dp padding comes after
                    // verticalScroll, so it scrolls along with the cards.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(padding)
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = spacing, vertical = spacing),
                        verticalArrangement = Arrangement.spacedBy(spacing),
                    ) {
                        OverlayCard(content = ContactSingletons.feedbackCard)
                        // This card's content is a fresh instance of this class with variant 0,
                        // carrying the same context and resolvedEmail, so it renders the address
                        // list.
                        OverlayCard(
                            content =
                                rememberComposableLambda(
                                    -87977226,
                                    true,
                                    ContactCardLambda(context, resolvedEmail, 0),
                                ),
                        )
                        // The state is read once into a local, so the null check and the text use
                        // the same value. Reading it during composition also redraws the body
                        // whenever resolvedEmail changes.
                        val copied = resolvedEmail.value
                        if (copied != null) {
                            Text(
                                text =
                                    AppStrings.pick(
                                        "已复制邮箱：".plus(copied),
                                        "Email address copied: ".plus(copied),
                                        AppStrings.useChinese,
                                    ),
                                modifier = Modifier.padding(horizontal = spacing),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
