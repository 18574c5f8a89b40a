// Stand-in for androidx.databinding:databinding-runtime (not served): the component type that
// generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
