// Stand-in for R8-merged classes d7.d_2 (TextRange packing b, an icon getter s) and d7.l_2 (ResultKt.throwOnFailure Q, lerp F, icon getters y/x, foundation Image c, the app's sky view k).
package d7

import androidx.compose.foundation.internal.Nodes

object d_2 {
    /** TextRange(start, end), packed as Compose packs it. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

    /** The outline icon of the Solar System mode. */
    @JvmStatic
    fun s(): k1.e_2 = a.a_2.icon("Outlined.MotionPhotosOn")
}

object l_2 {
    /** The sky view (the app's SkyView), emitted under SkyContent's overlay. */
    @JvmStatic
    fun k(repository: v4.AppDependencies, composer: l0.p_2, changed: Int) {
        app.ui.SkyView(repository)
    }

    /** ResultKt.throwOnFailure */
    @JvmStatic
    fun Q(result: Any?) {
        if (result is o5.k_2) throw result.d
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** lerp(start, stop, fraction) */
    @JvmStatic
    fun F(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** The close icon. */
    @JvmStatic
    fun y(): k1.e_2 = a.a_2.icon("Filled.Close")

    /** The outline icon of the sky mode. */
    @JvmStatic
    fun x(): k1.e_2 = a.a_2.icon("Outlined.AutoAwesome")

    /** Image(painter, contentDescription, modifier, contentScale). */
    @JvmStatic
    fun c(painter: Any?, contentDescription: String?, modifier: x0.q_2?, contentScale: Any?, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "Image", modifier, text = contentDescription)
    }

    /** The app's LoadingIndicator(color) in the merged class (DurationLambda). */
    @JvmStatic
    fun e(color: Long, composer: l0.p_2, changed: Int) = app.ui.support.LoadingIndicator(color, composer, changed)

    /** The app's EmojiLabel(title, color) in the merged class (TextDurationLambda). */
    @JvmStatic
    fun h(title: String, color: Long, composer: l0.p_2, changed: Int) = app.ui.support.EmojiLabel(title, color, composer, changed)

    /** IntOffset.round of a position: the context menu's anchor, kept as given. */
    @JvmStatic
    fun L(position: Any?): Any? = position
}
