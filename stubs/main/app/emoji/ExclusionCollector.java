// Stand-in for emoji2's exclusion collector: keeps the glyph found for one excluded sequence.
package app.emoji;

import java.util.ArrayList;
import java.util.List;

public class ExclusionCollector implements EmojiCallback {
    private final String text;
    private final List<EmojiGlyph> found = new ArrayList<>();

    public ExclusionCollector(String text, int unused) {
        this.text = text;
    }

    @Override
    public boolean handle(CharSequence text, int start, int end, EmojiGlyph glyph) {
        if (start == 0 && end == this.text.length()) {
            found.add(glyph);
            return false;
        }
        return true;
    }

    @Override
    public Object result() {
        return found;
    }
}
