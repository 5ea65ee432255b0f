/*
 * Holds the recommend screen's views as non-null fields, filled once by the subclass constructor,
 * plus the optional view model `data`. FragmentRecommendBindingImpl finds the views and passes
 * them up, and it implements setData, which stores the model in mData. getData returns whatever
 * setData last stored, and null before that. clVideo is not a view but the binding of the included
 * live row, so that row's list and arrows are reached through it.
 */
package pelvero.app.chen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendViewModel;
import pelvero.app.chen.weights.HomeRefreshHeader;
import pelvero.app.chen.weights.HomeRefreshLayout;
import pelvero.app.chen.weights.TopSearchView;

/**
 * Binding of R.layout.fragment_recommend: its views, and the variable `data`.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView btnLogin;
    /**
     * A nested binding: its views are reached as clVideo.ivLeft, clVideo.ivRight and
     * clVideo.rvLive, and its root is the view the outer layout maps to that id.
     */
    @NonNull
    public final LayoutLiveVideoBinding clVideo;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final HomeRefreshLayout refresh;
    @NonNull
    public final ClassicsFooter refreshFooter;
    @NonNull
    public final HomeRefreshHeader refreshHeader;
    @NonNull
    public final RecyclerView rlRecommend;
    @NonNull
    public final RecyclerView rlRecommendTop;
    @NonNull
    public final TopSearchView topsearch;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvSelected;

    /**
     * Written only through setData in the subclass; stays null until a model is set.
     */
    @Nullable
    protected RecommendViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, TextView btnLogin, LayoutLiveVideoBinding clVideo, LinearLayout ll,
            HomeRefreshLayout refresh, ClassicsFooter refreshFooter, HomeRefreshHeader refreshHeader,
            RecyclerView rlRecommend, RecyclerView rlRecommendTop, TopSearchView topsearch,
            TextView tvComment, TextView tvHot, TextView tvSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnLogin = btnLogin;
        this.clVideo = clVideo;
        this.ll = ll;
        this.refresh = refresh;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.rlRecommend = rlRecommend;
        this.rlRecommendTop = rlRecommendTop;
        this.topsearch = topsearch;
        this.tvComment = tvComment;
        this.tvHot = tvHot;
        this.tvSelected = tvSelected;
    }

    /**
     * The subclass stores the model, marks the binding dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable RecommendViewModel data);

    @Nullable
    public RecommendViewModel getData() {
        return mData;
    }
}
