// Stand-in for kotlin.io's FileTreeWalk walk state (internal in the stdlib): next() gives the next file under root.
package app.files

import java.io.File

abstract class FileTreeIterator(@JvmField val root: File) {
    abstract fun next(): File?
}
