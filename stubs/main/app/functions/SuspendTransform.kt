// Stand-in for the suspend (T) -> T transform type that DataStore's updateData takes.
package app.functions

interface SuspendTransform
