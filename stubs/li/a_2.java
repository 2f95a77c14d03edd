// Shrunk name of RxJava 2's RxJavaPlugins: hands on to io.reactivex.plugins.RxJavaPlugins.
package li;

import io.reactivex.plugins.RxJavaPlugins;

public final class a_2 {
    private a_2() {
    }

    /** onAssembly */
    public static vh.a_2 b(vh.a_2 source) {
        return new vh.a_2(RxJavaPlugins.onAssembly(source.completable));
    }

    /** onError */
    public static void c(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
