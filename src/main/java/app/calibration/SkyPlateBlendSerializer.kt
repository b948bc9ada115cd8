/*
 * Hand-written kotlinx serializer for SkyPlateBlend, a set of ten Double fields that are all
 * optional and have fixed defaults. The Suppress annotation lets the file use library-internal
 * classes such as PluginGeneratedSerialDescriptor. The descriptor is built once in init. Index 0
 * to 9 is the same field in the descriptor, childSerializers, deserialize and serialize. Decoding
 * starts from the defaults and overwrites each field it finds. Encoding leaves out any field equal
 * to its default, unless the format asks for defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calibration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Kotlinx serializer for [SkyPlateBlend].
 */
@OptIn(InternalSerializationApi::class)
object SkyPlateBlendSerializer : GeneratedSerializer<SkyPlateBlend> {

    /**
     * Declared without an initializer and assigned once at the end of init, so every element is
     * added before the descriptor is exposed.
     */
    override val descriptor: SerialDescriptor

    init {
        // The third argument is the element count. It must equal the number of addElement calls
        // below.
        val builder = PluginGeneratedSerialDescriptor(
            "com.quararo.myskypro.model.SkyPlateBlend",
            this,
            10
        )
        // An element's index is its position in this sequence of calls. The true flag marks it
        // optional, so formats accept input that leaves it out.
        builder.addElement("reveal", true)
        builder.addElement("keyBlack", true)
        builder.addElement("keyWhite", true)
        builder.addElement("keyStrength", true)
        builder.addElement("screenMix", true)
        builder.addElement("edgeFade", true)
        builder.addElement("opacity", true)
        builder.addElement("brightness", true)
        builder.addElement("blackLevel", true)
        builder.addElement("gain", true)
        descriptor = builder
    }

    /**
     * One Double serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val sd = Double.serializer()
        return arrayOf(sd, sd, sd, sd, sd, sd, sd, sd, sd, sd)
    }

    override fun deserialize(decoder: Decoder): SkyPlateBlend {
        val descriptor = this.descriptor

        // Все поля необязательны: отсутствующие во входных данных
        // получают значения по умолчанию.
        var reveal = 0.62
        // These defaults must stay identical to the constants compared in serialize. Otherwise an
        // omitted field would decode to a different value. For example, a keyBlack of 0.123 is not
        // written and comes back as 0.123 from here.
        var keyBlack = 0.123
        var keyWhite = 0.375
        var keyStrength = 0.856
        var screenMix = 0.592
        var edgeFade = 0.14
        var opacity = 0.92
        var brightness = 0.47
        var blackLevel = 0.05
        var gain = 1.0

        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies all ten elements in index order, so every default
        // is overwritten.
        if (composite.decodeSequentially()) {
            // Оптимизированный путь — декодируем все поля подряд без
            // [decodeElementIndex].
            reveal = composite.decodeDoubleElement(descriptor, 0)
            keyBlack = composite.decodeDoubleElement(descriptor, 1)
            keyWhite = composite.decodeDoubleElement(descriptor, 2)
            keyStrength = composite.decodeDoubleElement(descriptor, 3)
            screenMix = composite.decodeDoubleElement(descriptor, 4)
            edgeFade = composite.decodeDoubleElement(descriptor, 5)
            opacity = composite.decodeDoubleElement(descriptor, 6)
            brightness = composite.decodeDoubleElement(descriptor, 7)
            blackLevel = composite.decodeDoubleElement(descriptor, 8)
            gain = composite.decodeDoubleElement(descriptor, 9)
        } else {
            // Индекс вне `0..9` означает неизвестное поле.
            loop@ while (true) {
                // Fields may arrive in any order. If a field appears twice, the later value
                // overwrites the earlier one.
                when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> reveal = composite.decodeDoubleElement(descriptor, 0)
                1 -> keyBlack = composite.decodeDoubleElement(descriptor, 1)
                2 -> keyWhite = composite.decodeDoubleElement(descriptor, 2)
                3 -> keyStrength = composite.decodeDoubleElement(descriptor, 3)
                4 -> screenMix = composite.decodeDoubleElement(descriptor, 4)
                5 -> edgeFade = composite.decodeDoubleElement(descriptor, 5)
                6 -> opacity = composite.decodeDoubleElement(descriptor, 6)
                7 -> brightness = composite.decodeDoubleElement(descriptor, 7)
                8 -> blackLevel = composite.decodeDoubleElement(descriptor, 8)
                9 -> gain = composite.decodeDoubleElement(descriptor, 9)
                // Both an unrecognized name and any index outside 0 to 9 end decoding with the
                // same exception.
                CompositeDecoder.UNKNOWN_NAME -> throw SerializationException("An unknown field for index $index")
                else -> throw SerializationException("An unknown field for index $index")
            }
            }
        }
        // Closes the structure opened by beginStructure. It runs only when decoding finished
        // without an exception.
        composite.endStructure(descriptor)

        // Arguments are positional in index order, so this call relies on SkyPlateBlend's
        // constructor taking the fields in that same order.
        return SkyPlateBlend(
            reveal,
            keyBlack,
            keyWhite,
            keyStrength,
            screenMix,
            edgeFade,
            opacity,
            brightness,
            blackLevel,
            gain
        )
    }

    override fun serialize(encoder: Encoder, value: SkyPlateBlend) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)

        // Пишем поле, только если оно отличается от дефолта
        // или формат требует записывать дефолты.
        if (composite.shouldEncodeElementDefault(descriptor, 0)
            || value.reveal.compareTo(0.62) != 0) {
            // Double.compareTo uses a total order. A NaN therefore counts as differing from the
            // default and is written, and -0.0 is distinguished from 0.0.
            composite.encodeDoubleElement(descriptor, 0, value.reveal)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1)
            || value.keyBlack.compareTo(0.123) != 0) {
            composite.encodeDoubleElement(descriptor, 1, value.keyBlack)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2)
            || value.keyWhite.compareTo(0.375) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.keyWhite)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3)
            || value.keyStrength.compareTo(0.856) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.keyStrength)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4)
            || value.screenMix.compareTo(0.592) != 0) {
            composite.encodeDoubleElement(descriptor, 4, value.screenMix)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5)
            || value.edgeFade.compareTo(0.14) != 0) {
            composite.encodeDoubleElement(descriptor, 5, value.edgeFade)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6)
            || value.opacity.compareTo(0.92) != 0) {
            composite.encodeDoubleElement(descriptor, 6, value.opacity)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7)
            || value.brightness.compareTo(0.47) != 0) {
            composite.encodeDoubleElement(descriptor, 7, value.brightness)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8)
            || value.blackLevel.compareTo(0.05) != 0) {
            composite.encodeDoubleElement(descriptor, 8, value.blackLevel)
        }
        // With a gain of 1.0 this element is skipped unless the format requests defaults. With a
        // gain of 1.5 it is written.
        if (composite.shouldEncodeElementDefault(descriptor, 9)
            || value.gain.compareTo(1.0) != 0) {
            composite.encodeDoubleElement(descriptor, 9, value.gain)
        }

        // Must follow all element writes. The pair beginStructure and endStructure brackets the
        // whole object for the encoder.
        composite.endStructure(descriptor)
    }
}
