// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

import java.util.Map;

public interface EventSink {
    void dispatchEvent(String name, Map<String, ?> params);
}
