// Stand-in for the purchase client's call block: posts the JSON text [body] to [path] on SkyHelper's purchase service.
package app.tasks

import app.util.SkyHelper
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PurchaseCall(
    private val client: SkyHelper,
    private val path: String,
    private val body: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = SkyHelper.postJson(client, path, JSONObject(body))
}
