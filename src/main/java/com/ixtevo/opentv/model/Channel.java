/*
 * Holds one channel's display and state data as plain mutable fields that can be read and written
 * directly or through the matching getters and setters. The accessors add no checks and no
 * copying, and nothing here validates values, so any string field may be null and any number zero
 * until something assigns it.
 */
package com.ixtevo.opentv.model;

public final class Channel {
    public boolean chromecastSupported;
    public boolean hide;
    public String iconResource;
    public String key;
    public String name;
    public int viewsCounter;
    public String description;
    public boolean pinned;
    /**
     * Prints only key and name, so channels that differ in other fields, such as pinned or
     * viewsCounter, log the same way, and a null key or name appears as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Channel(key=");
        sb.append((Object) key);
        sb.append(", name=");
        sb.append((Object) name);
        sb.append(')');
        return sb.toString();
    }
    public final boolean getChromecastSupported() {
        return this.chromecastSupported;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getHide() {
        return this.hide;
    }

    public final String getIconResource() {
        return this.iconResource;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final int getViewsCounter() {
        return this.viewsCounter;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final void setChromecastSupported(boolean chromecastSupported) {
        this.chromecastSupported = chromecastSupported;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setHide(boolean hide) {
        this.hide = hide;
    }

    public final void setIconResource(String iconResource) {
        this.iconResource = iconResource;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public final void setViewsCounter(int viewsCounter) {
        this.viewsCounter = viewsCounter;
    }
}
