// Stand-ins for Compose's pointer-input scope and packed pointer position as PurchaseSuspendLambda kinds 0, 2, 25 and 26 read them.
package app.events

import app.node.AppState

interface EventContext : AppState

interface PrefsHolder2 {
    val packedValue: Long
}
