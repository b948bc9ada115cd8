// Stand-in for an R8-merged holder: ViewTreeSavedStateRegistryOwner.get (h) and the JSON getters of AppUtils
// relocated by R8 (r = string, o = object, c = boolean, e = double), with AppUtils' rules.
package app.coroutine.intrinsics

import android.view.View
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

object f_2 {
    @JvmStatic
    fun h(view: View): y3.f_2? = y3.g_2.find(view)

    private fun primitive(key: String, obj: JsonObject): JsonPrimitive? = obj[key] as? JsonPrimitive

    @JvmStatic
    fun r(key: String, obj: JsonObject): String? = primitive(key, obj)?.contentOrNull

    @JvmStatic
    fun o(key: String, obj: JsonObject): JsonObject? = obj[key] as? JsonObject

    @JvmStatic
    fun c(key: String, obj: JsonObject): Boolean? = primitive(key, obj)?.booleanOrNull

    @JvmStatic
    fun e(key: String, obj: JsonObject): Double? =
        primitive(key, obj)?.let { it.doubleOrNull ?: it.contentOrNull?.toDoubleOrNull() }
}
