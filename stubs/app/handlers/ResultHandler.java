// Plain stand-in for a library result handler (dead library branch of a merged app class; no job).
package app.handlers;

import app.results.ResultSource;

public interface ResultHandler {
    void handle(ResultSource source);
}
