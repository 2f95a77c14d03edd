// Shrunk name of RxJava 2's Schedulers: hands on to io.reactivex.schedulers.Schedulers.
package mi;

import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    /** computation */
    public static final vh.p_2 a = new vh.p_2(Schedulers.computation());
    /** io */
    public static final vh.p_2 b = new vh.p_2(Schedulers.io());

    private a_2() {
    }
}
