// Plain stand-in for the shared instance DefaultInstances holds (library not identified): a type only.
package app.service.core;

public final class SharedInstance {
}
