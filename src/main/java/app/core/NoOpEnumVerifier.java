/*
 * Holds one shared EnumValueVerifier instance and declares nothing of its own.
 */
package app.core;

public final class NoOpEnumVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new NoOpEnumVerifier();
}
