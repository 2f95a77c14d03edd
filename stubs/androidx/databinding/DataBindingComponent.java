/*
 * Replacement of androidx.databinding's DataBindingComponent; the data binding runtime is not
 * served. The app's layouts use no binding adapters, so it declares nothing. The code also names
 * this type databinding.BindingComponent, mapper.BindingComponent and x0.b_2; it extends them, so
 * a component passes wherever one of those is asked for.
 */
package androidx.databinding;

public interface DataBindingComponent extends databinding.BindingComponent, mapper.BindingComponent, x0.b_2 {
}
