package f4

/** kind 2: the full-screen panel's saved flag (a new false state); kind 8: back while an upload blocks (nothing happens). */
class PanelDefaults(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) l0.d_2.K(false, null) else Unit
}
