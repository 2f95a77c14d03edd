// Plain stand-in for a play-services-ads internal (not served): only what app/tasks/DispatchTask calls.
package app.service.core;

public final class ConfigFlags {
    public static final ConfigFlag<String> CONTENT_TAG_ID = new ConfigFlag<>("google_ads_content_tag");
}
