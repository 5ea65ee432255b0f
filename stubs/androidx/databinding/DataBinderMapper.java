/*
 * Stand-in for androidx.databinding's DataBinderMapper, which the registry does not serve.
 */
package androidx.databinding;

import android.view.View;

/**
 * Turns an inflated layout into its binding. The app's generated mapper,
 * androidx.databinding.DataBinderMapperImpl, implements it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
