// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

public final class PropertyValue {
    public PropertyValue(String name, long timestamp, Object value, String origin) {
    }
}
