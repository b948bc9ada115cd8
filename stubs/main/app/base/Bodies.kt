// Stand-in for okhttp3.RequestBody.create(String, MediaType) under the library copy's name.
package app.base

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Bodies {
    @JvmStatic
    fun create(content: String, type: MediaType?): RequestBody = content.toRequestBody(type)
}
