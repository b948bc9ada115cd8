// Stand-in for compose-material3 under R8 names: Text (s7), buttons/dialog (w2_2), Icon (z1_2), Surface (x6_2), TopAppBar (x_2, x7, w7), ListItem (h2_2), Scaffold (a5_2), OutlinedTextField (g4_2), progress (p4_2), DropdownMenu (p_2), ModalBottomSheet (r3_2), FilterChip (x0_2, c5_2), TabRow (n7), colour scheme / typography / shapes and their locals (y0_2, a1_2, y7, z7, f5_2, g5_2), colour holders (n0_2, b2_2, e0).
package i0

import androidx.compose.foundation.internal.Nodes

private fun given(default: Int, bit: Int) = (default and (1 shl bit)) == 0

/** Text(String, ...). */
object s7 {
    @JvmStatic
    fun b(
        text: String, modifier: x0.q_2?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: l0.p_2, changed: Int, changed1: Int, default: Int,
    ) {
        Nodes.node(composer, "Text", modifier, text = text)
    }
}

/** ButtonKt / IconButtonKt / AlertDialogKt, merged. */
object w2_2 {
    /** TextButton(onClick, modifier, enabled, shape, colors, border, content). */
    @JvmStatic
    fun i(onClick: Any?, modifier: x0.q_2?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: l0.p_2, changed: Int, default: Int) {
        button(composer, "TextButton", modifier, onClick, !given(default, 2) || enabled, content)
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic
    fun b(onClick: Any?, modifier: x0.q_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: l0.p_2, changed: Int, default: Int) {
        button(composer, "Button", modifier, onClick, !given(default, 2) || enabled, content)
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun f(onClick: Any?, modifier: x0.q_2?, enabled: Boolean, colors: Any?, content: Any?, composer: l0.p_2, changed: Int, default: Int) {
        button(composer, "IconButton", modifier, onClick, !given(default, 2) || enabled, content)
    }

    /** The card-shaped container without a click of its own (modifier, shape, colors, border, content). */
    @JvmStatic
    fun c(modifier: x0.q_2?, shape: Any?, colors: Any?, border: Any?, content: Any?, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "Card", modifier) { Nodes.slot(composer, content, androidx.compose.foundation.layout.ColumnScopeInstance) }
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...): shown while composed; back dismisses it. */
    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: x0.q_2?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: l0.p_2, changed: Int, changed1: Int, default: Int,
    ) {
        Nodes.node(composer, "AlertDialog", modifier, onDismiss = Nodes.action(onDismissRequest)) {
            a.a_2.b(onDismissRequest != null, onDismissRequest, composer, 0, 0)
            Nodes.slot(composer, title)
            Nodes.slot(composer, text)
            Nodes.slot(composer, dismissButton)
            Nodes.slot(composer, confirmButton)
        }
    }

    /** ButtonDefaults.buttonColors() of a colour scheme. */
    @JvmStatic
    fun j(scheme: y0_2): n0_2 = n0_2(scheme.a, scheme.b, scheme.q, scheme.q)

    private fun button(composer: l0.p_2, kind: String, modifier: x0.q_2?, onClick: Any?, enabled: Boolean, content: Any?) {
        Nodes.node(composer, kind, modifier, onClick = Nodes.action(onClick), enabled = enabled) {
            Nodes.slot(composer, content, androidx.compose.foundation.layout.RowScopeInstance)
        }
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
object z1_2 {
    @JvmStatic
    fun b(icon: Any?, contentDescription: String?, modifier: x0.q_2?, tint: Long, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "Icon", modifier, text = Nodes.iconName(icon, contentDescription))
    }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
object x6_2 {
    @JvmStatic
    fun a(modifier: x0.q_2?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "Surface", modifier) { Nodes.slot(composer, content) }
    }
}

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
object x_2 {
    @JvmStatic
    fun b(title: Any?, modifier: x0.q_2?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "TopAppBar", modifier) {
            Nodes.slot(composer, navigationIcon)
            Nodes.slot(composer, title)
            Nodes.slot(composer, actions, androidx.compose.foundation.layout.RowScopeInstance)
        }
    }
}

/** TopAppBarColors. */
class w7(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)

/** TopAppBarDefaults: a(...) = topAppBarColors; a = TopAppBarExpandedHeight. */
object x7 {
    @JvmField
    val a: Float = 64f

