/*
 * Stand-in for the data binding runtime's DataBindingComponent (the runtime is not served here):
 * passed along to the bindings; this app gives none (null).
 */
package androidx.databinding;

public interface DataBindingComponent {
}
