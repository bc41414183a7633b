/*
 * View binding for the service slot loading placeholder layout. It holds a LinearLayout and seven
 * plain Views that serve as shimmer placeholders. inflate creates the layout detached, optionally
 * attaches it, then calls bind. bind resolves the eight children in order and throws on the first
 * id it cannot locate.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerServiceSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loyaltyCguButtons;

  /**
   * The seven shimmerView fields are bound from ids view1 through view7 in that order; only their
   * View type is required, so any widget class satisfies them.
   */
  @NonNull
  public final View shimmerView1;

  @NonNull
  public final View shimmerView2;

  @NonNull
  public final View shimmerView3;

  @NonNull
  public final View shimmerView4;

  @NonNull
  public final View shimmerView5;

  @NonNull
  public final View shimmerView6;

  @NonNull
  public final View shimmerView7;

  public ShimmerServiceSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loyaltyCguButtons, @NonNull View shimmerView1,
      @NonNull View shimmerView2, @NonNull View shimmerView3, @NonNull View shimmerView4,
      @NonNull View shimmerView5, @NonNull View shimmerView6, @NonNull View shimmerView7) {
    this.rootView = rootView;
    this.loyaltyCguButtons = loyaltyCguButtons;
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.shimmerView3 = shimmerView3;
    this.shimmerView4 = shimmerView4;
    this.shimmerView5 = shimmerView5;
    this.shimmerView6 = shimmerView6;
    this.shimmerView7 = shimmerView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerServiceSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the layout's root params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerServiceSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root instead of the parent, and lets this
    // method decide about attaching.
    View root = inflater.inflate(R.layout.shimmer_service_slot, parent, false);
    // Must not be true when parent is null, because addView would then be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerServiceSlotBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, carrying the id just assigned. With
    // eight sequential checks, the earliest missing child in this order is the one reported, for
    // example view3 before view6.
    missingId: {
      id = R.id.loyaltyCguButtons;
      LinearLayout loyaltyCguButtons = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCguButtons == null) {
        break missingId;
      }

      id = R.id.view1;
      View shimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View shimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View shimmerView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View shimmerView4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View shimmerView5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View shimmerView6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View shimmerView7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView7 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root; any
      // other root throws ClassCastException.
      return new ShimmerServiceSlotBinding((ConstraintLayout) rootView, loyaltyCguButtons,
          shimmerView1, shimmerView2, shimmerView3, shimmerView4, shimmerView5, shimmerView6,
          shimmerView7);
    }
    // Converts the id into its full resource name for the message, so a missing placeholder shows
    // up as a name ending in view1 through view7 or loyaltyCguButtons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
