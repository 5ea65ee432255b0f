/*
 * Holds the typed views of the home screen and its click proxy. FragmentHomeBindingImpl casts the
 * mapped views and passes thirteen of them to the constructor. Its setClick stores the proxy in
 * mClick, which its click callbacks read at the moment a view is tapped.
 */
package pelvero.app.chen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.ui.fragment.homepage.HomeFragment;
import pelvero.app.chen.weights.GradientColorView;
import pelvero.app.chen.weights.MessageIconView;

/**
 * The binding of the home layout (fragment_home): its views with ids, and the layout variable
 * `click`, a HomeFragment.ProxyClick.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final MessageIconView cmv;

    @NonNull
    public final TextView fabAdd;

    @NonNull
    public final GradientColorView gcv;

    @NonNull
    public final GradientColorView gv;

    @NonNull
    public final ImageView ivToolMore;

    /**
     * Typed as plain View, so any view class at that id passes the cast.
     */
    @NonNull
    public final View rl;

    @NonNull
    public final FrameLayout rlMore;

    @NonNull
    public final LinearLayout rlTool;

    @NonNull
    public final RecyclerView rvKinds;

    @NonNull
    public final RecyclerView rvTool;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Starts null; the impl's handlers check it on every click and do nothing while it is null.
     */
    protected HomeFragment.ProxyClick mClick;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MessageIconView cmv, TextView fabAdd, GradientColorView gcv, GradientColorView gv,
            ImageView ivToolMore, View rl, FrameLayout rlMore, LinearLayout rlTool,
            RecyclerView rvKinds, RecyclerView rvTool, TabLayout tab, TextView tvSearch,
            ViewPager2 vp) {
        // The views arrive already mapped and cast, and the impl passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.cmv = cmv;
        this.fabAdd = fabAdd;
        this.gcv = gcv;
        this.gv = gv;
        this.ivToolMore = ivToolMore;
        this.rl = rl;
        this.rlMore = rlMore;
        this.rlTool = rlTool;
        this.rvKinds = rvKinds;
        this.rvTool = rvTool;
        this.tab = tab;
        this.tvSearch = tvSearch;
        this.vp = vp;
    }

    public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

    @Nullable
    public HomeFragment.ProxyClick getClick() {
        // Reads the field without waiting for a rebind. setClick assigns it before scheduling one,
        // so a new proxy is visible here at once.
        return mClick;
    }
}
