// Shrunk name of play-services-basement's GooglePlayServicesNotAvailableException (served, final): the same error code.
package mb;

public class f_2 extends Exception {
    public final int errorCode;

    public f_2(int errorCode) {
        this.errorCode = errorCode;
    }
}
