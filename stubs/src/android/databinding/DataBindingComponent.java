/*
 * Stand-in for the data binding runtime's DataBindingComponent (the registry does not serve the
 * runtime). The bindings here use no binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
