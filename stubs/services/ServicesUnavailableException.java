// Readable name of play-services-basement's GooglePlayServicesNotAvailableException: hands on to mb.f_2.
package services;

public class ServicesUnavailableException extends mb.f_2 {
    public ServicesUnavailableException(int errorCode) {
        super(errorCode);
    }
}
