// kotlinx-coroutines-android's HandlerContext constructor (internal) under the name HandlerFactory calls.
package app.handler

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

// HandlerContext(handler, name, invokeImmediately): the public factory makes the same dispatcher.
internal fun HandlerDispatcher(handler: Handler, name: String?, invokeImmediately: Boolean): kotlinx.coroutines.android.HandlerDispatcher =
    handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }
