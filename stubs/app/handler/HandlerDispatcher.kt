// kotlinx-coroutines-android's HandlerDispatcher and HandlerContext under the names HandlerFactory calls.
package app.handler

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias Dispatcher = kotlinx.coroutines.android.HandlerDispatcher

// HandlerContext(handler, name, invokeImmediately): the public factory makes the same dispatcher.
internal fun HandlerDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): Dispatcher =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
