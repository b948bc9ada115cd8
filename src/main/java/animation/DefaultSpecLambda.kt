/*
 * Returns e_2.l(400.0f, j_2(packIntSize(1, 1)), 1) for any pair of j_2 arguments. Arguments of
 * other types fail the casts.
 */
package animation

import app.common.packIntSize
import n.d2_2
import n.e_2
import q2.j_2

class DefaultSpecLambda : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = (p1 as j_2).a
        val second = (p2 as j_2).a
        val center = d2_2.a
        val animationOptions = 1
        val packedSize = packIntSize(animationOptions, animationOptions)
        return e_2.l(400.0f, j_2(packedSize), 1)
    }

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller.
         */
        val DEFAULT = DefaultSpecLambda()
    }
}
