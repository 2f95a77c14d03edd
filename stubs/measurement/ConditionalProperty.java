// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

public final class ConditionalProperty {
    public ConditionalProperty(String appId, String origin, PropertyValue property, long creationTimestamp, boolean active, String triggerEventName,
            EventRecord triggeredEvent, long triggerTimeout, EventRecord timedOutEvent, long timeToLive, EventRecord expiredEvent) {
    }
}
