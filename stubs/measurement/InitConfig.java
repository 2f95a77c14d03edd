// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import flags.StartupParams;

public final class InitConfig {
    public Object appDetails;
    public StartupParams startupParams;
}
