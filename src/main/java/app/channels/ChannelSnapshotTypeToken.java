package app.channels;

import com.google.firebase.database.GenericTypeIndicator;
import com.ixtevo.opentv.model.Channel;

/**
 * Empty subclass that fixes GenericTypeIndicator's type argument to Channel.
 */
public final class ChannelSnapshotTypeToken extends GenericTypeIndicator<Channel> {
}
