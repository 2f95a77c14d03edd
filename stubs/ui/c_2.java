// Shrunk name of the Kotlin stdlib's Function2: hands on to kotlin.jvm.functions.Function2.
package ui;

public interface c_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
