// kotlinx-coroutines' CoroutineDispatcher and DispatchedTask under the names TaskQueueBase uses.
package app.task

typealias TimerBase = kotlinx.coroutines.CoroutineDispatcher

typealias QueuedTask = Runnable
