// Shrunk name of the Kotlin stdlib's Function0: hands on to kotlin.jvm.functions.Function0.
package ui;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
