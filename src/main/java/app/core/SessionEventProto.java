/*
 * Lite protobuf message for a session event, holding scalar fields, two repeated lists of
 * EventEntryProto and a string tag. dynamicMethod serves the runtime's numbered requests, and a
 * shared default instance is registered at class load.
 */
package app.core;

public final class SessionEventProto extends LiteMessage<SessionEventProto, PlayerEventBuilder> implements ProtoMessageOrBuilder {
    private static final SessionEventProto DEFAULT_INSTANCE;
    private int bitField;
    private int valueE;
    private boolean flagF;
    private int valueG;
    private boolean flagH;
    /**
     * Both repeated fields start as the shared empty ProtoArrayList rather than a new list for
     * each message.
     */
    private ProtoList<EventEntryProto> eventList = (ProtoList<EventEntryProto>) (ProtoList) ProtoArrayList.EMPTY;
    private ProtoList<EventEntryProto> eventListCopy = (ProtoList<EventEntryProto>) (ProtoList) ProtoArrayList.EMPTY;
    private String tag = "";

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Request 1 returns 1, 3 returns the schema, 4 a new message, 5 a builder and 6 the
        // default instance. Every other number returns null.
        int i2 = method - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", EventTypeVerifier.INSTANCE, "", "", CommonEnumVerifier.INSTANCE, "", "", EventEntryProto.class, "", EventEntryProto.class, ""};
            SessionEventProto sessionEventProto = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(sessionEventProto, "", objArr);
        }
        if (i2 == 3) {
            return new SessionEventProto();
        }
        if (i2 == 4) {
            // Builder requests use variant 0, so the builder starts from this type's own default
            // instance, not the secondary one.
            return new PlayerEventBuilder(0);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Created and registered once at class load, so every later lookup sees the same instance.
        SessionEventProto sessionEventProto = new SessionEventProto();
        DEFAULT_INSTANCE = sessionEventProto;
        LiteMessage.registerDefaultInstance(SessionEventProto.class, sessionEventProto);
    }

    public static SessionEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
