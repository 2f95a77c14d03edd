/*
 * Builder for TrackEventProto messages, seeded from that type's shared default instance.
 */
package app.core;

public final class TrackEventBuilder extends MessageBuilder<TrackEventProto, TrackEventBuilder> {
    public TrackEventBuilder() {
        super(TrackEventProto.getDefaultInstance());
    }
}
