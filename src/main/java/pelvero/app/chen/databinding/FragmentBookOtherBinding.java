/*
 * Declares typed view references and variable holders for the book-overview screen. The subclass
 * maps the inflated layout, casts each view and passes them all to the constructor. The
 * constructor stores each one in a final field, so a fragment reaches views without findViewById.
 * The three layout variables live in protected fields that the subclass setters write, while the
 * public getters here only read them back. The setters are abstract, so deciding which bindings a
 * variable change refreshes is left to the subclass.
 */
package pelvero.app.chen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the book-overview binding (layout fragment_book_other): one field per view of the
 * layout that has an id, and the layout's variables `view`, `click` and `data`.
 * FragmentBookOtherBindingImpl fills the fields and binds the variables.
 */
public abstract class FragmentBookOtherBinding extends ViewDataBinding {
  /**
   * Each field's declared type is the cast the subclass applies. If the layout changes the class
   * of a view with this id, the cast fails when the binding is built.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.cardview.widget.CardView cardGrid;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBookFund;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout crl;

  @NonNull
  public final pelvero.app.chen.weights.CustomHorizontalScrollView hsl;

  @NonNull
  public final pelvero.app.chen.weights.GradualChangeView iv1a;

  @NonNull
  public final android.widget.ImageView ivBookChange;

  @NonNull
  public final android.widget.ImageView ivBookEdit;

  @NonNull
  public final android.widget.ImageView ivBookEmpty;

  @NonNull
  public final android.widget.ImageView ivBookEye;

  @NonNull
  public final android.widget.ImageView ivBookGs;

  /**
   * Day, Hold and Total each have an icon, a LinearLayout row and text views in a plain and a Zbf
   * variant, so the six rows are parallel across the ivState, llState and tvState groups.
   */
  @NonNull
  public final android.widget.ImageView ivStateDay;

  @NonNull
  public final android.widget.ImageView ivStateDayZbf;

  @NonNull
  public final android.widget.ImageView ivStateHold;

  @NonNull
  public final android.widget.ImageView ivStateHoldZbf;

  @NonNull
  public final android.widget.ImageView ivStateTotal;

  @NonNull
  public final android.widget.ImageView ivStateTotalZbf;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBottom;

  /**
   * A NestedScrollView despite its ll prefix, so LinearLayout methods are not available on it.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView llEmtry;

  @NonNull
  public final android.widget.LinearLayout llStateDay;

  @NonNull
  public final android.widget.LinearLayout llStateDayZbf;

  @NonNull
  public final android.widget.LinearLayout llStateHold;

  @NonNull
  public final android.widget.LinearLayout llStateHoldZbf;

  @NonNull
  public final android.widget.LinearLayout llStateTotal;

  @NonNull
  public final android.widget.LinearLayout llStateTotalZbf;

  /**
   * Nothing in this class attaches a refresh listener to this SmartRefreshLayout or sets an
   * adapter on the three RecyclerViews below; it only holds them.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * A LinearLayout despite its rl prefix.
   */
  @NonNull
  public final android.widget.LinearLayout rlBookGs;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBook;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookFundTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTop;

  @NonNull
  public final pelvero.app.chen.weights.SwitchView svBook;

  @NonNull
  public final android.widget.TextView tvBookAdd;

  @NonNull
  public final android.widget.TextView tvBookE1;

  @NonNull
  public final android.widget.TextView tvBookE2;

  @NonNull
  public final android.widget.TextView tvBookFc;

  @NonNull
  public final android.widget.TextView tvBookGs;

  /**
   * FontTextView is the type of tvBookMoney and of every Num and Zbf text view. The labels
   * tvStateDay, tvStateHold and tvStateTotal are plain TextViews, so code that moves a text
   * between those groups must respect the two types.
   */
  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvBookMoney;

  @NonNull
  public final android.widget.TextView tvBookState;

  @NonNull
  public final android.widget.TextView tvBookSyn;

  @NonNull
  public final android.widget.TextView tvBookTitle;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvStateDay;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateDayNum;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateDayZbf;

  @NonNull
  public final android.widget.TextView tvStateHold;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateHoldNum;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateHoldZbf;

  @NonNull
  public final android.widget.TextView tvStateTotal;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateTotalNum;

  @NonNull
  public final pelvero.app.chen.weights.FontTextView tvStateTotalZbf;

  /**
   * vFirst, vSecond and vThird are typed as plain View, so any view class at those ids passes the
   * cast.
   */
  @NonNull
  public final android.view.View vFirst;

  @NonNull
  public final android.view.View vSecond;

  @NonNull
  public final android.view.View vThird;

  /**
   * Holds the `view` variable; it stays null until the subclass's setView stores a value.
   */
  @Nullable
  protected android.view.View mView;

  /**
   * Holds the `click` variable, a ProxyClick nested in BookOtherFragment; it stays null until
   * setClick stores one.
   */
  @Nullable
  protected pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick mClick;

