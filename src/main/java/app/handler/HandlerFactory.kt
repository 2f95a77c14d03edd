/*
 * Creates an android Handler on a given Looper, optionally asynchronous. On API 28 and up it calls
 * Handler.createAsync by reflection. On older releases it looks up the three-argument constructor
 * by reflection and falls back to a plain Handler when that constructor is missing. The private
 * dispatcher wraps an async main-looper handler, and runCatching turns any failure there into
 * null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

internal object HandlerFactory {

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return when (async) {
            true -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    Handler::class.java
                        .getDeclaredMethod("createAsync",
                            Looper::class.java)
                        .invoke(null, looper) as Handler
                }
                // older releases: use the hidden async constructor
                else -> {
                    // The return in the catch leaves createHandler itself, not just this
                    // expression, so the constructor below is only reached when the lookup
                    // succeeded.
                    val constructor : Constructor<Handler>
                            = try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.java
                            )
                    } catch (e: NoSuchMethodException) {
                        // constructor not available: fall back to a plain handler
                        return Handler(looper)
                    }
                    // Arguments are the looper, no callback, and true for asynchronous.
                    constructor
                        .newInstance(looper, null, true)
                }
            }
            else -> Handler(looper)
        }
    }

    private val dispatcher: kotlinx.coroutines.android.HandlerDispatcher? =
        runCatching {
            HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()
}
