// Stand-in for OkHttp's TaskRunner as the owner of a queued task: a is the real runner.
package app.queue

class TaskRunner(@JvmField val a: okhttp3.internal.concurrent.TaskRunner = okhttp3.internal.concurrent.TaskRunner.INSTANCE)
