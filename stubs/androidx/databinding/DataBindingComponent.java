package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry serves. The app declares no binding adapters, so the component is always null and this
 * interface is empty.
 */
public interface DataBindingComponent {
}
