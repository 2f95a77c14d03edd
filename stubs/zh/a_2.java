// Shrunk name of RxJava 2's Action: hands on to io.reactivex.functions.Action.
package zh;

public interface a_2 extends io.reactivex.functions.Action {
}
