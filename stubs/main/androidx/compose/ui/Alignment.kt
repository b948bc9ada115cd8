// Stand-in for androidx.compose.ui.Alignment: named alignments only (nothing is laid out).
package androidx.compose.ui

interface Alignment : x0.d_2 {
    interface Horizontal : x0.g_2
    interface Vertical : x0.h_2

    companion object {
        val TopStart: Alignment = Named("TopStart")
        val TopCenter: Alignment = Named("TopCenter")
        val TopEnd: Alignment = Named("TopEnd")
        val CenterStart: Alignment = Named("CenterStart")
        val Center: Alignment = Named("Center")
        val CenterEnd: Alignment = Named("CenterEnd")
        val BottomStart: Alignment = Named("BottomStart")
        val BottomCenter: Alignment = Named("BottomCenter")
        val BottomEnd: Alignment = Named("BottomEnd")
        val Top: Vertical = NamedVertical("Top")
        val CenterVertically: Vertical = NamedVertical("CenterVertically")
        val Bottom: Vertical = NamedVertical("Bottom")
        val Start: Horizontal = NamedHorizontal("Start")
        val CenterHorizontally: Horizontal = NamedHorizontal("CenterHorizontally")
        val End: Horizontal = NamedHorizontal("End")
    }

    /**
     * toString gives the bare name, such as "TopStart", unlike Compose, whose bias alignments
     * print their bias values.
     */
    private class Named(val name: String) : Alignment {
        override fun toString() = name
    }

    private class NamedVertical(val name: String) : Vertical {
        override fun toString() = name
    }

    private class NamedHorizontal(val name: String) : Horizontal {
        override fun toString() = name
    }
}
