// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

public final class MeasurementFlags {
    public static final ConfigParam CONSENT_OVERRIDE = new ConfigParam("measurement.consent.override", false);
    public static final ConfigParam EMPTY_ORIGIN = new ConfigParam("measurement.conditional_property.empty_origin", false);
    public static final ConfigParam REMOTE_CONFIG_CHECK = new ConfigParam("measurement.remote_config.check", false);
    public static final ConfigParam DOUBLE_SETTING = new ConfigParam("measurement.double_setting", 0.0);
}
