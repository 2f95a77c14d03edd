// Plain stand-in for Dagger's Provider as play-services-ads' wiring names it (not served).
package app.service.core;

public interface Provider<T> {
    T get();
}
