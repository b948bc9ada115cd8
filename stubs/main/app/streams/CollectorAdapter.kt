// Stand-in for the flow collector wrapper PurchaseSuspendLambda kind 7 builds around its collector.
package app.streams

import app.flow.LifecycleHolder

class CollectorAdapter(val collector: LifecycleHolder, val kind: Int)
