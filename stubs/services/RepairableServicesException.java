// Plain stand-in for Play services' GooglePlayServicesRepairableException (dead library branch of a merged app class; no job).
package services;

public class RepairableServicesException extends Exception {
}
