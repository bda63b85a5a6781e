// Stand-in for AndroidX data binding (not served here): the base of a layout binding; none is ever made.
package androidx.databinding;

/**
 * Empty in this stub, unlike AndroidX, where ViewDataBinding holds the root view and the binding
 * methods.
 */
public abstract class ViewDataBinding {
}
