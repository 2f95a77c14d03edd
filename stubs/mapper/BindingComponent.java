/*
 * androidx.databinding.DataBindingComponent under the name the videocore mapper takes it by;
 * DataBindingComponent extends this.
 */
package mapper;

public interface BindingComponent {
}
