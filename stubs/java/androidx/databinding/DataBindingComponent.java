// Stand-in for androidx.databinding's runtime (not served here): the marker type for binding components.
package androidx.databinding;

/** Marker for a component handed to bindings; the app never adds members to it. */
public interface DataBindingComponent {
}
