// Stand-in for Compose's internal pointer event: the changes by pointer id.
package app.events

import app.collection.LongMap

class PointerEventBatch(@JvmField val changes: LongMap)
