/*
 * Holds one shared EnumValueVerifier instance and declares nothing of its own.
 */
package app.core;

public final class CastSessionEnumVerifier implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new CastSessionEnumVerifier();
}
