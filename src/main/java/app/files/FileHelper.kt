package app.files

import java.io.File

/** File writes and removals the photo stores use. */
object FileHelper {
    /** Writes [bytes] to [file], making its folder first. */
    fun write(file: File, bytes: ByteArray) {
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    /** Removes [file], or a folder with everything in it; a missing file is no error. */
    fun delete(file: File) {
        file.deleteRecursively()
    }
}
