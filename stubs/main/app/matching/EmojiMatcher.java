// Stand-in for emoji2's matching state machine: state 1 = idle at the root, 2 = inside a sequence; flushNode is the node of the last match.
package app.matching;

import app.emoji.EmojiNode;

public class EmojiMatcher {
    private final EmojiNode root;
    public Object current;
    public Object flushNode;
    public int state = 1;
    public int depth;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        state = 1;
        current = root;
        depth = 0;
    }

    /** a single code point counts as an emoji only when it asked for emoji presentation (U+FE0F) */
    public boolean isEmojiStyle() {
        return lastCodePoint == 0xFE0F;
    }
}
