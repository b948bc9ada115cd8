// Stand-in for emoji2's metadata repository: the root of the emoji trie.
package app.metadata;

public class EmojiMetadata {
    public final Object root;

    public EmojiMetadata(Object root) {
        this.root = root;
    }
}
