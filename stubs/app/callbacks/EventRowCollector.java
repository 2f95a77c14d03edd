// Plain stand-in for Google datatransport's event row collector (dead library branch of a merged app class; no job).
package app.callbacks;

import app.events.EventStore;
import app.transport.DeliveryContext;

import java.util.List;

public final class EventRowCollector {
    public EventRowCollector(EventStore store, List events, DeliveryContext context) {
    }
}
