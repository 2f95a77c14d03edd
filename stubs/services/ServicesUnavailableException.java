// Plain stand-in for Play services' GooglePlayServicesNotAvailableException (dead library branch of a merged app class; no job).
package services;

public class ServicesUnavailableException extends Exception {
}
