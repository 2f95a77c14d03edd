/*
 * androidx.databinding.DataBindingComponent under its shrunk name; DataBindingComponent extends
 * this.
 */
package x0;

public interface b_2 {
}
