package app.channels;

/**
 * Empty subclass that fixes jf.m_2's type argument to String.
 */
public final class StringKey extends jf.m_2<String> {
}
