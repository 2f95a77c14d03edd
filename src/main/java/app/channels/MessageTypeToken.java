/*
 * Type token for reading a Firebase value as a Message.
 */
package app.channels;

import com.ixtevo.opentv.model.Message;
import com.google.firebase.database.GenericTypeIndicator;

public final class MessageTypeToken extends GenericTypeIndicator<Message> {
}
