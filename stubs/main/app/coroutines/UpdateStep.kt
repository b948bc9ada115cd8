// Stand-in for DataStore's update lambda that wraps a transform (and is one itself).
package app.coroutines

import app.functions.SuspendTransform

class UpdateStep(val transform: SuspendTransform, val completion: Any?) : SuspendTransform
