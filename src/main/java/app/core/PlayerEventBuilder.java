/*
 * Builder for SessionEventProto messages, whose starting prototype is chosen by the constructor's
 * variant argument.
 */
package app.core;

public final class PlayerEventBuilder extends MessageBuilder<SessionEventProto, PlayerEventBuilder> {
    public PlayerEventBuilder(int variant) {
        // Variant 1 starts from the secondary proto's default instance instead.
        super(PlayerEventBuilder.<SessionEventProto>uncheckedCast(
                variant != 1 ? SessionEventProto.getDefaultInstance() : SecondaryEventProto.getDefaultInstance()));
    }

    @SuppressWarnings("unchecked")
    private static <T> T uncheckedCast(Object value) {
        // The unchecked cast lets the SecondaryEventProto default reach the
        // SessionEventProto-typed super constructor, and no runtime type check happens here.
        return (T) value;
    }
}
