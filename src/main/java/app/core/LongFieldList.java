/*
 * Marker interface for a protobuf list of Long values that adds no methods of its own.
 */
package app.core;

public interface LongFieldList extends ProtoList<Long> {
}
