// Stand-in for Compose's key(): the block runs in its own group, so its remembered values are its own.
package androidx.compose.runtime

inline fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = currentComposer
    composer.startReplaceableGroup(keys.contentHashCode())
    try {
        return block()
    } finally {
        composer.endReplaceableGroup()
    }
}
