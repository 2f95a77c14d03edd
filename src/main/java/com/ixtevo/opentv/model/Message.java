/*
 * Holds one message record as public mutable fields with plain accessors: a text value, a user
 * uid, a creation time as a long, a key and an integer status. The STATUS_ constants at the end
 * give named values for status, from 0 to 3, but setStatus does not check that a value is one of
 * them.
 */
package com.ixtevo.opentv.model;

public final class Message {
    public long creationDate;
    public String key;
    public int status;
    public String userUid;
    public String value;
    /**
     * Companion has only an empty constructor and no members, so this shared instance carries no
     * state.
     */
    public static final Companion Companion = new Companion();

    public final long getCreationDate() {
        return this.creationDate;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUserUid() {
        return this.userUid;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    /**
     * Includes every field, with creationDate and status printed as raw numbers rather than as a
     * date or a status name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Message(value=");
        sb.append((Object) value);
        sb.append(", userUid=");
        sb.append((Object) userUid);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", key=");
        sb.append((Object) key);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Status codes are 0 normal, 1 deleted by user, 2 by admin and 3 by community, so every
     * nonzero constant names a kind of deletion.
     */
    public static final int STATUS_DELETED_BY_ADMIN = 2;
    public static final int STATUS_DELETED_BY_COMMUNITY = 3;
    public static final int STATUS_DELETED_BY_USER = 1;
    public static final int STATUS_NORMAL = 0;
}
