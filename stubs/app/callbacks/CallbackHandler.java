// Plain stand-in for a library callback handler (dead library branch of a merged app class; no job).
package app.callbacks;

import app.handlers.ResultHandler;
import app.results.ResultSource;

public final class CallbackHandler implements ResultHandler {
    @Override
    public void handle(ResultSource source) {
    }
}
