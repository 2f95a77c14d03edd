/*
 * Shrunk name of the Realtime Database's GenericTypeIndicator (replacement in
 * com.google.firebase.database).
 */
package jf;

public abstract class m_2<T> extends com.google.firebase.database.GenericTypeIndicator<T> {
}
