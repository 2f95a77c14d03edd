/*
 * Another name of the Realtime Database's DataSnapshot (replacement in
 * com.google.firebase.database) for an entry of "pinned", whose key is a channel's key.
 */
package links;

import com.google.firebase.database.DataSnapshot;

public interface ChannelLink {
    default String getChannelKey() {
        return ((DataSnapshot) this).getKey();
    }
}
