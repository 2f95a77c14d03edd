// Plain stand-in for Google datatransport's PersistedEvent (dead library branch of a merged app class; no job).
package app.events;

import app.transport.DeliveryContext;
import app.transport.EventData;

public abstract class StoredEvent {
    public abstract long getId();

    public abstract DeliveryContext getContext();

    public abstract EventData getEvent();
}
