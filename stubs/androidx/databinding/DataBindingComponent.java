// Stand-in for the androidx.databinding runtime (not served by any registry): the component marker type.
package androidx.databinding;

/** Marker handed through to bindings; the app uses no binding adapters. */
public interface DataBindingComponent {
}
