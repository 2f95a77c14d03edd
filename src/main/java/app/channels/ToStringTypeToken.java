package app.channels;

/**
 * Subclass that fixes the String type argument for snapshot reads.
 */
public final class ToStringTypeToken extends jf.m_2<String> {
}
