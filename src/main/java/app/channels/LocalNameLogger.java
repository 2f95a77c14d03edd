package app.channels;

import logging.AppLog;

/**
 * Logs that the name was read from the local database. The received value is ignored.
 */
public final class LocalNameLogger implements zh.d_2 {
    public static final LocalNameLogger instance = new LocalNameLogger(0);

    @Override
    public void e(Object value) {
        AppLog.log("Se consulta el nombre desde la BD local");
    }

    public LocalNameLogger(int variant) {
    }
}
