// Stand-in for emoji2's processing callback: takes each emoji found (text range and glyph) and gives the result at the end.
package app.emoji;

public interface EmojiCallback {
    boolean handle(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object result();
}
