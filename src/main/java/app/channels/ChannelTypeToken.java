/*
 * Type token for reading a Firebase value as a Channel.
 */
package app.channels;

import com.ixtevo.opentv.model.Channel;
import com.google.firebase.database.GenericTypeIndicator;

public final class ChannelTypeToken extends GenericTypeIndicator<Channel> {
}
