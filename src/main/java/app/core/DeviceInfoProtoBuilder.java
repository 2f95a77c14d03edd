/*
 * Builder for DeviceInfoProto messages, seeded from that type's shared default instance.
 */
package app.core;

public final class DeviceInfoProtoBuilder extends MessageBuilder<DeviceInfoProto, DeviceInfoProtoBuilder> {
    public DeviceInfoProtoBuilder() {
        super(DeviceInfoProto.getDefaultInstance());
    }
}
