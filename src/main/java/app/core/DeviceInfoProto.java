/*
 * Lite protobuf message type for device information. dynamicMethod maps the runtime's numbered
 * requests to the initialized flag, schema info, a new instance, a builder or the default
 * instance.
 */
package app.core;

public final class DeviceInfoProto extends LiteMessage<DeviceInfoProto, DeviceInfoProtoBuilder> implements ProtoMessageOrBuilder {
    private static final DeviceInfoProto DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private int valueI;
    private int valueJ;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same numbering as the other messages: 1 returns 1, 3 returns the schema, 4 a new
        // message, 5 a builder and 6 the default. Every other number returns null.
        int i2 = method - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", "", DeviceEnumVerifier.INSTANCE, "", DeviceEnumVerifier.INSTANCE};
            DeviceInfoProto deviceInfoProto = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(deviceInfoProto, "", objArr);
        }
        if (i2 == 3) {
            return new DeviceInfoProto();
        }
        if (i2 == 4) {
            return new DeviceInfoProtoBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Registered at class load, before any builder can ask for the default instance.
        DeviceInfoProto deviceInfoProto = new DeviceInfoProto();
        DEFAULT_INSTANCE = deviceInfoProto;
        LiteMessage.registerDefaultInstance(DeviceInfoProto.class, deviceInfoProto);
    }

    public static DeviceInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
