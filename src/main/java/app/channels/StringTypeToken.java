/*
 * Type token for reading a Firebase value as a String.
 */
package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

public final class StringTypeToken extends GenericTypeIndicator<String> {
}
