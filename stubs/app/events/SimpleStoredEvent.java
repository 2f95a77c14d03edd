// Plain stand-in for Google datatransport's AutoValue_PersistedEvent (dead library branch of a merged app class; no job).
package app.events;

import app.transport.DeliveryContext;
import app.transport.EventData;

public final class SimpleStoredEvent {
    public SimpleStoredEvent(long id, DeliveryContext context, EventData event) {
    }
}
