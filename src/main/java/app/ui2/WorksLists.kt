/*
 * Builds the works sheet's tab buttons and the lazy list contents of its tabs, as function objects
 * that callers invoke with a composer or a list scope. SkyTabs draws one text button per tab.
 * MoonListContent and PlateListContent turn a record list into lazy items whose rows come from
 * ListItemLambda and CardListLambda. OverlayItemContent lays out one Moon photo row, and
 * OverlayCardTrailing lays out a plate card's trailing buttons. The shared states arrive as an
 * untyped vararg and are read by position, so the order callers pass them in decides which state
 * each row writes.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.calibration.SkyPlateTargetKind
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.ui.MinVersionText
import app.ui.support.PhotoPreview
import app.ui.support.ToggleablePanel
import i0.h2_2
import i0.w2_2
import java.io.File
import v4.AppDependencies

/** The works tabs: one tab per (key, title) pair of [items]; a tap selects its key. */
internal class SkyTabs(private val items: List<*>, private val index: Int, private val selectedTab: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The button of the tab at index is disabled, so only the other tabs can be tapped: with
        // three tabs and index 1, the first and third are enabled.
        items.forEachIndexed { i, item ->
            val tab = item as o5.i_2
            // Each item must be an o5.i_2, or the cast throws ClassCastException; its d is written
            // to selectedTab and its e is shown as the label.
            TextButton(onClick = { selectedTab.value = tab.d as String }, enabled = i != index) { Text(tab.e as String) }
        }
    }
}

/** The Moon tab's rows: ListItemLambda for each overlay, with the viewer state and the rename and delete states. */
internal class MoonListContent(
    private val moons: State<List<MoonOverlayRecord>>, private val model: AppDependencies, private vararg val states: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The overlay list is read once per call, and that snapshot both sets the item count and
        // goes to every row.
        val overlays = moons.value
        // States are taken by position and seven are needed; WorksTabsContent passes previewPhoto,
        // then renameId, renameKind and renameText, then deleteId, deleteKind and deleteName, and
        // fewer would throw IndexOutOfBoundsException.
        val s = states.map { it as l0.y0_2 }
        val row = ListItemLambda(overlays, model, s[0], s[1], s[2], s[3], s[4], s[5], s[6])
        // One row object serves all items, and each item hands it only its own position.
        scope.items(overlays.size) { index -> row.d(this, index, currentComposer, 0) }
    }
}

/** The Sky and Solar System tabs' cards: CardListLambda for each plate of the tab. */
internal class PlateListContent(
    private val plates: List<SkyPlateRecord>, private val kind: SkyPlateTargetKind, private val onSelect: (SkyPlateRecord) -> Unit,
    private val model: AppDependencies, private val preview: MutableState<*>, private val onBack: () -> Unit, private vararg val states: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Six states are read here because the preview state is its own parameter; the plates are
        // copied into a new ArrayList before CardListLambda receives them.
        val s = states.map { it as l0.y0_2 }
        @Suppress("UNCHECKED_CAST")
        val card = CardListLambda(ArrayList(plates), kind, onSelect as (Any?) -> Any?, model, preview as l0.y0_2, onBack as () -> Any?, s[0], s[1], s[2], s[3], s[4], s[5])
        scope.items(plates.size) { index -> card.d(this, index, currentComposer, 0) }
    }
}

/** A Moon photo's row: its name, its thumbnail (opens the viewer), show on the Moon, and the menu (SplitContent). */
internal class OverlayItemContent(
    private val overlay: MoonOverlayRecord, private val model: AppDependencies, private val preview: l0.y0_2,
    private vararg val states: l0.y0_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as l0.p_2
        // The thumbnail is the file thumb.jpg in the overlay's directory, which is derived from
        // its id and the store's source; that source must be a File.
        val thumb = File(app.sky.images.MoonOverlayStore.getOverlayDir(overlay.id, model.moonStore.source as File), "thumb.jpg")
        // When overlayImage returns null, the preview state is left unchanged; otherwise it
        // receives the overlay's name paired with the image.
        val open = { model.moonStore.overlayImage(overlay)?.let { preview.value = o5.i_2(overlay.name, it) }; Unit }
        val trailing = @Composable {
            Row {
                // Every command the store returns for this overlay is sent through the sky bridge,
                // in list order.
                w2_2.f({ model.moonStore.moonCommands(overlay.id).forEach { model.sky.bridge.call(it.method, it.params) } }, null, false, null,
                    ComposableSingletons.labelStyle, c, 196608, 30)
                // SplitContent receives the first six of the vararg states, in the order the
                // caller passed them.
                SplitContent(overlay, states[0], states[1], states[2], states[3], states[4], states[5]).invoke(c, 0)
            }
        }
        h2_2.a(t0.f_2.b(-1032425036, MinVersionText(overlay.name, 8), c), null, null,
            @Composable { PhotoPreview(thumb, false, thumbnails.ThumbnailViews.deepSkyIcon(), open, c, 0) }, trailing, app.ui.AppStyles.colorScheme(c), 0f, 0f, c, 0, 0)
        return Unit
    }
}

/** A plate card's trailing slot: show on the sky (then the sheet closes) and the menu (PlateStateUpdater: rename, delete). */
internal class OverlayCardTrailing(
    private val kind: SkyPlateTargetKind, private val record: SkyPlateRecord, private val model: AppDependencies, private val onBack: () -> Any?,
    private vararg val states: l0.y0_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as l0.p_2
        Row {
            // The solver navigates to the record first, and onBack runs only after that.
            w2_2.f({ model.solver.navigateToRecord(record.id); onBack.invoke() }, null, false, null, ComposableSingletons.labelStyle, c, 196608, 30)
            // The first three states go to the kind 0 updater and the last three to the kind 1
            // updater, so callers must pass them in those two groups.
            ToggleablePanel(
                PlateStateUpdater(record, states[0], states[1], states[2], 0),
                PlateStateUpdater(record, states[3], states[4], states[5], 1), c, 0,
            )
        }
        return Unit
    }
}
