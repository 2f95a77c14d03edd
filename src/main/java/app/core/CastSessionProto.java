/*
 * Lite protobuf message type for Cast session data. dynamicMethod answers the runtime's numbered
 * requests with the initialized flag, schema info, a fresh instance, a builder or the shared
 * default instance.
 */
package app.core;

public final class CastSessionProto extends LiteMessage<CastSessionProto, CastSessionProtoBuilder> implements ProtoMessageOrBuilder {
    private static final CastSessionProto DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagE;
    private int flagF;
    private int valueG;
    private int valueH;
    private EmbeddedProto nestedValue = null;
    private int valueJ = 0;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Requests are 1-based. Request 1 returns 1, 3 returns schema info, 4 a new message, 5 a
        // builder and 6 the default instance. Any other number, including 2, returns null.
        int i2 = method - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", CommonEnumVerifier.INSTANCE, "", SessionKindVerifier.INSTANCE, "", CastSessionEnumVerifier.INSTANCE, "", "", SessionResultVerifier.INSTANCE};
            CastSessionProto castSessionProto = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(castSessionProto, "", objArr);
        }
        if (i2 == 3) {
            return new CastSessionProto();
        }
        if (i2 == 4) {
            return new CastSessionProtoBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is created and registered once while the class loads, so
        // getDefaultInstance never returns null.
        CastSessionProto castSessionProto = new CastSessionProto();
        DEFAULT_INSTANCE = castSessionProto;
        LiteMessage.registerDefaultInstance(CastSessionProto.class, castSessionProto);
    }

    public static CastSessionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
