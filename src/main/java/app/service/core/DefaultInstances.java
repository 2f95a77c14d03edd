/*
 * Holds a single SharedInstance, created once when the class initializes.
 */
package app.service.core;

public final class DefaultInstances {
	public static final SharedInstance INSTANCE = new SharedInstance();
}
