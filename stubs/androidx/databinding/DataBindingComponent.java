/*
 * Replacement of androidx.databinding's DataBindingComponent; the data binding runtime is not
 * served. The app's layouts use no binding adapters, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
