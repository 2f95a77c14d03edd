// Shrunk name of RxAndroid's AndroidSchedulers: hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package wh;

public final class a_2 {
    private a_2() {
    }

    /** mainThread */
    public static vh.p_2 a() {
        return new vh.p_2(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
