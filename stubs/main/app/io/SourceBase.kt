// Stand-in for the image loader's ImageSource under the name app.io.SnapshotSource extends: a closeable source of one
// buffered source, and the file handle it may stand on.
package app.io

abstract class SourceBase : java.io.Closeable {
    @Throws(java.io.IOException::class)
    abstract fun getBufferedSource(): i7.i_2

    abstract fun getFileHandle(): app.ui.support.ComposeUtils?
}