  /**
   * Holds the `data` variable, the screen's BookOtherViewModel; it stays null until setData stores
   * it.
   */
  @Nullable
  protected pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * binding tracks. The views follow in alphabetical order of their field names, and the subclass
   * must pass them in exactly this order, because several neighbours share a type and a swap would
   * still compile.
   */
  protected FragmentBookOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.cardview.widget.CardView cardGrid,
      androidx.constraintlayout.widget.ConstraintLayout cl,
      androidx.constraintlayout.widget.ConstraintLayout cl3,
      androidx.constraintlayout.widget.ConstraintLayout clBookFund,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      androidx.coordinatorlayout.widget.CoordinatorLayout crl,
      pelvero.app.chen.weights.CustomHorizontalScrollView hsl,
      pelvero.app.chen.weights.GradualChangeView iv1a,
      android.widget.ImageView ivBookChange,
      android.widget.ImageView ivBookEdit,
      android.widget.ImageView ivBookEmpty,
      android.widget.ImageView ivBookEye,
      android.widget.ImageView ivBookGs,
      android.widget.ImageView ivStateDay,
      android.widget.ImageView ivStateDayZbf,
      android.widget.ImageView ivStateHold,
      android.widget.ImageView ivStateHoldZbf,
      android.widget.ImageView ivStateTotal,
      android.widget.ImageView ivStateTotalZbf,
      androidx.constraintlayout.widget.ConstraintLayout llBottom,
      androidx.core.widget.NestedScrollView llEmtry,
      android.widget.LinearLayout llStateDay,
      android.widget.LinearLayout llStateDayZbf,
      android.widget.LinearLayout llStateHold,
      android.widget.LinearLayout llStateHoldZbf,
      android.widget.LinearLayout llStateTotal,
      android.widget.LinearLayout llStateTotalZbf,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
      android.widget.LinearLayout rlBookGs,
      androidx.recyclerview.widget.RecyclerView rvBook,
      androidx.recyclerview.widget.RecyclerView rvBookFundTop,
      androidx.recyclerview.widget.RecyclerView rvTop,
      pelvero.app.chen.weights.SwitchView svBook,
      android.widget.TextView tvBookAdd,
      android.widget.TextView tvBookE1,
      android.widget.TextView tvBookE2,
      android.widget.TextView tvBookFc,
      android.widget.TextView tvBookGs,
      pelvero.app.chen.weights.FontTextView tvBookMoney,
      android.widget.TextView tvBookState,
      android.widget.TextView tvBookSyn,
      android.widget.TextView tvBookTitle,
      android.widget.TextView tvDetail,
      android.widget.TextView tvStateDay,
      pelvero.app.chen.weights.FontTextView tvStateDayNum,
      pelvero.app.chen.weights.FontTextView tvStateDayZbf,
      android.widget.TextView tvStateHold,
      pelvero.app.chen.weights.FontTextView tvStateHoldNum,
      pelvero.app.chen.weights.FontTextView tvStateHoldZbf,
      android.widget.TextView tvStateTotal,
      pelvero.app.chen.weights.FontTextView tvStateTotalNum,
      pelvero.app.chen.weights.FontTextView tvStateTotalZbf,
      android.view.View vFirst,
      android.view.View vSecond,
      android.view.View vThird) {
    // Java requires the super call first. After it, every view is assigned once and, being final,
    // cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    // No view is checked for null here; the @NonNull marks rely on the caller supplying every
    // view.
    this.appbar = appbar;
    this.cardGrid = cardGrid;
    this.cl = cl;
    this.cl3 = cl3;
    this.clBookFund = clBookFund;
    this.clTop = clTop;
    this.crl = crl;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookChange = ivBookChange;
    this.ivBookEdit = ivBookEdit;
    this.ivBookEmpty = ivBookEmpty;
    this.ivBookEye = ivBookEye;
    this.ivBookGs = ivBookGs;
    this.ivStateDay = ivStateDay;
    this.ivStateDayZbf = ivStateDayZbf;
    this.ivStateHold = ivStateHold;
    this.ivStateHoldZbf = ivStateHoldZbf;
    this.ivStateTotal = ivStateTotal;
    this.ivStateTotalZbf = ivStateTotalZbf;
    this.llBottom = llBottom;
    this.llEmtry = llEmtry;
    this.llStateDay = llStateDay;
    this.llStateDayZbf = llStateDayZbf;
    this.llStateHold = llStateHold;
    this.llStateHoldZbf = llStateHoldZbf;
    this.llStateTotal = llStateTotal;
    this.llStateTotalZbf = llStateTotalZbf;
    this.refresh = refresh;
    this.rlBookGs = rlBookGs;
    this.rvBook = rvBook;
    this.rvBookFundTop = rvBookFundTop;
    this.rvTop = rvTop;
    this.svBook = svBook;
    this.tvBookAdd = tvBookAdd;
    this.tvBookE1 = tvBookE1;
    this.tvBookE2 = tvBookE2;
    this.tvBookFc = tvBookFc;
    this.tvBookGs = tvBookGs;
    this.tvBookMoney = tvBookMoney;
    this.tvBookState = tvBookState;
    this.tvBookSyn = tvBookSyn;
    this.tvBookTitle = tvBookTitle;
    this.tvDetail = tvDetail;
    this.tvStateDay = tvStateDay;
    this.tvStateDayNum = tvStateDayNum;
    this.tvStateDayZbf = tvStateDayZbf;
    this.tvStateHold = tvStateHold;
    this.tvStateHoldNum = tvStateHoldNum;
    this.tvStateHoldZbf = tvStateHoldZbf;
    this.tvStateTotal = tvStateTotal;
    this.tvStateTotalNum = tvStateTotalNum;
    this.tvStateTotalZbf = tvStateTotalZbf;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  /**
   * Abstract, so storing mView and scheduling any rebind are left to the subclass.
   */
  public abstract void setView(@Nullable android.view.View view);

  @Nullable
  public android.view.View getView() {
    // Returns the field as last stored; no pending binding is run first.
    return mView;
  }

  /**
   * Abstract like setView; the subclass decides how a new click proxy reaches the views.
   */
  public abstract void setClick(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick click);

  @Nullable
  public pelvero.app.chen.ui.fragment.book.other.BookOtherFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract; assigning mData and reacting to it belong to the subclass.
   */
  public abstract void setData(@Nullable pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel data);

  @Nullable
  public pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel getData() {
    // Reads the field directly, so the value is null until setData has run.
    return mData;
  }
}
