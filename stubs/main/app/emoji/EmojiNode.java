// Stand-in for emoji2's metadata trie node: children by code point, and the glyph of the sequence ending here (or null).
package app.emoji;

import android.util.SparseArray;

public class EmojiNode {
    public SparseArray<Object> children;
    public EmojiGlyph glyph;

    public EmojiNode(SparseArray<Object> children, EmojiGlyph glyph) {
        this.children = children;
        this.glyph = glyph;
    }
}
