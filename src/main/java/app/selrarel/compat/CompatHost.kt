package app.selrarel.compat

import android.os.Handler

/** The handler that runs the page's delayed work (ActionLambda's default kind takes a pending one back). */
class CompatHost(val handler: Handler)
