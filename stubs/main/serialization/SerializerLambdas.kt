// Stand-in for the kotlinx-serialization internals that R8 merged into app.about.ProAction kinds 5-9 (the lazy
// descriptor lambdas of SealedClassSerializer, EnumSerializer and ObjectSerializer, and the JSON names-map builders),
// which the served jar keeps internal: called members only, answered through the library's public API.
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

class SealedClassSerializer<T> {
    companion object {
        /** The descriptor of a sealed class named [serialName]. */
        @JvmStatic
        fun c(serialName: String, serializer: SealedClassSerializer<*>): SerialDescriptor = buildClassSerialDescriptor(serialName)
    }
}

class EnumSerializer<T> {
    companion object {
        /** The descriptor of an enum named [serialName]. */
        @JvmStatic
        fun a(serializer: EnumSerializer<*>, serialName: String): SerialDescriptor = buildClassSerialDescriptor(serialName)
    }
}

class ObjectSerializer<T> {
    companion object {
        /** The descriptor of an object named [serialName]. */
        @JvmStatic
        fun b(serialName: String, serializer: ObjectSerializer<*>): SerialDescriptor = buildClassSerialDescriptor(serialName)
    }
}

object JsonNamesMapKt {
    /** The element index of each element name. */
    @JvmStatic
    fun a(descriptor: SerialDescriptor, json: Json): Map<String, Int> =
        (0 until descriptor.elementsCount).associateBy { descriptor.getElementName(it) }

    /** Each element's name as [strategy] writes it. */
    @JvmStatic
    fun b(descriptor: SerialDescriptor, strategy: JsonNamingStrategy): Array<String> =
        Array(descriptor.elementsCount) { strategy.serialNameForJson(descriptor, it, descriptor.getElementName(it)) }
}
