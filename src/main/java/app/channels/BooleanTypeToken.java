/*
 * Type token for reading a Firebase value as a Boolean.
 */
package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

public final class BooleanTypeToken extends GenericTypeIndicator<Boolean> {
}
