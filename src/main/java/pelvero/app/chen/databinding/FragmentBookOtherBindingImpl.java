/*
 * Keeps a layout in step with a BookOtherViewModel and a BookOtherFragment.ProxyClick. Fifteen
 * LiveData values set the text of ten text views and the visibility of several others. Edits in
 * those ten text views are written back into the matching StringLiveData, and taps on eleven views
 * reach methods of the click proxy. Setters and LiveData observers never touch views: they set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes the bits once,
 * rereads only the values whose bits are set, and applies them. The first pass, caused by
 * invalidateAll in the constructor, also installs the click listeners and text watchers.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelvero.app.chen.R;

/**
 * Extends FragmentBookOtherBinding, whose fields (mData, mClick, mView and the view references)
 * this class fills and reads. It implements the Listener of the click-callback class, so the
 * single method _internalCallbackOnClick receives every tap from the wrapped listeners, identified
 * by a numeric source id.
 */
public class FragmentBookOtherBindingImpl extends FragmentBookOtherBinding implements pelvero.app.chen.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills. The slot numbers
     * must match the indices read in the private constructor; for example R.id.appbar goes to slot
     * 32, which the constructor casts to AppBarLayout, and R.id.rv_book goes to slot 56, cast to
     * RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 30);
        sViewsWithIds.put(R.id.crl, 31);
        sViewsWithIds.put(R.id.appbar, 32);
        sViewsWithIds.put(R.id.cl_top, 33);
        sViewsWithIds.put(R.id.tv_book_title, 34);
        sViewsWithIds.put(R.id.sv_book, 35);
        sViewsWithIds.put(R.id.v_first, 36);
        sViewsWithIds.put(R.id.ll_state_day, 37);
        sViewsWithIds.put(R.id.ll_state_day_zbf, 38);
        sViewsWithIds.put(R.id.v_second, 39);
        sViewsWithIds.put(R.id.ll_state_hold, 40);
        sViewsWithIds.put(R.id.tv_state_hold, 41);
        sViewsWithIds.put(R.id.ll_state_hold_zbf, 42);
        sViewsWithIds.put(R.id.v_third, 43);
        sViewsWithIds.put(R.id.ll_state_total, 44);
        sViewsWithIds.put(R.id.tv_state_total, 45);
        sViewsWithIds.put(R.id.ll_state_total_zbf, 46);
        sViewsWithIds.put(R.id.card_grid, 47);
        sViewsWithIds.put(R.id.rv_top, 48);
        sViewsWithIds.put(R.id.ll_bottom, 49);
        sViewsWithIds.put(R.id.tv_book_syn, 50);
        sViewsWithIds.put(R.id.tv_book_fc, 51);
        sViewsWithIds.put(R.id.iv_1a, 52);
        sViewsWithIds.put(R.id.hsl, 53);
        sViewsWithIds.put(R.id.rv_book_fund_top, 54);
        sViewsWithIds.put(R.id.cl3, 55);
        sViewsWithIds.put(R.id.rv_book, 56);
        sViewsWithIds.put(R.id.iv_book_empty, 57);
        sViewsWithIds.put(R.id.tv_book_e1, 58);
        // The last entry uses slot 59, the highest index of the 60-slot array that the public
        // constructor asks mapBindings for.
        sViewsWithIds.put(R.id.tv_book_e2, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * mboundView18 to mboundView21 are held in this class rather than passed to the base
     * constructor; executeBindings uses them to attach click listeners on the first pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Each callback wraps this binding together with a fixed source id, and a tap on the view it
     * is attached to calls _internalCallbackOnClick with that id. The number in a field name is
     * not its source id; for example mCallback11 carries id 1 and ends in click.eye().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvBookGsTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of tvBookGs changes, through the watcher installed in
        // executeBindings. It reads the view's current text and stores it into the view model's
        // gsDetail, so text set on the view by other code also reaches the model.
        @Override
        public void onChange() {
            // Inverse of mData.getGsDetail()
            //         is mData.getGsDetail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookGs);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            // With no view model bound, the new text is dropped: the view keeps it but nothing is
            // stored.
            if (mDataJavaLangObjectNull) {
                // mData.getGsDetail()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataGsDetail = mData.getGsDetail();
                // mData.getGsDetail() != null
                boolean mDataGsDetailJavaLangObjectNull = false;
                // mData.getGsDetail()
                mDataGsDetailJavaLangObjectNull = (mDataGsDetail) != (null);
                // A view model whose getGsDetail() returns null also drops the edit.
                if (mDataGsDetailJavaLangObjectNull) {


                    // setValue must run on the main thread, which is where text watcher callbacks
                    // run. This binding's own observer of gsDetail (local field 6) then sets bit
                    // 0x40, and the next pass writes the same text back to tvBookGs;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    mDataGsDetail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as tvBookGsTextAttrChanged, copying tvBookMoney's text into allMoney (local field
     * 4, dirty bit 0x10). A null view model or a null allMoney drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvBookMoneyTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getAllMoney()
            //         is mData.getAllMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookMoney);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            // The model reference is a local copy, so a setData call on another thread cannot swap
            // the model between this check and the write below.
            if (mDataJavaLangObjectNull) {
                // mData.getAllMoney()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataAllMoney = mData.getAllMoney();
                // mData.getAllMoney() != null
                boolean mDataAllMoneyJavaLangObjectNull = false;
                // mData.getAllMoney()
                mDataAllMoneyJavaLangObjectNull = (mDataAllMoney) != (null);
                if (mDataAllMoneyJavaLangObjectNull) {


                    mDataAllMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvBookState's text into update (local field 0, dirty bit 0x1). tvBookState's
     * visibility comes from a different value, isUpdate, so writing the text here does not change
     * whether the view shows.
     */
    private androidx.databinding.InverseBindingListener tvBookStateTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getUpdate()
            //         is mData.getUpdate().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBookState);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getUpdate()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataUpdate = mData.getUpdate();
                // mData.getUpdate() != null
                boolean mDataUpdateJavaLangObjectNull = false;
                // mData.getUpdate()
                mDataUpdateJavaLangObjectNull = (mDataUpdate) != (null);
                if (mDataUpdateJavaLangObjectNull) {


                    mDataUpdate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateDay's text into dayName (local field 9, dirty bit 0x200); a null model or null
     * dayName drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateDayTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getDayName()
            //         is mData.getDayName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDay);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getDayName()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayName = mData.getDayName();
                // mData.getDayName() != null
                boolean mDataDayNameJavaLangObjectNull = false;
                // mData.getDayName()
                mDataDayNameJavaLangObjectNull = (mDataDayName) != (null);
                if (mDataDayNameJavaLangObjectNull) {


                    mDataDayName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateDayNum's text into dayMoney (local field 11, dirty bit 0x800); a null model or
     * null dayMoney drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateDayNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getDayMoney()
            //         is mData.getDayMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayNum);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getDayMoney()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayMoney = mData.getDayMoney();
                // mData.getDayMoney() != null
                boolean mDataDayMoneyJavaLangObjectNull = false;
                // mData.getDayMoney()
                mDataDayMoneyJavaLangObjectNull = (mDataDayMoney) != (null);
                if (mDataDayMoneyJavaLangObjectNull) {


                    mDataDayMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateDayZbf's text into dayMoneyZbf (local field 7, dirty bit 0x80); a null model
     * or null dayMoneyZbf drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateDayZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getDayMoneyZbf()
            //         is mData.getDayMoneyZbf().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateDayZbf);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getDayMoneyZbf()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataDayMoneyZbf = mData.getDayMoneyZbf();
                // mData.getDayMoneyZbf() != null
                boolean mDataDayMoneyZbfJavaLangObjectNull = false;
                // mData.getDayMoneyZbf()
                mDataDayMoneyZbfJavaLangObjectNull = (mDataDayMoneyZbf) != (null);
                if (mDataDayMoneyZbfJavaLangObjectNull) {


                    mDataDayMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateHoldNum's text into holdMoney (local field 10, dirty bit 0x400); a null model
     * or null holdMoney drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateHoldNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getHoldMoney()
            //         is mData.getHoldMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldNum);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getHoldMoney()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataHoldMoney = mData.getHoldMoney();
                // mData.getHoldMoney() != null
                boolean mDataHoldMoneyJavaLangObjectNull = false;
                // mData.getHoldMoney()
                mDataHoldMoneyJavaLangObjectNull = (mDataHoldMoney) != (null);
                if (mDataHoldMoneyJavaLangObjectNull) {


                    mDataHoldMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateHoldZbf's text into holdMoneyZbf (local field 14, dirty bit 0x4000); a null
     * model or null holdMoneyZbf drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateHoldZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getHoldMoneyZbf()
            //         is mData.getHoldMoneyZbf().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateHoldZbf);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getHoldMoneyZbf()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataHoldMoneyZbf = mData.getHoldMoneyZbf();
                // mData.getHoldMoneyZbf() != null
                boolean mDataHoldMoneyZbfJavaLangObjectNull = false;
                // mData.getHoldMoneyZbf()
                mDataHoldMoneyZbfJavaLangObjectNull = (mDataHoldMoneyZbf) != (null);
                if (mDataHoldMoneyZbfJavaLangObjectNull) {


                    mDataHoldMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateTotalNum's text into totalMoney (local field 3, dirty bit 0x8); a null model
     * or null totalMoney drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateTotalNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getTotalMoney()
            //         is mData.getTotalMoney().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalNum);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getTotalMoney()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataTotalMoney = mData.getTotalMoney();
                // mData.getTotalMoney() != null
                boolean mDataTotalMoneyJavaLangObjectNull = false;
                // mData.getTotalMoney()
                mDataTotalMoneyJavaLangObjectNull = (mDataTotalMoney) != (null);
                if (mDataTotalMoneyJavaLangObjectNull) {


                    mDataTotalMoney.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvStateTotalZbf's text into totalMoneyZbf (local field 12, dirty bit 0x1000); a null
     * model or null totalMoneyZbf drops the edit.
     */
    private androidx.databinding.InverseBindingListener tvStateTotalZbfTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.getTotalMoneyZbf()
            //         is mData.getTotalMoneyZbf().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStateTotalZbf);
            // localize variables for thread safety
            pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData = FragmentBookOtherBindingImpl.this.mData;
            // mData != null
            boolean mDataJavaLangObjectNull = false;
            // mData
            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {
                // mData.getTotalMoneyZbf()
                me.hgj.jetpackmvvm.callback.livedata.StringLiveData mDataTotalMoneyZbf = mData.getTotalMoneyZbf();
                // mData.getTotalMoneyZbf() != null
                boolean mDataTotalMoneyZbfJavaLangObjectNull = false;
                // mData.getTotalMoneyZbf()
                mDataTotalMoneyZbfJavaLangObjectNull = (mDataTotalMoneyZbf) != (null);
                if (mDataTotalMoneyZbfJavaLangObjectNull) {


                    mDataTotalMoneyZbf.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 60-slot array (indices 0 to 59) holding
     * the tagged views and the views whose ids are listed in sViewsWithIds; the private
     * constructor then unpacks that array. mDirtyFlags starts at -1, every bit set, until
     * invalidateAll narrows it to 0x40000 at the end of construction.
     */
    public FragmentBookOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base class in the order of its parameters. A cast that does not match
     * the view found at a slot throws ClassCastException here, so the layout, the slot numbers and
     * this list have to change together.
     */
    private FragmentBookOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable local fields, matching cases 0 to 14 in onFieldChange and
        // the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[31]
            , (pelvero.app.chen.weights.CustomHorizontalScrollView) bindings[53]
            , (pelvero.app.chen.weights.GradualChangeView) bindings[52]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (pelvero.app.chen.weights.SwitchView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (pelvero.app.chen.weights.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (pelvero.app.chen.weights.FontTextView) bindings[7]
            , (pelvero.app.chen.weights.FontTextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (pelvero.app.chen.weights.FontTextView) bindings[11]
            , (pelvero.app.chen.weights.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (pelvero.app.chen.weights.FontTextView) bindings[15]
            , (pelvero.app.chen.weights.FontTextView) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[43]
            );
        // Clears the tags on views that carry binding expressions; mapBindings used those tags to
        // find the views, and they are no longer needed once the references are held.
        this.cl.setTag(null);
        this.clBookFund.setTag(null);
        this.ivBookChange.setTag(null);
        this.ivBookEdit.setTag(null);
        this.ivBookEye.setTag(null);
        this.ivBookGs.setTag(null);
        this.ivStateDay.setTag(null);
        this.ivStateDayZbf.setTag(null);
        this.ivStateHold.setTag(null);
        this.ivStateHoldZbf.setTag(null);
        this.ivStateTotal.setTag(null);
        this.ivStateTotalZbf.setTag(null);
        this.llEmtry.setTag(null);
        // These four layouts are read from the array here because this class holds them itself;
        // each one also has its tag cleared like the views above.
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.rlBookGs.setTag(null);
        this.tvBookAdd.setTag(null);
        this.tvBookGs.setTag(null);
        this.tvBookMoney.setTag(null);
        this.tvBookState.setTag(null);
        this.tvDetail.setTag(null);
        this.tvStateDay.setTag(null);
        this.tvStateDayNum.setTag(null);
        this.tvStateDayZbf.setTag(null);
        this.tvStateHoldNum.setTag(null);
        this.tvStateHoldZbf.setTag(null);
        this.tvStateTotalNum.setTag(null);
        this.tvStateTotalZbf.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback18 = new pelvero.app.chen.generated.callback.OnClickListener(this, 6);
        // The mCallback18 line above (id 6) goes to mboundView21 and calls dealRecord();
        // mCallback12 (id 10) goes to ivBookEdit and calls edit().
        mCallback12 = new pelvero.app.chen.generated.callback.OnClickListener(this, 10);
        // mCallback15 (id 7) goes to rlBookGs and calls tips().
        mCallback15 = new pelvero.app.chen.generated.callback.OnClickListener(this, 7);
        // mCallback9 (id 11) goes to tvBookAdd and calls add().
        mCallback9 = new pelvero.app.chen.generated.callback.OnClickListener(this, 11);
        // mCallback16 (id 4) goes to mboundView19 and calls bookThrough().
        mCallback16 = new pelvero.app.chen.generated.callback.OnClickListener(this, 4);
        // mCallback14 (id 5) goes to mboundView20 and calls setOptional().
        mCallback14 = new pelvero.app.chen.generated.callback.OnClickListener(this, 5);
        // mCallback19 (id 9) goes to ivBookChange and calls change().
        mCallback19 = new pelvero.app.chen.generated.callback.OnClickListener(this, 9);
        // mCallback13 (id 2) goes to tvDetail and calls groupDetail().
        mCallback13 = new pelvero.app.chen.generated.callback.OnClickListener(this, 2);
        // mCallback17 (id 3) goes to mboundView18 and calls profitLossAnalyse().
        mCallback17 = new pelvero.app.chen.generated.callback.OnClickListener(this, 3);
        // mCallback10 (id 8) goes to ivBookGs and calls gsClose().
        mCallback10 = new pelvero.app.chen.generated.callback.OnClickListener(this, 8);
        // mCallback11 (id 1) goes to ivBookEye and calls eye().
        mCallback11 = new pelvero.app.chen.generated.callback.OnClickListener(this, 1);
        // Comes last because it schedules the first executeBindings, which attaches the callbacks
        // built just above; running it before they exist would attach null listeners.
        invalidateAll();
    }

    /**
     * Assigns the bits rather than ORing them in. Bit 0x40000 appears in every mask tested in
     * executeBindings, so this single bit forces every value to be reread and the listeners and
     * watchers to be installed again; earlier bits add nothing and can be discarded.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as the setters, the observers and executeBindings, so the assignment
        // cannot interleave with a read-and-clear of the bits.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules a pass rather than running one at once; several changes before the pass are
        // folded into one update of the views.
        requestRebind();
    }

    /**
     * Reports true while any bit in mDirtyFlags is set, that is, between a change and the pass
     * that consumes it. There are no included bindings whose pending state would also need
     * checking.
     */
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
        // Routes variable ids to setters: 5 to setView, 2 to setClick, 3 to setData. An unknown id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException from the cast.
        if (5 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setData((pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view reference without setting a dirty bit or requesting a rebind; no expression
     * in executeBindings reads mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Taps read mClick directly in _internalCallbackOnClick, so a new proxy, or null, takes effect
     * on the next tap. Bit 0x10000 is set here, but the view-writing steps in executeBindings
     * depend on the model and the full-refresh bit, not on it.
     */
    public void setClick(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that property 2 changed, the id that setVariable maps to
        // setClick.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Replacing the view model sets bit 0x20000, which every value mask in executeBindings
     * includes. The next pass therefore rereads all fifteen LiveData from the new model and points
     * registrations 0 to 14 at them; a null model leaves every value null.
     */
    public void setData(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Property 3 is the id that setVariable maps to setData.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base binding when a registered LiveData changes. localFieldId is the id given
     * to updateLiveDataRegistration in executeBindings, and field k maps to dirty bit 1 << k; for
     * example field 9, dayName, sets 0x200. Returning true makes the base request a rebind, while
     * an id outside 0 to 14 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdate((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataIsUpdate((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeDataIsShowGu((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeDataTotalMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 4 :
                return onChangeDataAllMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 5 :
                return onChangeDataShowEmpty((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 6 :
                return onChangeDataGsDetail((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 7 :
                return onChangeDataDayMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 8 :
                return onChangeDataIsShowEye((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeDataDayName((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 10 :
                return onChangeDataHoldMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 11 :
                return onChangeDataDayMoney((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 12 :
                return onChangeDataTotalMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
            case 13 :
                return onChangeDataIsShowGsDetail((me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData) object, fieldId);
            case 14 :
                return onChangeDataHoldMoneyZbf((me.hgj.jetpackmvvm.callback.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the whole LiveData value arrives with fieldId 0; any other fieldId is ignored
     * and returns false. Bit 0x1 makes the next pass reread update and set it as tvBookState's
     * text.
     */
    private boolean onChangeDataUpdate(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass reread isUpdate and set tvBookState's visibility.
     */
    private boolean onChangeDataIsUpdate(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass reread isShowGu and set the visibility of ivStateDay,
     * ivStateHold and ivStateTotal.
     */
    private boolean onChangeDataIsShowGu(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass reread totalMoney into tvStateTotalNum.
     */
    private boolean onChangeDataTotalMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass reread allMoney into tvBookMoney.
     */
    private boolean onChangeDataAllMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataAllMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass reread showEmpty and flip clBookFund and llEmtry.
     */
    private boolean onChangeDataShowEmpty(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass reread gsDetail into tvBookGs.
     */
    private boolean onChangeDataGsDetail(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass reread dayMoneyZbf into tvStateDayZbf.
     */
    private boolean onChangeDataDayMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass reread isShowEye for the three Zbf icons.
     */
    private boolean onChangeDataIsShowEye(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowEye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass reread dayName into tvStateDay.
     */
    private boolean onChangeDataDayName(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass reread holdMoney into tvStateHoldNum.
     */
    private boolean onChangeDataHoldMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass reread dayMoney into tvStateDayNum.
     */
    private boolean onChangeDataDayMoney(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataDayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes the next pass reread totalMoneyZbf into tvStateTotalZbf.
     */
    private boolean onChangeDataTotalMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataTotalMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 makes the next pass reread isShowGsDetail for rlBookGs's visibility.
     */
    private boolean onChangeDataIsShowGsDetail(me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData DataIsShowGsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 makes the next pass reread holdMoneyZbf into tvStateHoldZbf.
     */
    private boolean onChangeDataHoldMoneyZbf(me.hgj.jetpackmvvm.callback.livedata.StringLiveData DataHoldMoneyZbf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It works from a snapshot of the dirty bits, mClick and
     * mData, so a change arriving mid-pass sets fresh bits for a later pass instead of being lost
     * or half applied. Each value block fetches the LiveData from the model, registers it under
     * its local id and reads its current value; the view-writing blocks further down test the same
     * masks, so a view is written only when its value was just read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock the setters and observers use, so a bit set
        // just before the clear is either in this snapshot or remains for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is copied here in the same way as mData, but taps read the field itself, not this
        // local.
        pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;
        pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data = mData;
        // The visibility results start at 0, which equals View.VISIBLE, but each is assigned
        // whenever its own mask matches, and the view using it is written only under that same
        // mask.
        int dataIsUpdateViewVISIBLEViewGONE = 0;
        int dataIsShowGuViewVISIBLEViewGONE = 0;
        int dataShowEmptyViewVISIBLEViewGONE = 0;
        int notDataShowEmptyViewVISIBLEViewGONE = 0;
        int dataIsShowEyeViewVISIBLEViewINVISIBLE = 0;
        int dataIsShowGsDetailViewVISIBLEViewGONE = 0;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataUpdate = null;
        java.lang.String dataUpdateGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsUpdate = null;
        java.lang.Boolean dataIsUpdateGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGu = null;
        java.lang.Boolean dataIsShowGuGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoney = null;
        java.lang.String dataTotalMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataAllMoney = null;
        java.lang.String dataAllMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataShowEmpty = null;
        java.lang.Boolean dataShowEmptyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataGsDetail = null;
        java.lang.String dataGsDetailGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoneyZbf = null;
        java.lang.String dataDayMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowEye = null;
        java.lang.Boolean dataIsShowEyeGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayName = null;
        java.lang.String dataDayNameGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoney = null;
        java.lang.String dataHoldMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataDayMoney = null;
        java.lang.String dataDayMoneyGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataTotalMoneyZbf = null;
        java.lang.String dataTotalMoneyZbfGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData dataIsShowGsDetail = null;
        java.lang.Boolean dataIsShowGsDetailGetValue = null;
        me.hgj.jetpackmvvm.callback.livedata.StringLiveData dataHoldMoneyZbf = null;
        java.lang.String dataHoldMoneyZbfGetValue = null;

        // 0x67fff is the union of the value masks: bits 0 to 14 plus 0x20000 and 0x40000. When
        // none of them is set, no LiveData is read; for example, a pass caused only by setClick
        // (0x10000) skips this whole block.
        if ((dirtyFlags & 0x67fffL) != 0) {


            // Mask 0x60001 matches bit 0x1 (update changed), 0x20000 (new model) or 0x40000 (full
            // refresh). For example, after invalidateAll the bits are 0x40000, and 0x40000 &
            // 0x60001 is nonzero, so update is read.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (data != null) {
                        // read data.update
                        dataUpdate = data.getUpdate();
                    }
                    // Runs even when data is null, passing null and so replacing whatever object
                    // field 0 observed before, such as a previous model's LiveData.
                    updateLiveDataRegistration(0, dataUpdate);


                    // A null LiveData leaves the value null, and the setText step for tvBookState
                    // then receives null.
                    if (dataUpdate != null) {
                        // read data.update.getValue()
                        dataUpdateGetValue = dataUpdate.getValue();
                    }
            }

            // For isUpdate, safeUnbox turns a null Boolean into false, so a missing model or a
            // null value hides tvBookState with GONE rather than throwing on unboxing.
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (data != null) {
                        // read data.isUpdate
                        dataIsUpdate = data.isUpdate();
                    }
                    updateLiveDataRegistration(1, dataIsUpdate);


                    if (dataIsUpdate != null) {
                        // read data.isUpdate.getValue()
                        dataIsUpdateGetValue = dataIsUpdate.getValue();
                    }
                if((dirtyFlags & 0x60002L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdateGetValue)) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isUpdate.getValue()) ? View.VISIBLE : View.GONE
                    dataIsUpdateViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(dataIsUpdateGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // isShowGu gives one VISIBLE or GONE result that the three icons ivStateDay,
            // ivStateHold and ivStateTotal share.
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (data != null) {
                        // read data.isShowGu
                        dataIsShowGu = data.isShowGu();
                    }
                    updateLiveDataRegistration(2, dataIsShowGu);


                    if (dataIsShowGu != null) {
                        // read data.isShowGu.getValue()
                        dataIsShowGuGetValue = dataIsShowGu.getValue();
                    }
                if((dirtyFlags & 0x60004L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGuGetValue)) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowGu.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowGuViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGuGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // Mask 0x60008 rereads totalMoney on its own change, on a new model or on a full
            // refresh.
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (data != null) {
                        // read data.totalMoney
                        dataTotalMoney = data.getTotalMoney();
                    }
                    updateLiveDataRegistration(3, dataTotalMoney);


                    if (dataTotalMoney != null) {
                        // read data.totalMoney.getValue()
                        dataTotalMoneyGetValue = dataTotalMoney.getValue();
                    }
            }

            // Mask 0x60010 rereads allMoney; a null model or LiveData leaves the text null.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (data != null) {
                        // read data.allMoney
                        dataAllMoney = data.getAllMoney();
                    }
                    updateLiveDataRegistration(4, dataAllMoney);


                    if (dataAllMoney != null) {
                        // read data.allMoney.getValue()
                        dataAllMoneyGetValue = dataAllMoney.getValue();
                    }
            }

            // One flag drives two opposite visibilities. If showEmpty is true, llEmtry is VISIBLE
            // and clBookFund is GONE; if it is false or null, llEmtry is GONE and clBookFund is
            // VISIBLE, so exactly one of the two shows.
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (data != null) {
                        // read data.showEmpty
                        dataShowEmpty = data.getShowEmpty();
                    }
                    updateLiveDataRegistration(5, dataShowEmpty);


                    if (dataShowEmpty != null) {
                        // read data.showEmpty.getValue()
                        dataShowEmptyGetValue = dataShowEmpty.getValue();
                    }
                if((dirtyFlags & 0x60020L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmptyGetValue)) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.showEmpty.getValue())
                    boolean notDataShowEmptyGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmptyGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    dataShowEmptyViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(dataShowEmptyGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(notDataShowEmptyGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    notDataShowEmptyViewVISIBLEViewGONE = (notDataShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // Mask 0x60040 rereads gsDetail, the value that tvBookGsTextAttrChanged writes back
            // into.
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (data != null) {
                        // read data.gsDetail
                        dataGsDetail = data.getGsDetail();
                    }
                    updateLiveDataRegistration(6, dataGsDetail);


                    if (dataGsDetail != null) {
                        // read data.gsDetail.getValue()
                        dataGsDetailGetValue = dataGsDetail.getValue();
                    }
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                    if (data != null) {
                        // read data.dayMoneyZbf
                        dataDayMoneyZbf = data.getDayMoneyZbf();
                    }
                    updateLiveDataRegistration(7, dataDayMoneyZbf);


                    if (dataDayMoneyZbf != null) {
                        // read data.dayMoneyZbf.getValue()
                        dataDayMoneyZbfGetValue = dataDayMoneyZbf.getValue();
                    }
            }

            // A false or null isShowEye hides with INVISIBLE rather than GONE, so the three Zbf
            // icons keep their layout space and the views beside them do not shift.
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (data != null) {
                        // read data.isShowEye
                        dataIsShowEye = data.isShowEye();
                    }
                    updateLiveDataRegistration(8, dataIsShowEye);


                    if (dataIsShowEye != null) {
                        // read data.isShowEye.getValue()
                        dataIsShowEyeGetValue = dataIsShowEye.getValue();
                    }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEyeGetValue)) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowEye.getValue()) ? View.VISIBLE : View.INVISIBLE
                    dataIsShowEyeViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEyeGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }

            // Mask 0x60200 rereads dayName for tvStateDay's text.
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (data != null) {
                        // read data.dayName
                        dataDayName = data.getDayName();
                    }
                    updateLiveDataRegistration(9, dataDayName);


                    if (dataDayName != null) {
                        // read data.dayName.getValue()
                        dataDayNameGetValue = dataDayName.getValue();
                    }
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                    if (data != null) {
                        // read data.holdMoney
                        dataHoldMoney = data.getHoldMoney();
                    }
                    updateLiveDataRegistration(10, dataHoldMoney);


                    if (dataHoldMoney != null) {
                        // read data.holdMoney.getValue()
                        dataHoldMoneyGetValue = dataHoldMoney.getValue();
                    }
            }

            if ((dirtyFlags & 0x60800L) != 0) {
                    if (data != null) {
                        // read data.dayMoney
                        dataDayMoney = data.getDayMoney();
                    }
                    updateLiveDataRegistration(11, dataDayMoney);


                    if (dataDayMoney != null) {
                        // read data.dayMoney.getValue()
                        dataDayMoneyGetValue = dataDayMoney.getValue();
                    }
            }

            if ((dirtyFlags & 0x61000L) != 0) {
                    if (data != null) {
                        // read data.totalMoneyZbf
                        dataTotalMoneyZbf = data.getTotalMoneyZbf();
                    }
                    updateLiveDataRegistration(12, dataTotalMoneyZbf);


                    if (dataTotalMoneyZbf != null) {
                        // read data.totalMoneyZbf.getValue()
                        dataTotalMoneyZbfGetValue = dataTotalMoneyZbf.getValue();
                    }
            }

            // isShowGsDetail decides with VISIBLE or GONE whether rlBookGs, the view whose tap
            // calls tips(), is shown at all.
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (data != null) {
                        // read data.isShowGsDetail
                        dataIsShowGsDetail = data.isShowGsDetail();
                    }
                    updateLiveDataRegistration(13, dataIsShowGsDetail);


                    if (dataIsShowGsDetail != null) {
                        // read data.isShowGsDetail.getValue()
                        dataIsShowGsDetailGetValue = dataIsShowGsDetail.getValue();
                    }
                if((dirtyFlags & 0x62000L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGsDetailGetValue)) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowGsDetail.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowGsDetailViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowGsDetailGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            // Mask 0x64000 rereads holdMoneyZbf, the last of the fifteen registrations (local
            // field 14).
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (data != null) {
                        // read data.holdMoneyZbf
                        dataHoldMoneyZbf = data.getHoldMoneyZbf();
                    }
                    updateLiveDataRegistration(14, dataHoldMoneyZbf);


                    if (dataHoldMoneyZbf != null) {
                        // read data.holdMoneyZbf.getValue()
                        dataHoldMoneyZbfGetValue = dataHoldMoneyZbf.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            this.clBookFund.setVisibility(notDataShowEmptyViewVISIBLEViewGONE);
            // llEmtry gets the opposite of clBookFund just above, since both results come from the
            // same showEmpty value in one pass.
            this.llEmtry.setVisibility(dataShowEmptyViewVISIBLEViewGONE);
        }
        // In the shown code, bit 0x40000 is set only by invalidateAll, so click listeners and text
        // watchers are installed on the first pass and again after a later invalidateAll, not on
        // ordinary value changes.
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.ivBookChange.setOnClickListener(mCallback19);
            this.ivBookEdit.setOnClickListener(mCallback12);
            this.ivBookEye.setOnClickListener(mCallback11);
            this.ivBookGs.setOnClickListener(mCallback10);
            // The four layouts without a base field get their listeners here; the constructor
            // shows which ProxyClick method each one reaches.
            this.mboundView18.setOnClickListener(mCallback17);
            this.mboundView19.setOnClickListener(mCallback16);
            this.mboundView20.setOnClickListener(mCallback14);
            this.mboundView21.setOnClickListener(mCallback18);
            this.rlBookGs.setOnClickListener(mCallback15);
            this.tvBookAdd.setOnClickListener(mCallback9);
            // The three plain text callbacks are null, so on a change only the
            // InverseBindingListener runs, sending tvBookGs's text back into gsDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookGs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookGsTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookMoneyTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBookState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBookStateTextAttrChanged);
            // tvDetail's taps reach groupDetail() through source id 2.
            this.tvDetail.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateDayZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateDayZbfTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateHoldZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateHoldZbfTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalNumTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStateTotalZbf, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStateTotalZbfTextAttrChanged);
        }
        // tvBookState's visibility follows isUpdate while its text follows update under mask
        // 0x60001 further down, so a change to one leaves the other untouched.
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            this.tvBookState.setVisibility(dataIsUpdateViewVISIBLEViewGONE);
        }
        // tvBookMoney shows allMoney; a null value is passed straight to setText.
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookMoney, dataAllMoneyGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookGs, dataGsDetailGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayNum, dataDayMoneyGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldNum, dataHoldMoneyGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalNum, dataTotalMoneyGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateTotalZbf, dataTotalMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDayZbf, dataDayMoneyZbfGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateHoldZbf, dataHoldMoneyZbfGetValue);
        }
        // tvBookState's text comes from update, which tvBookStateTextAttrChanged also writes back
        // into.
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookState, dataUpdateGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateDay, dataDayNameGetValue);
        }
        // rlBookGs follows isShowGsDetail, GONE when it is false or null.
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            this.rlBookGs.setVisibility(dataIsShowGsDetailViewVISIBLEViewGONE);
        }
        // One flag shows or hides the three icons ivStateDay, ivStateHold and ivStateTotal
        // together.
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            this.ivStateDay.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateHold.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
            this.ivStateTotal.setVisibility(dataIsShowGuViewVISIBLEViewGONE);
        }
        // The three Zbf icons follow isShowEye, turning INVISIBLE rather than GONE when it is
        // false.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            this.ivStateDayZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
            this.ivStateHoldZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
            this.ivStateTotalZbf.setVisibility(dataIsShowEyeViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives every tap from the OnClickListener wrappers and chooses the ProxyClick method
        // by source id. mClick is read at tap time, so a tap with no proxy bound does nothing, and
        // the view argument is not used. Source ids 1 to 11 each have a case.
        switch(sourceId) {
            // Id 6 comes from mCallback18 on mboundView21.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                // The field is copied into a local before the check, so a setClick(null) on
                // another thread between the check and the call cannot cause a
                // NullPointerException.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.dealRecord();
                }
                break;
            }
            // Id 10 comes from mCallback12 on ivBookEdit.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.edit();
                }
                break;
            }
            // Id 7 comes from mCallback15 on rlBookGs.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.tips();
                }
                break;
            }
            // Id 11 comes from mCallback9 on tvBookAdd.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.add();
                }
                break;
            }
            // Id 4 comes from mCallback16 on mboundView19.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bookThrough();
                }
                break;
            }
            // Id 5 comes from mCallback14 on mboundView20.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.setOptional();
                }
                break;
            }
            // Id 9 comes from mCallback19 on ivBookChange.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.change();
                }
                break;
            }
            // Id 2 comes from mCallback13 on tvDetail.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.groupDetail();
                }
                break;
            }
            // Id 3 comes from mCallback17 on mboundView18.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.profitLossAnalyse();
                }
                break;
            }
            // Id 8 comes from mCallback10 on ivBookGs.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.gsClose();
                }
                break;
            }
            // Id 1 comes from mCallback11 on ivBookEye.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.eye();
                }
                break;
            }
        }
    }
}
