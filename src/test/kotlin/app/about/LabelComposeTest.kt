/*
 * A Robolectric test checks that a label lambda shows its English text. It also checks that
 * writing a state the content reads swaps the label once the main looper idles. The test changes
 * the shared AppStrings.language and restores it in finally, so other tests keep their language.
 */
package app.about

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelComposeTest {

    @Test
    fun lowered_label_shows_its_text_and_a_state_write_recomposes_it() {
        val language = strings.AppStrings.language
        strings.AppStrings.language = "en-US"
        try {
            // codeStep chooses which LabelLambda label the content draws. It starts false, which
            // selects EMAIL_LABEL.
            val codeStep = mutableStateOf(false)
            val view = w1.h1_2(RuntimeEnvironment.getApplication())
            view.setContent(t0.a_2(1, { composer: Any?, _: Any? ->
                val label = if (codeStep.value) LabelLambda.CODE_LABEL else LabelLambda.EMAIL_LABEL
                label.invoke(composer, 0)
            }, true))
            assertTrue(view.printTree(), view.printTree().contains("\"Purchase email\""))

            codeStep.value = true
            // The write only schedules recomposition, and idling the main looper runs it before
            // the tree is read again.
            shadowOf(Looper.getMainLooper()).idle()

            val tree = view.printTree()
            assertTrue(tree, tree.contains("\"6-digit code\""))
            // The old text must be gone, not merely joined by the new one.
            assertFalse(tree, tree.contains("Purchase email"))
        } finally {
            strings.AppStrings.language = language
        }
    }
}
