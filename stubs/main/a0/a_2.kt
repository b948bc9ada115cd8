// Stand-in for activity-compose's launcher effect (kind 1): registers the contract under the key with the registry,
// hands results to the latest callback, and unregisters when disposed.
package a0

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

class a_2(
    private val holder: c.a_2,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: Any,
    private val currentOnResult: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        holder.a = registry.register(key, contract as ActivityResultContract<Any?, Any?>) { result ->
            ((currentOnResult as State<*>).value as (Any?) -> Any?).invoke(result)
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}