    @JvmStatic
    fun a(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long, titleContentColor: Long, actionIconContentColor: Long, composer: l0.p_2, changed: Int): w7 =
        w7(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}

/** ListItem(headline, modifier, overline/leading, supporting, trailing, colors, tonalElevation, shadowElevation). */
object h2_2 {
    @JvmStatic
    fun a(headline: Any?, modifier: x0.q_2?, second: Any?, supporting: Any?, trailing: Any?, colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "ListItem", modifier) {
            Nodes.slot(composer, headline)
            Nodes.slot(composer, second)
            Nodes.slot(composer, supporting)
            Nodes.slot(composer, trailing)
        }
    }
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, contentWindowInsets, content). */
object a5_2 {
    @JvmStatic
    fun a(modifier: x0.q_2?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "Scaffold", modifier) {
            Nodes.slot(composer, topBar)
            Nodes.slot(composer, content, s.i0_2(0f, 0f, 0f, 0f))
            Nodes.slot(composer, bottomBar)
            Nodes.slot(composer, snackbarHost)
            Nodes.slot(composer, fab)
        }
    }
}

/** OutlinedTextField: a = String value, b = TextFieldValue value. */
object g4_2 {
    @JvmStatic
    fun a(
        value: String?, onValueChange: Any?, modifier: x0.q_2?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: l0.p_2, changed: Int, changed1: Int, default: Int,
    ) {
        val change = Nodes.handler<String>(onValueChange)
        field(composer, modifier, value.orEmpty(), change, !given(default, 3) || enabled, label, placeholder, leadingIcon, trailingIcon)
    }

    @JvmStatic
    fun b(
        value: k2.y_2, onValueChange: Any?, modifier: x0.q_2?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supporting: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: Any?, colors: Any?, composer: l0.p_2, changed: Int,
    ) {
        val change = Nodes.handler<k2.y_2>(onValueChange)
        field(composer, modifier, value.a.d, change?.let { f -> { text: String -> f(k2.y_2(text, text.length.toLong() * 0x100000001L, 0)) } }, enabled, label, placeholder, leadingIcon, trailingIcon)
    }

    private fun field(composer: l0.p_2, modifier: x0.q_2?, value: String, onValueChange: ((String) -> Unit)?, enabled: Boolean, vararg slots: Any?) {
        Nodes.node(composer, "TextField", modifier, text = value, onValueChange = onValueChange, enabled = enabled) {
            for (slot in slots) Nodes.slot(composer, slot)
        }
    }
}

/** CircularProgressIndicator (a) and LinearProgressIndicator (b). */
object p4_2 {
    @JvmStatic
    fun a(modifier: x0.q_2?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "CircularProgressIndicator", modifier)
    }

    @JvmStatic
    fun b(modifier: x0.q_2?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "LinearProgressIndicator", modifier)
    }
}

/** DropdownMenu(expanded, onDismissRequest, ...): its items only while expanded. */
object p_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Any?, modifier: x0.q_2?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: l0.p_2, changed: Int,
    ) {
        if (!expanded) return
        Nodes.node(composer, "DropdownMenu", modifier, onDismiss = Nodes.action(onDismissRequest)) {
            Nodes.slot(composer, content, androidx.compose.foundation.layout.ColumnScopeInstance)
        }
    }
}

/** ModalBottomSheet(onDismissRequest, ..., content): shown while composed. */
object r3_2 {
    @JvmStatic
    fun a(
        onDismissRequest: Any?, modifier: x0.q_2?, sheetState: Any?, sheetMaxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?,
        properties: Any?, content: Any?, composer: l0.p_2, changed: Int,
    ) {
        Nodes.node(composer, "ModalBottomSheet", modifier, onDismiss = Nodes.action(onDismissRequest)) {
            Nodes.slot(composer, content, androidx.compose.foundation.layout.ColumnScopeInstance)
        }
    }
}

/** FilterChip(selected, onClick, label, modifier, enabled, shape, colors, elevation, border). */
object x0_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Any?, label: Any?, modifier: x0.q_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, composer: l0.p_2, changed: Int) {
        // The lowered call hands false for the defaulted enabled flag (its default mask was folded away).
        Nodes.node(composer, "FilterChip", modifier, value = if (selected) "selected" else null, onClick = Nodes.action(onClick)) {
            Nodes.slot(composer, label)
        }
    }
}

/** SelectableChipColors (13 colours). */
class c5_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long,
)

/** ButtonColors(container, content, disabledContainer, disabledContent); a(...) = copy. */
class n0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long) = n0_2(
        if (container != 16L) container else a, if (content != 16L) content else b,
        if (disabledContainer != 16L) disabledContainer else c, if (disabledContent != 16L) disabledContent else d,
    )
}

/** A nine-colour holder (tab item colours). */
class b2_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long,
)

/** a = the default content padding; a(scheme) = the default button colours of a scheme. */
object e0 {
    @JvmField
    val a = s.i0_2(24f, 8f, 24f, 8f)

    @JvmStatic
    fun a(scheme: y0_2): n0_2 = w2_2.j(scheme)
}

/** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs), called from readable code. */
object n7 {
    @JvmStatic
    fun a(selectedTabIndex: Int, modifier: x0.q_2?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: () -> Unit) {
        val composer = Nodes.current()
        Nodes.node(composer, "TabRow", modifier) {
            tabs()
            Nodes.slot(composer, divider)
        }
    }
}
