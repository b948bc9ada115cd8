// Stand-ins for Compose's layout coordinates and the node kinds TextInputModifierNode is (positioned, layout-aware,
// coordinates-aware), under the readable names it uses.
package layout

interface LayoutCoordinates

interface PositionAwareNode

interface LayoutAwareNode

interface CoordinatesAwareNode {
    fun setCoordinates(layoutCoordinates: LayoutCoordinates)
}
