package app.channels;

/**
 * Empty subclass that fixes jf.m_2's type argument to Integer.
 */
public final class IntegerKey extends jf.m_2<Integer> {
}
