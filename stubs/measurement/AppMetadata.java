// Plain stand-in for a Firebase measurement internal (not served): a type only.
package measurement;

public final class AppMetadata {
}
