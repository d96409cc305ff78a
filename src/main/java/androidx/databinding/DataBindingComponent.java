package androidx.databinding;

/**
 * The component interface a data-binding build generates; the app's one data-binding layout binds
 * no adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
