/*
 * Type token for reading a Firebase value as an Integer.
 */
package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

public final class IntegerTypeToken extends GenericTypeIndicator<Integer> {
}
