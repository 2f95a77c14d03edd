/*
 * Logs a fixed message each time it receives a value and ignores the value itself; the variant is
 * ignored too.
 */
package app.channels;

import logging.AppLog;
import io.reactivex.functions.Consumer;

public final class LocalNameLogger implements Consumer {
    public static final LocalNameLogger instance = new LocalNameLogger(0);

    @Override
    public void accept(Object value) {
        AppLog.log("Se consulta el nombre desde la BD local");
    }

    public LocalNameLogger(int variant) {
    }
}
