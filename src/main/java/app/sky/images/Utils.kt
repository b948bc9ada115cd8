/*
 * Helpers for crash-safe file writes and for lowercase random UUIDs that match UUID_PATTERN.
 */
package app.sky.images

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

internal val UUID_PATTERN = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")

// Writes to a synced temporary file first, then renames it over the target.
internal fun writeAtomically(file: File, bytes: ByteArray) {
    file.parentFile?.mkdirs()
    // The temp file sits beside the target, so the rename stays on one filesystem.
    val temp = File(file.parentFile, "${file.name}.tmp")
    FileOutputStream(temp).use {
        it.write(bytes)
        it.flush()
        it.fd.sync()
    }
    if (file.exists()) {
        if (!temp.renameTo(file)) {
            // If renaming over an existing file fails, the target is deleted and the rename
            // retried, leaving a short gap with no file.
            file.delete()
            if (!temp.renameTo(file)) error("atomic rename failed for ${file.path}")
        }
    } else if (!temp.renameTo(file)) {
        error("atomic rename failed for ${file.path}")
    }
}

internal fun newUuid(): String = UUID.randomUUID().toString().lowercase()
