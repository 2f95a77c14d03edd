package app.core;

public final class NoOpSchemaFactory implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new NoOpSchemaFactory();
}
