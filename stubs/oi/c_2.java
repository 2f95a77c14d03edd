// Shrunk name of the Kotlin stdlib's Lazy: hands on to kotlin.Lazy.
package oi;

public interface c_2<T> extends kotlin.Lazy<T> {
}
