package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

/**
 * Empty subclass that fixes GenericTypeIndicator's type argument to Integer.
 */
public final class ViewsCountTypeToken extends GenericTypeIndicator<Integer> {
}
