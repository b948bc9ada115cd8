// Stand-in for the datastore step that app.datastore.CollectContinuation resumes: one suspending produce.
package app.producer

fun interface ProducerFunction {
    suspend fun produce(value: Any?): Any?
}
