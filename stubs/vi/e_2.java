// Shrunk name of the Kotlin stdlib's Ref.ObjectRef: hands on to app.refs.ObjectHolder.
package vi;

public final class e_2<T> extends app.refs.ObjectHolder<T> {
}
