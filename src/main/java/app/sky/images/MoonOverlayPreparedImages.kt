/*
 * Pairs the encoded JPEG bytes of an overlay image and its thumbnail.
 */
package app.sky.images

data class MoonOverlayPreparedImages(val overlayJPEG: ByteArray, val thumbJPEG: ByteArray)
