package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Binds the home layout to a HomeFragment.ProxyClick (`mClick`). Bit 0x1 of `mDirtyFlags` is
 * `click` and 0x2 is a full rebind. The five click listeners route back into
 * `_internalCallbackOnClick` through this class's Listener interface.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. They take the slots 6..13 after the five
     * bound views at 1..5, in layout order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gv, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.gcv, 9);
        sViewsWithIds.put(R.id.rl_tool, 10);
        sViewsWithIds.put(R.id.rv_tool, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.rv_kinds, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout observes no LiveData, so it has no observable slots.
        super(bindingComponent, root, 0
            , (pelvero.app.chen.weights.MessageIconView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (pelvero.app.chen.weights.GradientColorView) bindings[9]
            , (pelvero.app.chen.weights.GradientColorView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears the tags the layout used to locate each bound view during mapping.
        this.cmv.setTag(null);
        this.fabAdd.setTag(null);
        this.ivToolMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMore.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        mCallback2 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        mCallback3 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        // Sets 0x2 so the first `executeBindings` attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is `click`.
        if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click handlers read `mClick` at the moment of the click, so a new proxy takes
            // effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        // The listeners are attached on the full-rebind pass only. Routing: cmv→msg,
        // tvSearch→search, ivToolMore→goTool, fabAdd→addPorts, rlMore→translucent.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.cmv.setOnClickListener(mCallback1);
            this.fabAdd.setOnClickListener(mCallback4);
            this.ivToolMore.setOnClickListener(mCallback3);
            this.rlMore.setOnClickListener(mCallback5);
            this.tvSearch.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no ProxyClick set, a click does nothing. The same holds for every case in
                // this switch.
                if (clickJavaLangObjectNull) {




                    click.msg();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.search();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goTool();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.addPorts();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                pelvero.app.chen.ui.fragment.homepage.HomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.translucent();
                }
                break;
            }
        }
    }
}
