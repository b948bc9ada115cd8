/*
 * Draws the works sheet's body: a tab row and, under it, either the Moon overlays or the sky
 * plates of one target kind in a lazy column. selectedTab.value picks the branch on each
 * recomposition. "moon" shows moons.value, "selrarel" shows solar system plates, and any other
 * value shows deep sky plates. An empty list shows EmptyPlaceholder instead of a column. The list
 * contents are remembered, and each one gets the same preview, rename and delete states, so the
 * rows write into state owned by the sheet's caller.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import v4.AppDependencies
import app.calibration.SkyPlateTargetKind
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.ui.AppStyles
import app.ui.support.EmptyPlaceholder
import i0.a1_2
import i0.n7

/**
 * The casts in the secondary constructor check only the State, MutableState, List or function
 * interface, not the element or value types. A wrong element type therefore surfaces later, as a
 * ClassCastException where a value is first read.
 */
internal class WorksTabsContent(
    private val index: Int,
    private val moons: State<List<MoonOverlayRecord>>,
    private val model: AppDependencies,
    private val onSelect: (SkyPlateRecord) -> Unit,
    private val onBack: () -> Unit,
    private val items: List<String>,
    private val selectedTab: MutableState<String>,
    private val previewPhoto: MutableState<String?>,
    private val renameId: MutableState<String?>,
    private val renameKind: MutableState<String>,
    private val renameText: MutableState<String>,
    private val deleteId: MutableState<String?>,
    private val deleteKind: MutableState<String>,
    private val deleteName: MutableState<String>,
    private val planets: State<List<SkyPlateRecord>>
) {
    /** As WorksSheetContent hands its fields over: the states as l0 states, the callbacks as untyped functions. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        index: Int, moons: l0.k2_2, model: AppDependencies, onSelect: (Any?) -> Any?, onBack: () -> Any?, items: List<*>, selectedTab: l0.y0_2,
        previewPhoto: l0.y0_2, renameId: l0.y0_2, renameKind: l0.y0_2, renameText: l0.y0_2, deleteId: l0.y0_2, deleteKind: l0.y0_2, deleteName: l0.y0_2, planets: l0.k2_2,
    ) : this(
        index, moons as State<List<MoonOverlayRecord>>, model, onSelect as (SkyPlateRecord) -> Unit, onBack as () -> Unit, items as List<String>,
        selectedTab as MutableState<String>, previewPhoto as MutableState<String?>, renameId as MutableState<String?>, renameKind as MutableState<String>,
        renameText as MutableState<String>, deleteId as MutableState<String?>, deleteKind as MutableState<String>, deleteName as MutableState<String>,
        planets as State<List<SkyPlateRecord>>,
    )

    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        // The column fills the space it is given and applies the padding passed to invoke.
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {

            // The tab row marks index, which is fixed for this instance, not selectedTab.value;
            // its color is field n of a1_2.a.current.
            n7.a(
                index,
                null,
                (a1_2.a.current as i0.y0_2).n,
                0L,
                ComposableSingletons.tabIndicator,
                ComposableSingletons.tabDivider,
                { SkyTabs(items, index, selectedTab)() }
            )

            // Any value other than "moon" takes the plate branch, so an unknown key shows deep sky
            // plates.
            when (selectedTab.value) {
                "moon" -> {
                    val overlays = moons.value
                    if (overlays.isEmpty()) {
                        EmptyPlaceholder()
                    } else {
                        // This is keyed on the moons State object and the model, not the list. One
                        // MoonListContent therefore survives recompositions and reads moons.value
                        // again each time it runs.
                        val content = remember(moons, model) {
                            MoonListContent(moons, model, previewPhoto, renameId, renameKind, renameText, deleteId, deleteKind, deleteName)
                        }
                        LazyColumn(
                            contentPadding = AppStyles.contentPadding,
                            verticalArrangement = Arrangement.spacedBy(AppStyles.gap.dp),
                            content = content
                        )
                    }
                }
                else -> {
                    // "selrarel" selects solarSystem; every other non-moon value, such as "sky",
                    // selects deepsky.
                    val tabKind = if (selectedTab.value == "selrarel") {
                        SkyPlateTargetKind.solarSystem
                    } else {
                        SkyPlateTargetKind.deepsky
                    }
                    // Filtering runs on every recomposition and keeps the original order: for
                    // plates of kinds deepsky, solarSystem and deepsky with tabKind deepsky, the
                    // first and third remain.
                    val filteredPlanets = planets.value.filter { it.targetKind == tabKind }
                    if (filteredPlanets.isEmpty()) {
                        EmptyPlaceholder()
                    } else {
                        // The filtered list is one of the keys, so a new PlateListContent is built
                        // when it stops comparing equal to the previous list, or when the kind,
                        // either callback or the model changes.
                        val content = remember(filteredPlanets, tabKind, onSelect, model, onBack) {
                            PlateListContent(
                                filteredPlanets,
                                tabKind,
                                onSelect,
                                model,
                                previewPhoto,
                                onBack,
                                renameId,
                                renameKind,
                                renameText,
                                deleteId,
                                deleteKind,
                                deleteName
                            )
                        }
                        // Both branches use the same content padding and item spacing, so
                        // switching tabs keeps the layout.
                        LazyColumn(
                            contentPadding = AppStyles.contentPadding,
                            verticalArrangement = Arrangement.spacedBy(AppStyles.gap.dp),
                            content = content
                        )
                    }
                }
            }
        }
    }
}
