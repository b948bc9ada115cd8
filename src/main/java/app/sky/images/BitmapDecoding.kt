package app.sky.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Decodes a stored JPEG ([file] names it in the error); throws IOException when it can't be read. */
fun decodeBitmap(file: File, stream: InputStream): Bitmap =
    BitmapFactory.decodeStream(stream) ?: throw IOException("Unreadable image: ${file.name}")
