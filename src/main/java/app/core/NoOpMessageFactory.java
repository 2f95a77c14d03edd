package app.core;

public final class NoOpMessageFactory implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new NoOpMessageFactory();
}
