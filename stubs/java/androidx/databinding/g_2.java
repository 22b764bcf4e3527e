// Stand-in for androidx.databinding's runtime (not served here): the obfuscated name of the component type.
package androidx.databinding;

/** Obfuscated alias of the binding component type; every DataBindingComponent is one. */
public interface g_2 {
}
