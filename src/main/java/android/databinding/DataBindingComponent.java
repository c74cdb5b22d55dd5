package android.databinding;

/**
 * The component handed to the bindings. No binding adapter of this app needs an instance, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
