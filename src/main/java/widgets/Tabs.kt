package widgets

/** A row of the option list: taps [slug] into [onTap], then [onDone] (kind 3). */
class TabAction(private val onTap: (Any?) -> Any?, private val slug: String, private val onDone: () -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        onTap.invoke(slug)
        onDone.invoke()
        return Unit
    }
}

/** The option row's trailing mark: a check when [current] is [slug] (kind 4). */
class TabLabel(private val current: String, private val kind: Int, private val slug: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (current == slug) i0.z1_2.b(k1.e_2("Check", emptyList()), null, null, 0L, composer as l0.p_2, 0, 12)
        return Unit
    }
}
