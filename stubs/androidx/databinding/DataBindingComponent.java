/*
 * Stand-in for androidx.databinding's DataBindingComponent, which the registry does not serve.
 */
package androidx.databinding;

/**
 * Supplies instance binding adapters. The app uses static adapters only, so it is empty.
 */
public interface DataBindingComponent {
}
