// Plain stand-in for kotlinx-coroutines' internal ArrayQueue (not callable from outside): the fields TaskQueueBase reads.
package app.service.core

class RingBuffer<T> {
    var elements = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0
}
