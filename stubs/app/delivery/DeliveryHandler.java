// Plain stand-in for a library delivery handler (dead library branch of a merged app class; no job).
package app.delivery;

import app.handlers.ResultHandler;
import app.results.ResultSource;

public final class DeliveryHandler implements ResultHandler {
    @Override
    public void handle(ResultSource source) {
    }
}
