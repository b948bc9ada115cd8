/*
 * Converts SkyPlateRecord to and from any kotlinx.serialization format as a twenty-element
 * structure, with the element indices 0 to 19 tying the descriptor, childSerializers, deserialize
 * and serialize together. The descriptor lists the elements in index order and marks the first
 * eleven as required and the last nine as optional, and childSerializers gives each index its
 * serializer. Decoding reads every element in order or loops over the indices the decoder reports,
 * recording each one seen as a bit, then passes the values and bits to the record's constructor.
 * Encoding always writes the required elements and skips optional ones that still hold their
 * default, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calibration

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in and the file-level suppression let this object use the library's internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@OptIn(InternalSerializationApi::class)
object SkyPlateRecordSerializer : GeneratedSerializer<SkyPlateRecord> {
    /**
     * The element count passed here must equal the number of addElement calls, and each name's
     * position is its index everywhere below. The second argument marks an element as optional: id
     * through solveHeight (0 to 10) are required, and serverJobId through blend (11 to 19) may be
     * absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.quararo.myskypro.model.SkyPlateRecord", this, 20).apply {
        addElement("id", false); addElement("name", false); addElement("phase", false); addElement("createdAt", false)
        addElement("updatedAt", false); addElement("solveRelativePath", false); addElement("skyRelativePath", false)
        addElement("thumbRelativePath", false); addElement("solveByteCount", false); addElement("solveWidth", false)
        addElement("solveHeight", false); addElement("serverJobId", true); addElement("idempotencyKey", true)
        addElement("errorMessage", true); addElement("lastPolledAt", true); addElement("calibration", true)
        addElement("targetKind", true); addElement("solarTargetId", true); addElement("visible", true); addElement("blend", true)
    }
    /**
     * The array order must match the descriptor's indices, because the descriptor is built with
     * this object and looks up each element's serializer by position. Indices 2 and 16 use the
     * record's own field serializers, while index 18 stays a non-nullable Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = SkyPlateRecord.fieldSerializers.let { f ->
        arrayOf(
            String.serializer(),
            String.serializer(),
            f[2],
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            SkyPlateCalibrationSerializer.nullable,
            f[16],
            String.serializer().nullable,
            Boolean.serializer(),
            SkyPlateBlendSerializer.nullable,
        )
    }
    /**
     * The casts assume that fieldSerializers entries 2 and 16 serialize SkyPlatePhase and
     * SkyPlateTargetKind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SkyPlateRecord { val desc = descriptor; val d = decoder.beginStructure(desc)
        // Every local starts as null, zero or false so that an element missing from the input
        // still has a value to pass to the constructor.
        val f = SkyPlateRecord.fieldSerializers
        var id: String?=null; var name: String?=null; var phase: SkyPlatePhase?=null; var createdAt: String?=null; var updatedAt: String?=null
        var solvePath: String?=null; var skyPath: String?=null; var thumbPath: String?=null
        var solveByteCount=0; var solveWidth=0; var solveHeight=0
        var serverJobId: String?=null; var idempotencyKey: String?=null; var errorMessage: String?=null
        var lastPolledAt: String?=null; var calibration: SkyPlateCalibration?=null; var targetKind: SkyPlateTargetKind?=null
        var solarTargetId: String?=null; var visible=false; var blend: SkyPlateBlend?=null
        // One bit per element read; the record's constructor rejects missing required ones and fills in defaults.
        var mask=0
        // In sequential mode the decoder promises every element in index order, so all twenty are
        // read in one pass and the mask gets all twenty bits set, the same result as ORing 0x1
        // through 0x80000.
        if (d.decodeSequentially()) { id=d.decodeStringElement(desc,0); name=d.decodeStringElement(desc,1); phase=d.decodeSerializableElement(desc,2,f[2] as KSerializer<SkyPlatePhase>,null); createdAt=d.decodeStringElement(desc,3); updatedAt=d.decodeStringElement(desc,4); solvePath=d.decodeStringElement(desc,5); skyPath=d.decodeStringElement(desc,6); thumbPath=d.decodeStringElement(desc,7); solveByteCount=d.decodeIntElement(desc,8); solveWidth=d.decodeIntElement(desc,9); solveHeight=d.decodeIntElement(desc,10); serverJobId=d.decodeNullableSerializableElement(desc,11,String.serializer(),null); idempotencyKey=d.decodeNullableSerializableElement(desc,12,String.serializer(),null); errorMessage=d.decodeNullableSerializableElement(desc,13,String.serializer(),null); lastPolledAt=d.decodeNullableSerializableElement(desc,14,String.serializer(),null); calibration=d.decodeNullableSerializableElement(desc,15,SkyPlateCalibrationSerializer,null); targetKind=d.decodeSerializableElement(desc,16,f[16] as KSerializer<SkyPlateTargetKind>,null); solarTargetId=d.decodeNullableSerializableElement(desc,17,String.serializer(),null); visible=d.decodeBooleanElement(desc,18); blend=d.decodeNullableSerializableElement(desc,19,SkyPlateBlendSerializer,null); mask=1048575 }
        else { var i=1
            // The loop runs until decodeElementIndex returns -1, the end of the structure, and
            // elements may arrive in any order.
            while(i!=0){ when(val idx=d.decodeElementIndex(desc)){
                -1->{i=0}
                // Each branch sets the bit 1 shl idx, so index 0 sets 0x1, index 5 sets 0x20 and
                // index 19 sets 0x80000. If an index repeats, the later string or int read
                // replaces the earlier one.
                0->{id = d.decodeStringElement(desc,0); mask = mask or 0x1}
                1->{name = d.decodeStringElement(desc,1); mask = mask or 0x2}
                // From here on, serializable elements get their current value as the previous
                // value. This lets a decoder merge a repeated element with the one already read,
                // whereas the sequential path passes null.
                2->{phase = d.decodeSerializableElement(desc,2,f[2] as KSerializer<SkyPlatePhase>,phase); mask = mask or 0x4}
                3->{createdAt = d.decodeStringElement(desc,3); mask = mask or 0x8}
                4->{updatedAt = d.decodeStringElement(desc,4); mask = mask or 0x10}
                5->{solvePath = d.decodeStringElement(desc,5); mask = mask or 0x20}
                6->{skyPath = d.decodeStringElement(desc,6); mask = mask or 0x40}
                7->{thumbPath = d.decodeStringElement(desc,7); mask = mask or 0x80}
                8->{solveByteCount = d.decodeIntElement(desc,8); mask = mask or 0x100}
                9->{solveWidth = d.decodeIntElement(desc,9); mask = mask or 0x200}
                10->{solveHeight = d.decodeIntElement(desc,10); mask = mask or 0x400}
                11->{serverJobId = d.decodeNullableSerializableElement(desc,11,String.serializer(),serverJobId); mask = mask or 0x800}
                12->{idempotencyKey = d.decodeNullableSerializableElement(desc,12,String.serializer(),idempotencyKey); mask = mask or 0x1000}
                13->{errorMessage = d.decodeNullableSerializableElement(desc,13,String.serializer(),errorMessage); mask = mask or 0x2000}
                14->{lastPolledAt = d.decodeNullableSerializableElement(desc,14,String.serializer(),lastPolledAt); mask = mask or 0x4000}
                15->{calibration = d.decodeNullableSerializableElement(desc,15,SkyPlateCalibrationSerializer,calibration); mask = mask or 0x8000}
                16->{targetKind = d.decodeSerializableElement(desc,16,f[16] as KSerializer<SkyPlateTargetKind>,targetKind); mask = mask or 0x10000}
                17->{solarTargetId = d.decodeNullableSerializableElement(desc,17,String.serializer(),solarTargetId); mask = mask or 0x20000}
                18->{visible = d.decodeBooleanElement(desc,18); mask = mask or 0x40000}
                // Any index outside 0 to 19 other than -1 throws UnknownFieldException, so an
                // unexpected element aborts the decode.
                19->{blend = d.decodeNullableSerializableElement(desc,19,SkyPlateBlendSerializer,blend); mask = mask or 0x80000}
                else->throw UnknownFieldException(idx) } } }
        // endStructure has to run after the last element is read and before the record is built,
        // so the decoder can finish the structure.
        d.endStructure(desc)
        // The arguments follow the element order, with the presence mask in front. For example,
        // input holding only the eleven required elements gives a mask of 0x7FF.
        return SkyPlateRecord(mask,id,name,phase,createdAt,updatedAt,solvePath,skyPath,thumbPath,solveByteCount,solveWidth,solveHeight,serverJobId,idempotencyKey,errorMessage,lastPolledAt,calibration,targetKind,solarTargetId,visible,blend) }
    /**
     * The casts make the same assumption as in deserialize about which types fieldSerializers
     * entries 2 and 16 handle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SkyPlateRecord) { val desc=descriptor; val e=encoder.beginStructure(desc); val f=SkyPlateRecord.fieldSerializers
        // Elements 0 to 10 are written unconditionally because the descriptor marks them as
        // required.
        e.encodeStringElement(desc,0,value.id); e.encodeStringElement(desc,1,value.name); e.encodeSerializableElement(desc,2,f[2] as KSerializer<SkyPlatePhase>,value.phase); e.encodeStringElement(desc,3,value.createdAt); e.encodeStringElement(desc,4,value.updatedAt); e.encodeStringElement(desc,5,value.solveRelativePath); e.encodeStringElement(desc,6,value.skyRelativePath); e.encodeStringElement(desc,7,value.thumbRelativePath); e.encodeIntElement(desc,8,value.solveByteCount); e.encodeIntElement(desc,9,value.solveWidth); e.encodeIntElement(desc,10,value.solveHeight)
        // An optional element is written when the encoder is set to encode defaults or when the
        // value differs from its default. For the nullable strings and objects in 11 to 17 and 19,
        // that default is null.
        if (e.shouldEncodeElementDefault(desc,11) || value.serverJobId != null) e.encodeNullableSerializableElement(desc,11,String.serializer(),value.serverJobId)
        if (e.shouldEncodeElementDefault(desc,12) || value.idempotencyKey != null) e.encodeNullableSerializableElement(desc,12,String.serializer(),value.idempotencyKey)
        if (e.shouldEncodeElementDefault(desc,13) || value.errorMessage != null) e.encodeNullableSerializableElement(desc,13,String.serializer(),value.errorMessage)
        if (e.shouldEncodeElementDefault(desc,14) || value.lastPolledAt != null) e.encodeNullableSerializableElement(desc,14,String.serializer(),value.lastPolledAt)
        if (e.shouldEncodeElementDefault(desc,15) || value.calibration != null) e.encodeNullableSerializableElement(desc,15,SkyPlateCalibrationSerializer,value.calibration)
        // targetKind counts as default when it equals SkyPlateTargetKind.deepsky, so only other
        // kinds are written unless defaults are requested.
        if (e.shouldEncodeElementDefault(desc,16) || value.targetKind != SkyPlateTargetKind.deepsky) e.encodeSerializableElement(desc,16,f[16] as KSerializer<SkyPlateTargetKind>,value.targetKind)
        if (e.shouldEncodeElementDefault(desc,17) || value.solarTargetId != null) e.encodeNullableSerializableElement(desc,17,String.serializer(),value.solarTargetId)
        // visible is written only when it is false or defaults are requested. For example, a
        // record with visible = true produces no element 18, and decoding then leaves bit 0x40000
        // unset.
        if (e.shouldEncodeElementDefault(desc,18) || !value.visible) e.encodeBooleanElement(desc,18,value.visible)
        if (e.shouldEncodeElementDefault(desc,19) || value.blend != null) e.encodeNullableSerializableElement(desc,19,SkyPlateBlendSerializer,value.blend)
        // endStructure closes the structure opened by beginStructure, after any optional elements
        // have been written.
        e.endStructure(desc) }
}
