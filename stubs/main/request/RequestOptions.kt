// Stand-in for the image loader's request Options: the context a request is made in.
package request

import android.content.Context

class RequestOptions(@JvmField val context: Context)
