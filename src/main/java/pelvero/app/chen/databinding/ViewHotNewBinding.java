/*
 * Binds the view_hot_new layout to typed fields so callers can reach its child views without
 * calling findViewById themselves. Callers either use inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree they already inflated. bind looks up
 * each child by its id, in a fixed order, and stops at the first one that is absent. If every
 * lookup succeeds, it hands all the views to the private constructor. The result is a binding
 * whose fields are final and never null, or a NullPointerException that names the first missing
 * id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.NestedScrollableHost;
import pelvero.app.chen.weights.RiseNumberTextView;
import pelvero.app.chen.weights.TreeIndicator;

/**
 * Holds one reference to the layout root and one to each child view with an id; no lookups happen
 * after construction, so every field read is a plain field access.
 */
public final class ViewHotNewBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points into the same view tree as
   * rootView, so the views it holds are the ones on screen, not copies.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final CardView cardFund;

  @NonNull
  public final CardView cardIndex;

  @NonNull
  public final CardView cardNews;

  @NonNull
  public final CardView cardNotes;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clFund;

  @NonNull
  public final ConstraintLayout clFundF;

  @NonNull
  public final ConstraintLayout clFundT;

  @NonNull
  public final ConstraintLayout clIndex;

  /**
   * Its declared type must match the class used for this id in the layout, because bind assigns
   * the lookup result straight to this type.
   */
  @NonNull
  public final TreeIndicator hIndicator;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivFundBottom;

  @NonNull
  public final ImageView ivMainTry;

  @NonNull
  public final ImageView ivMoneySee;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNotesClose;

  /**
   * Like every child field, this is found by id inside rootView's tree; if two views in that tree
   * share the id, the lookup takes whichever it meets first.
   */
  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final RelativeLayout rlBook;

  /**
   * Declared as LinearLayout; bind checks this type when it assigns the lookup result, so the
   * layout must use a LinearLayout or a subclass for this id.
   */
  @NonNull
  public final LinearLayout rlFundBottom;

  @NonNull
  public final RelativeLayout rlFundL;

  @NonNull
  public final RelativeLayout rlFundR;

  /**
   * The RecyclerView fields are bound here only as views; nothing in this class sets adapters or
   * layout managers, so callers must do that before any items appear.
   */
  @NonNull
  public final RecyclerView rvFundL;

  @NonNull
  public final RecyclerView rvFundR;

  @NonNull
  public final RecyclerView rvFundRate;

  @NonNull
  public final RecyclerView rvFundView;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t2;

  /**
   * One of the fields typed as RiseNumberTextView; callers can use that class's own methods on it
   * without a cast, which the plain TextView fields do not allow.
   */
  @NonNull
  public final RiseNumberTextView tvAddMoney;

  @NonNull
  public final TextView tvFundBottom;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundNameB;

  @NonNull
  public final RiseNumberTextView tvFundRate;

  @NonNull
  public final TextView tvFundRateInt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndexDesc;

  @NonNull
  public final TextView tvIndexTime;

  @NonNull
  public final TextView tvMainLogin;

  @NonNull
  public final RiseNumberTextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRmtl;

  @NonNull
  public final TextView tvXj;

  @NonNull
  public final RiseNumberTextView tvZbf;

  /**
   * Typed only as View, so bind checks only that a view with this id exists, whatever its class,
   * and callers must cast to reach anything beyond View methods.
   */
  @NonNull
  public final View vXj;

  private ViewHotNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardBanner, @NonNull CardView cardFund, @NonNull CardView cardIndex,
      @NonNull CardView cardNews, @NonNull CardView cardNotes, @NonNull CardView cardWallet,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clFund,
      @NonNull ConstraintLayout clFundF, @NonNull ConstraintLayout clFundT,
      @NonNull ConstraintLayout clIndex, @NonNull TreeIndicator hIndicator,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivFestival,
      @NonNull ImageView ivFundBottom, @NonNull ImageView ivMainTry, @NonNull ImageView ivMoneySee,
      @NonNull ImageView ivMore, @NonNull ImageView ivNews, @NonNull ImageView ivNotesClose,
      @NonNull NestedScrollableHost nsh, @NonNull RelativeLayout rlBook,
      @NonNull LinearLayout rlFundBottom, @NonNull RelativeLayout rlFundL,
      @NonNull RelativeLayout rlFundR, @NonNull RecyclerView rvFundL, @NonNull RecyclerView rvFundR,
      @NonNull RecyclerView rvFundRate, @NonNull RecyclerView rvFundView,
      @NonNull RecyclerView rvIndex, @NonNull RecyclerView rvTools, @NonNull TextView t,
      @NonNull TextView t2, @NonNull RiseNumberTextView tvAddMoney,
      @NonNull TextView tvFundBottom, @NonNull TextView tvFundName, @NonNull TextView tvFundNameB,
      @NonNull RiseNumberTextView tvFundRate, @NonNull TextView tvFundRateInt,
      @NonNull TextView tvIndex, @NonNull TextView tvIndexDesc, @NonNull TextView tvIndexTime,
      @NonNull TextView tvMainLogin, @NonNull RiseNumberTextView tvMoney,
      @NonNull TextView tvMsg, @NonNull TextView tvNews, @NonNull TextView tvNewsContent,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNotes, @NonNull TextView tvRmtl,
      @NonNull TextView tvXj, @NonNull RiseNumberTextView tvZbf, @NonNull View vXj) {
    // Plain reference stores with no checks or copies; the non-null guarantee comes entirely from
    // bind having tested each argument.
    this.rootView = rootView;
    this.banner = banner;
    this.cardBanner = cardBanner;
    this.cardFund = cardFund;
    this.cardIndex = cardIndex;
    this.cardNews = cardNews;
    this.cardNotes = cardNotes;
    this.cardWallet = cardWallet;
    this.cl = cl;
    this.clFund = clFund;
    this.clFundF = clFundF;
    this.clFundT = clFundT;
    this.clIndex = clIndex;
    this.hIndicator = hIndicator;
    this.indicator = indicator;
    this.ivFestival = ivFestival;
    this.ivFundBottom = ivFundBottom;
    this.ivMainTry = ivMainTry;
    this.ivMoneySee = ivMoneySee;
    this.ivMore = ivMore;
    this.ivNews = ivNews;
    this.ivNotesClose = ivNotesClose;
    this.nsh = nsh;
    this.rlBook = rlBook;
    this.rlFundBottom = rlFundBottom;
    this.rlFundL = rlFundL;
    this.rlFundR = rlFundR;
    this.rvFundL = rvFundL;
    this.rvFundR = rvFundR;
    this.rvFundRate = rvFundRate;
    this.rvFundView = rvFundView;
    this.rvIndex = rvIndex;
    this.rvTools = rvTools;
    this.t = t;
    this.t2 = t2;
    this.tvAddMoney = tvAddMoney;
    this.tvFundBottom = tvFundBottom;
    this.tvFundName = tvFundName;
    this.tvFundNameB = tvFundNameB;
    this.tvFundRate = tvFundRate;
    this.tvFundRateInt = tvFundRateInt;
    this.tvIndex = tvIndex;
    this.tvIndexDesc = tvIndexDesc;
    this.tvIndexTime = tvIndexTime;
    this.tvMainLogin = tvMainLogin;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvNews = tvNews;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTime = tvNewsTime;
    this.tvNotes = tvNotes;
    this.tvRmtl = tvRmtl;
    this.tvXj = tvXj;
    this.tvZbf = tvZbf;
    this.vXj = vXj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, so adding it to a container or comparing it with
    // another view reference behaves the same each time.
    return rootView;
  }

  @NonNull
  public static ViewHotNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root; the caller sets those when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true, the
    // inflater returns the parent instead of the new root, and bind would then look for the ids
    // under the wrong view. The parent is still passed so the root gets layout params from the
    // layout's own attributes.
    View root = inflater.inflate(R.layout.view_hot_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null and is then only a hint to the inflater.
    if (attachToParent) {
      // Attaching after inflating keeps the order inflate-then-add that a true flag would give,
      // but leaves root pointing at the inflated view.
      parent.addView(root);
    }
    // The binding is built before inflate returns, so if the layout lacks a required id the
    // exception is thrown here and any view already attached above stays in the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, such as an included layout or an item view, as
   * long as its root is a ConstraintLayout and every id below is present in it.
   */
  @NonNull
  public static ViewHotNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // A labelled block stands in for an early return: each failed lookup breaks out, skips the
    // constructor call, and falls through to the error code after the block, where id still holds
    // the id that failed.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. For example, if both
      // card_fund and tv_msg are missing, card_fund is found missing first, so the message names
      // card_fund and tv_msg is never checked.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_banner;
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_fund;
      CardView cardFund = ViewBindings.findChildViewById(rootView, id);
      if (cardFund == null) {
        break missingId;
      }

      id = R.id.card_index;
      CardView cardIndex = ViewBindings.findChildViewById(rootView, id);
      if (cardIndex == null) {
        break missingId;
      }

      id = R.id.card_news;
      CardView cardNews = ViewBindings.findChildViewById(rootView, id);
      if (cardNews == null) {
        break missingId;
      }

      id = R.id.card_notes;
      CardView cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.card_wallet;
      CardView cardWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardWallet == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_fund;
      ConstraintLayout clFund = ViewBindings.findChildViewById(rootView, id);
      if (clFund == null) {
        break missingId;
      }

      id = R.id.cl_fund_f;
      ConstraintLayout clFundF = ViewBindings.findChildViewById(rootView, id);
      if (clFundF == null) {
        break missingId;
      }

      id = R.id.cl_fund_t;
      ConstraintLayout clFundT = ViewBindings.findChildViewById(rootView, id);
      if (clFundT == null) {
        break missingId;
      }

      id = R.id.cl_index;
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      // The assignment to this custom type checks the class of the found view, so a layout that
      // puts another view class under this id fails here with a ClassCastException, not the
      // missing-view error.
      id = R.id.hIndicator;
      TreeIndicator hIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hIndicator == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_festival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.iv_fund_bottom;
      ImageView ivFundBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivFundBottom == null) {
        break missingId;
      }

      id = R.id.iv_main_try;
      ImageView ivMainTry = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTry == null) {
        break missingId;
      }

      id = R.id.iv_money_see;
      ImageView ivMoneySee = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySee == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_notes_close;
      ImageView ivNotesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesClose == null) {
        break missingId;
      }

      id = R.id.nsh;
      NestedScrollableHost nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      // The layout must place a LinearLayout, or a subclass of it, under rl_fund_bottom, or this
      // assignment fails on the type check.
      id = R.id.rl_fund_bottom;
      LinearLayout rlFundBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlFundBottom == null) {
        break missingId;
      }

      id = R.id.rl_fund_l;
      RelativeLayout rlFundL = ViewBindings.findChildViewById(rootView, id);
      if (rlFundL == null) {
        break missingId;
      }

      id = R.id.rl_fund_r;
      RelativeLayout rlFundR = ViewBindings.findChildViewById(rootView, id);
      if (rlFundR == null) {
        break missingId;
      }

      id = R.id.rv_fund_l;
      RecyclerView rvFundL = ViewBindings.findChildViewById(rootView, id);
      if (rvFundL == null) {
        break missingId;
      }

      id = R.id.rv_fund_r;
      RecyclerView rvFundR = ViewBindings.findChildViewById(rootView, id);
      if (rvFundR == null) {
        break missingId;
      }

      id = R.id.rv_fund_rate;
      RecyclerView rvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (rvFundRate == null) {
        break missingId;
      }

      id = R.id.rv_fund_view;
      RecyclerView rvFundView = ViewBindings.findChildViewById(rootView, id);
      if (rvFundView == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.rv_tools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // The ids t and t2 are bound only as TextView, so any TextView subclass placed under them in
      // the layout also passes this lookup.
      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      // The four RiseNumberTextView lookups (tv_add_money, tv_fund_rate, tv_money, tv_zbf) need
      // that exact class or a subclass in the layout, while the neighbouring text ids accept any
      // TextView.
      id = R.id.tv_add_money;
      RiseNumberTextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_fund_bottom;
      TextView tvFundBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFundBottom == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_name_b;
      TextView tvFundNameB = ViewBindings.findChildViewById(rootView, id);
      if (tvFundNameB == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate;
      RiseNumberTextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate_int;
      TextView tvFundRateInt = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateInt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_desc;
      TextView tvIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_index_time;
      TextView tvIndexTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTime == null) {
        break missingId;
      }

      id = R.id.tv_main_login;
      TextView tvMainLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLogin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      RiseNumberTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_rmtl;
      TextView tvRmtl = ViewBindings.findChildViewById(rootView, id);
      if (tvRmtl == null) {
        break missingId;
      }

      id = R.id.tv_xj;
      TextView tvXj = ViewBindings.findChildViewById(rootView, id);
      if (tvXj == null) {
        break missingId;
      }

      id = R.id.tv_zbf;
      RiseNumberTextView tvZbf = ViewBindings.findChildViewById(rootView, id);
      if (tvZbf == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means no break was taken, so every local holds
      // a non-null view.
      id = R.id.v_xj;
      View vXj = ViewBindings.findChildViewById(rootView, id);
      if (vXj == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a tree that has every id but
      // a root of another class fails here with a ClassCastException and not the missing-view
      // error.
      return new ViewHotNewBinding((ConstraintLayout) rootView, banner, cardBanner, cardFund,
          cardIndex, cardNews, cardNotes, cardWallet, cl, clFund, clFundF, clFundT, clIndex,
          hIndicator, indicator, ivFestival, ivFundBottom, ivMainTry, ivMoneySee, ivMore, ivNews,
          ivNotesClose, nsh, rlBook, rlFundBottom, rlFundL, rlFundR, rvFundL, rvFundR, rvFundRate,
          rvFundView, rvIndex, rvTools, t, t2, tvAddMoney, tvFundBottom, tvFundName, tvFundNameB,
          tvFundRate, tvFundRateInt, tvIndex, tvIndexDesc, tvIndexTime, tvMainLogin, tvMoney, tvMsg,
          tvNews, tvNewsContent, tvNewsTime, tvNotes, tvRmtl, tvXj, tvZbf, vXj);
    }
    // Reached only through a break, with id set to the first absent view; getResourceName turns it
    // into a readable name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means callers never receive a half-filled binding: they
    // get every field bound or an exception that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
