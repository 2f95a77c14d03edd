// Plain stand-in for the Kotlin compiler's DefaultConstructorMarker (an overload marker, always null) (type only).
package markers;

public final class OverloadMarker {
    private OverloadMarker() {
    }
}
