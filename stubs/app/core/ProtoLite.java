// Plain stand-ins for the protobuf-lite runtime that play-services-cast shades (not in the build): what the app/core messages use.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// MessageLite.
interface ProtoMessage {
    Object defaultInstance();
}

// MessageLiteOrBuilder.
interface ProtoMessageOrBuilder {
}

// GeneratedMessageLite: dynamicMethod(6) gives the default instance.
abstract class LiteMessage<M, B> implements ProtoMessage {
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @Override
    public Object defaultInstance() {
        return dynamicMethod(6, null, null);
    }

    /**
     * Registering stores nothing in this stub, whereas protobuf-lite records each default instance
     * by class for later lookups.
     */
    static void registerDefaultInstance(Class<?> type, LiteMessage<?, ?> instance) {
    }

    static Object invokeOrThrow(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}

// GeneratedMessageLite.ExtendableMessage: a type only.
abstract class ExtendableProtoMessage<M, B> extends LiteMessage<M, B> {
}

// GeneratedMessageLite.Builder.
class MessageBuilder<M, B> {
    final M defaultInstance;

    MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

// RawMessageInfo.
final class MessageSchemaInfo {
    final Object defaultInstance;
    final String info;
    final Object[] objects;

    MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

// Internal.EnumVerifier and the verifiers of the cast messages' enums.
interface EnumValueVerifier {
}

/**
 * These verifiers have no isInRange in this stub, whereas protobuf-lite's EnumVerifier tells
 * whether a number is a known enum value.
 */
final class CommonEnumVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new CommonEnumVerifier();
}

final class SessionKindVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new SessionKindVerifier();
}

final class SessionResultVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new SessionResultVerifier();
}

final class DeviceEnumVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new DeviceEnumVerifier();
}

final class EventTypeVerifier implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new EventTypeVerifier();
}

// Internal.ProtobufList and its empty list.
interface ProtoList<E> extends List<E> {
}

final class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * This shared empty list can be changed here, whereas protobuf-lite makes its empty
     * ProtobufList immutable.
     */
    static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>();
}

// Internal.UTF_8.
final class ProtoInternal {
    static final Charset CHARSET = StandardCharsets.UTF_8;
}

// ByteString.AbstractByteIterator.
abstract class AbstractByteIterator implements Iterator<Byte> {
    abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }
}

// LazyStringList and LazyStringArrayList: types only.
interface LazyStrings extends List<String> {
    List<?> underlyingElements();

    LazyStrings unmodifiableView();

    Object getRaw(int index);
}

abstract class LazyStringArray extends java.util.AbstractList<String> implements LazyStrings {
}

// The cast messages the app/core ones name but do not hold: types with their default instances.
final class EmbeddedProto {
}

final class EventEntryProto {
}

final class SecondaryEventProto extends LiteMessage<SecondaryEventProto, PlayerEventBuilder> {
    static final SecondaryEventProto DEFAULT_INSTANCE = new SecondaryEventProto();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Any code but 6 gives null in this stub, whereas a generated protobuf-lite message also
        // answers requests such as a new builder or its parser.
        return method == 6 ? DEFAULT_INSTANCE : null;
    }

    static SecondaryEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

final class TrackEventProto extends LiteMessage<TrackEventProto, TrackEventBuilder> {
    static final TrackEventProto DEFAULT_INSTANCE = new TrackEventProto();

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 6 ? DEFAULT_INSTANCE : null;
    }

    static TrackEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

final class CastSessionProtoBuilder extends MessageBuilder<CastSessionProto, CastSessionProtoBuilder> {
    CastSessionProtoBuilder() {
        super(CastSessionProto.getDefaultInstance());
    }
}
