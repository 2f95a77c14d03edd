package app.channels;

import com.google.firebase.database.GenericTypeIndicator;
import com.ixtevo.opentv.model.ChannelPath;

/**
 * Empty subclass that fixes GenericTypeIndicator's type argument to ChannelPath.
 */
public final class ChannelPathTypeToken extends GenericTypeIndicator<ChannelPath> {
}
