// Stand-in for AndroidX data binding (not served here): the binding component type.
package androidx.databinding;

public interface DataBindingComponent {
}
