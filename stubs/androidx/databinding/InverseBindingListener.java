/*
 * Stand-in for androidx.databinding's InverseBindingListener, which the registry does not serve.
 */
package androidx.databinding;

/**
 * Told when a two-way bound view attribute changed, so the binding writes it back.
 */
public interface InverseBindingListener {
    void onChange();
}
