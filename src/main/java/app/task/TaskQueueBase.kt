/*
 * Base for a coroutine dispatcher whose pending Runnables sit in a RingBuffer; runNextTask pops
 * the head slot, clears it, advances head and runs the task, returning whether one ran.
 */
package app.task

import app.service.core.RingBuffer
import kotlinx.coroutines.CoroutineDispatcher

internal abstract class TaskQueueBase : CoroutineDispatcher() {
    var running = false

    var queue: RingBuffer<Runnable>? = null

    var lastTime = 0L

    fun runNextTask(): Boolean {
        val queue = this.queue
        if (queue != null) {
            // take the head element of the ring buffer, if there is one
            val head = queue.head
            var task: Runnable? = null
            if (head != queue.tail) {
                val elements = queue.elements
                val element = elements[head]
                elements[head] = null
                // The mask wraps head, assuming a power-of-two array size: with 8 slots, head 7
                // becomes 0.
                queue.head = (head + 1) and (elements.size - 1)
                task = element as Runnable
            }
            if (task != null) {
                task.run()
                return true
            }
        }
        return false
    }

    fun Boolean.toLongStep(): Long {
        // True gives 1 shl 32, that is 4294967296; false gives 1.
        return if (this) 1L shl 32 else 1L
    }
}
