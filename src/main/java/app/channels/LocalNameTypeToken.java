package app.channels;

/**
 * Subclass that fixes the String type argument for snapshot reads.
 */
public final class LocalNameTypeToken extends jf.m_2<String> {
}
