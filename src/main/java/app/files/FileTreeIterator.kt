package app.files

import java.io.File

/** One step of a walk over a folder: [next] hands out [root] and its entries, then null. */
abstract class FileTreeIterator(val root: File) {
    abstract fun next(): File?
}
