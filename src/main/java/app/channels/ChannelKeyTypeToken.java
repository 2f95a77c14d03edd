/*
 * Type token so a database snapshot can be read as a String.
 */
package app.channels;

import com.google.firebase.database.GenericTypeIndicator;

public final class ChannelKeyTypeToken extends GenericTypeIndicator<String> {
}
