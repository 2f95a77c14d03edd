/*
 * Groups a URL with a type, an activator, a user agent and a map of headers as plain mutable
 * fields with matching accessors.
 */
package com.ixtevo.opentv.model;

import java.util.Map;

public final class ChannelPath {
    public String activator;
    public Map<String, String> headers;
    public String type;
    public String url;
    public String userAgent;

    public final String getActivator() {
        return this.activator;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final void setActivator(String activator) {
        this.activator = activator;
    }

    /**
     * Stores the caller's map itself rather than a copy, so later edits to that map show through
     * getHeaders; null is accepted.
     */
    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
