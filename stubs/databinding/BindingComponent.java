/*
 * androidx.databinding.DataBindingComponent under the name the generated bindings take it by;
 * DataBindingComponent extends this.
 */
package databinding;

public interface BindingComponent {
}
