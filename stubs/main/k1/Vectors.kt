// Stand-in for Compose's ImageVector and its Builder under their R8 names (e_2, d_2): a named list of paths, never drawn.
package k1

class e_2(@JvmField val name: String, @JvmField val paths: List<List<String>>, @JvmField val autoMirror: Boolean = false) {
    override fun toString() = name
}

class d_2(@JvmField val name: String, @JvmField val autoMirror: Boolean) {
    private val paths = ArrayList<List<String>>()

    fun addPath(nodes: List<String>, fill: Any? = null): d_2 { paths.add(nodes); return this }

    /** build */
    fun b(): e_2 = e_2(name, paths, autoMirror)

    fun build(): e_2 = b()

    companion object {
        /** addPath$default(builder, nodes, fill) */
        @JvmStatic
        fun a(builder: d_2, nodes: List<String>, fill: Any?): d_2 = builder.addPath(nodes, fill)
    }
}
