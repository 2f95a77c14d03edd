// Plain stand-in for the one-method contract RuntimeChecks implements.
package app.service.core;

public interface Resettable {
    void reset();
}
