// Stand-in for the saver's save/restore function and a saveable value provider.
package app.functions

fun interface ValueMapper : (Any?) -> Any?

fun interface ValueProvider : () -> Any?
