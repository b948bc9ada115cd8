// Stand-in for emoji2's glyph (metadata of one emoji): cached "paint has it" flags and its metadata item.
package app.emoji;

import java.nio.ByteBuffer;

public class EmojiGlyph {
    public int flags;
    private final MetadataItem item;

    public EmojiGlyph(MetadataItem item) {
        this.item = item;
    }

    public MetadataItem metadataItem() {
        return item;
    }

    /** a table in the metadata buffer: offset(field) is the field's offset from position, 0 when absent */
    public static class MetadataItem {
        public final ByteBuffer buffer;
        public final int position;

        public MetadataItem(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        public int offset(int field) {
            int table = buffer.getInt(position);
            int vtable = position - table;
            return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
        }
    }
}
