package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

/**
 * Empty subclass that fixes GenericTypeIndicator's type argument to String.
 */
public final class StringKey extends GenericTypeIndicator<String> {
}
