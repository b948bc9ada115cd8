/*
 * Hands out the calibration serializers: three delegate wholly to the generated ones, while the
 * pose serializer walks its elements by index, records each arrival in a bit mask and rejects
 * input lacking any of the five numbers.
 */
@file:OptIn(InternalSerializationApi::class)

package app.calibration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/** The serializers the Java companions hand out, under the names they use. */
object SkyPlateCalibrationSerializer : KSerializer<SkyPlateCalibration> by SkyPlateCalibration.serializer()

object MoonOverlayRecordSerializer : KSerializer<MoonOverlayRecord> by MoonOverlayRecord.serializer()

object SolarSystemTargetSerializer : KSerializer<SolarSystemTarget> by SolarSystemTarget.serializer()

/**
 * [MoonOverlayPose] is a Java class, so its serializer is written out: x, y, scale, rotationDeg and
 * opacity are required, visible defaults to true and is written only when false.
 */
object MoonOverlayPoseSerializer : KSerializer<MoonOverlayPose> {
    /**
     * The element order fixes the indices 0 to 5 that both directions use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.quararo.myskypro.model.MoonOverlayPose") {
        element<Double>("x")
        element<Double>("y")
        element<Double>("scale")
        element<Double>("rotationDeg")
        element<Double>("opacity")
        element<Boolean>("visible", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): MoonOverlayPose {
        val d = decoder.beginStructure(descriptor)
        // Doubles land at their own index; visible starts true so an absent field keeps that
        // default.
        val values = DoubleArray(5)
        var visible = true
        // seen collects one bit per decoded index.
        var seen = 0
        while (true) {
            val index = d.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                in 0..4 -> values[index] = d.decodeDoubleElement(descriptor, index)
                5 -> visible = d.decodeBooleanElement(descriptor, 5)
                else -> throw SerializationException("An unknown field for index $index")
            }
            // DECODE_DONE breaks before this, so only real indices set bits: reading just x and
            // opacity gives 0b10001.
            seen = seen or (1 shl index)
        }
        d.endStructure(descriptor)
        // 0x1f covers bits 0 to 4 only, so visible may be absent; seen = 0x2f lacks opacity's bit
        // and throws.
        if (seen and 0x1f != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)
        // The mask itself is passed to the constructor as its first argument.
        return MoonOverlayPose(seen, values[0], values[1], values[2], values[3], values[4], visible)
    }

    override fun serialize(encoder: Encoder, value: MoonOverlayPose) {
        val e = encoder.beginStructure(descriptor)
        e.encodeDoubleElement(descriptor, 0, value.x)
        e.encodeDoubleElement(descriptor, 1, value.y)
        e.encodeDoubleElement(descriptor, 2, value.scale)
        e.encodeDoubleElement(descriptor, 3, value.rotationDeg)
        e.encodeDoubleElement(descriptor, 4, value.opacity)
        // A true visible is written only when the encoder asks for defaults to be encoded.
        if (e.shouldEncodeElementDefault(descriptor, 5) || !value.visible) e.encodeBooleanElement(descriptor, 5, value.visible)
        e.endStructure(descriptor)
    }
}
