/*
 * Binds the tree inflated from R.layout.shimmer_r1_loading: a LinearLayout root with 45 required
 * children in three series of 15, shimmerArrow, shimmerIcon and shimmerLabel. inflate creates the
 * tree and passes it to bind. bind looks up the children by ID one at a time and stops at the
 * first one it cannot find, throwing with that ID's resource name. Only when all 45 are found does
 * it call the constructor, which stores each view in a public final field. DepartmentBinding also
 * calls this bind on its nested shimmer_department_loading view, so that view must meet the same
 * rules.
 */
package i6;

import app.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come from bind, directly or through inflate, or from the public constructor. Every
 * field is final, so a binding never changes after it is built.
 */
public final class ShimmerLoadingBinding implements ViewBinding {
  /**
   * The LinearLayout that bind searched under; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * All 45 children are typed as plain View, so callers who need widget-specific methods must
   * cast. A binding built by bind never holds null here, because bind throws before the
   * constructor if any lookup fails.
   */
  @NonNull
  public final View shimmerArrow1, shimmerArrow10, shimmerArrow11, shimmerArrow12, shimmerArrow13,
      shimmerArrow14, shimmerArrow15, shimmerArrow2, shimmerArrow3, shimmerArrow4, shimmerArrow5,
      shimmerArrow6, shimmerArrow7, shimmerArrow8, shimmerArrow9, shimmerIcon1, shimmerIcon10,
      shimmerIcon11, shimmerIcon12, shimmerIcon13, shimmerIcon14, shimmerIcon15, shimmerIcon2,
      shimmerIcon3, shimmerIcon4, shimmerIcon5, shimmerIcon6, shimmerIcon7, shimmerIcon8,
      shimmerIcon9, shimmerLabel1, shimmerLabel10, shimmerLabel11, shimmerLabel12, shimmerLabel13,
      shimmerLabel14, shimmerLabel15, shimmerLabel2, shimmerLabel3, shimmerLabel4, shimmerLabel5,
      shimmerLabel6, shimmerLabel7, shimmerLabel8, shimmerLabel9;

  /**
   * Parameters follow the field order, with numbers sorted as text (1, 10 to 15, then 2 to 9).
   * Every parameter is a View, so swapping two arguments still compiles and binds the wrong view
   * to a field.
   */
  public ShimmerLoadingBinding(@NonNull LinearLayout rootView, @NonNull View shimmerArrow1,
      @NonNull View shimmerArrow10, @NonNull View shimmerArrow11, @NonNull View shimmerArrow12,
      @NonNull View shimmerArrow13, @NonNull View shimmerArrow14, @NonNull View shimmerArrow15,
      @NonNull View shimmerArrow2, @NonNull View shimmerArrow3, @NonNull View shimmerArrow4,
      @NonNull View shimmerArrow5, @NonNull View shimmerArrow6, @NonNull View shimmerArrow7,
      @NonNull View shimmerArrow8, @NonNull View shimmerArrow9, @NonNull View shimmerIcon1,
      @NonNull View shimmerIcon10, @NonNull View shimmerIcon11, @NonNull View shimmerIcon12,
      @NonNull View shimmerIcon13, @NonNull View shimmerIcon14, @NonNull View shimmerIcon15,
      @NonNull View shimmerIcon2, @NonNull View shimmerIcon3, @NonNull View shimmerIcon4,
      @NonNull View shimmerIcon5, @NonNull View shimmerIcon6, @NonNull View shimmerIcon7,
      @NonNull View shimmerIcon8, @NonNull View shimmerIcon9, @NonNull View shimmerLabel1,
      @NonNull View shimmerLabel10, @NonNull View shimmerLabel11, @NonNull View shimmerLabel12,
      @NonNull View shimmerLabel13, @NonNull View shimmerLabel14, @NonNull View shimmerLabel15,
      @NonNull View shimmerLabel2, @NonNull View shimmerLabel3, @NonNull View shimmerLabel4,
      @NonNull View shimmerLabel5, @NonNull View shimmerLabel6, @NonNull View shimmerLabel7,
      @NonNull View shimmerLabel8, @NonNull View shimmerLabel9) {
    // No null check happens here; the @NonNull contract depends on bind or on the direct caller.
    this.rootView = rootView;
    this.shimmerArrow1 = shimmerArrow1;
    this.shimmerArrow10 = shimmerArrow10;
    this.shimmerArrow11 = shimmerArrow11;
    this.shimmerArrow12 = shimmerArrow12;
    this.shimmerArrow13 = shimmerArrow13;
    this.shimmerArrow14 = shimmerArrow14;
    this.shimmerArrow15 = shimmerArrow15;
    this.shimmerArrow2 = shimmerArrow2;
    this.shimmerArrow3 = shimmerArrow3;
    this.shimmerArrow4 = shimmerArrow4;
    this.shimmerArrow5 = shimmerArrow5;
    this.shimmerArrow6 = shimmerArrow6;
    this.shimmerArrow7 = shimmerArrow7;
    this.shimmerArrow8 = shimmerArrow8;
    this.shimmerArrow9 = shimmerArrow9;
    this.shimmerIcon1 = shimmerIcon1;
    this.shimmerIcon10 = shimmerIcon10;
    this.shimmerIcon11 = shimmerIcon11;
    this.shimmerIcon12 = shimmerIcon12;
    this.shimmerIcon13 = shimmerIcon13;
    this.shimmerIcon14 = shimmerIcon14;
    this.shimmerIcon15 = shimmerIcon15;
    this.shimmerIcon2 = shimmerIcon2;
    this.shimmerIcon3 = shimmerIcon3;
    this.shimmerIcon4 = shimmerIcon4;
    this.shimmerIcon5 = shimmerIcon5;
    this.shimmerIcon6 = shimmerIcon6;
    this.shimmerIcon7 = shimmerIcon7;
    this.shimmerIcon8 = shimmerIcon8;
    this.shimmerIcon9 = shimmerIcon9;
    this.shimmerLabel1 = shimmerLabel1;
    this.shimmerLabel10 = shimmerLabel10;
    this.shimmerLabel11 = shimmerLabel11;
    this.shimmerLabel12 = shimmerLabel12;
    this.shimmerLabel13 = shimmerLabel13;
    this.shimmerLabel14 = shimmerLabel14;
    this.shimmerLabel15 = shimmerLabel15;
    this.shimmerLabel2 = shimmerLabel2;
    this.shimmerLabel3 = shimmerLabel3;
    this.shimmerLabel4 = shimmerLabel4;
    this.shimmerLabel5 = shimmerLabel5;
    this.shimmerLabel6 = shimmerLabel6;
    this.shimmerLabel7 = shimmerLabel7;
    this.shimmerLabel8 = shimmerLabel8;
    this.shimmerLabel9 = shimmerLabel9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received or that inflate created.
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the root no parent layout params and adds it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root, not the parent. The optional addView
    // below attaches it, so the binding always wraps this root.
    View root = inflater.inflate(R.layout.shimmer_r1_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true a missing child throws after the
    // root is already in parent.
    return ShimmerLoadingBinding.bind(root);
  }

  @NonNull
  public static ShimmerLoadingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is read after the labeled block to report which view could
    // not be found.
    int id;
    // Any break leaves this block, skips the constructor call and falls through to the exception.
    missingId: {
      // Arrows are checked first, then icons, then labels. Within each series the order follows
      // the text of the names, not the numbers.
      id = R.id.shimmerArrow1;
      // findChildViewById returns null when no child has this ID, and that null is the only
      // failure checked.
      View shimmerArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow1 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow10;
      View shimmerArrow10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow10 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow11;
      View shimmerArrow11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow11 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow12;
      View shimmerArrow12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow12 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow13;
      View shimmerArrow13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow13 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow14;
      View shimmerArrow14 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow14 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow15;
      View shimmerArrow15 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow15 == null) {
        break missingId;
      }

      // shimmerArrow2 is checked only after shimmerArrow10 through shimmerArrow15. If both
      // shimmerArrow2 and shimmerArrow10 are missing, the error therefore names shimmerArrow10.
      id = R.id.shimmerArrow2;
      View shimmerArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow2 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow3;
      View shimmerArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow3 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow4;
      View shimmerArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow4 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow5;
      View shimmerArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow5 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow6;
      View shimmerArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow6 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow7;
      View shimmerArrow7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow7 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow8;
      View shimmerArrow8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow8 == null) {
        break missingId;
      }

      id = R.id.shimmerArrow9;
      View shimmerArrow9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArrow9 == null) {
        break missingId;
      }

      // Icon lookups start only after all 15 arrows were found, in the same 1, 10 to 15, 2 to 9
      // order.
      id = R.id.shimmerIcon1;
      View shimmerIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon1 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon10;
      View shimmerIcon10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon10 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon11;
      View shimmerIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon11 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon12;
      View shimmerIcon12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon12 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon13;
      View shimmerIcon13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon13 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon14;
      View shimmerIcon14 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon14 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon15;
      View shimmerIcon15 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon15 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon2;
      View shimmerIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon2 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon3;
      View shimmerIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon3 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon4;
      View shimmerIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon4 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon5;
      View shimmerIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon5 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon6;
      View shimmerIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon6 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon7;
      View shimmerIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon7 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon8;
      View shimmerIcon8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon8 == null) {
        break missingId;
      }

      id = R.id.shimmerIcon9;
      View shimmerIcon9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIcon9 == null) {
        break missingId;
      }

      // Label lookups run last, in the same text order.
      id = R.id.shimmerLabel1;
      View shimmerLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel1 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel10;
      View shimmerLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel10 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel11;
      View shimmerLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel11 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel12;
      View shimmerLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel12 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel13;
      View shimmerLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel13 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel14;
      View shimmerLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel14 == null) {
        break missingId;
      }

      // shimmerLabel15 is followed by shimmerLabel2, so a gap in the low numbers is reported only
      // after every label from 10 to 15 was found.
      id = R.id.shimmerLabel15;
      View shimmerLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel15 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel2;
      View shimmerLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel2 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel3;
      View shimmerLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel3 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel4;
      View shimmerLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel4 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel5;
      View shimmerLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel5 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel6;
      View shimmerLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel6 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel7;
      View shimmerLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel7 == null) {
        break missingId;
      }

      id = R.id.shimmerLabel8;
      View shimmerLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel8 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 45 children exist.
      id = R.id.shimmerLabel9;
      View shimmerLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLabel9 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, even after
      // every child was found.
      return new ShimmerLoadingBinding((LinearLayout) rootView, shimmerArrow1, shimmerArrow10,
          shimmerArrow11, shimmerArrow12, shimmerArrow13, shimmerArrow14, shimmerArrow15,
          shimmerArrow2, shimmerArrow3, shimmerArrow4, shimmerArrow5, shimmerArrow6, shimmerArrow7,
          shimmerArrow8, shimmerArrow9, shimmerIcon1, shimmerIcon10, shimmerIcon11, shimmerIcon12,
          shimmerIcon13, shimmerIcon14, shimmerIcon15, shimmerIcon2, shimmerIcon3, shimmerIcon4,
          shimmerIcon5, shimmerIcon6, shimmerIcon7, shimmerIcon8, shimmerIcon9, shimmerLabel1,
          shimmerLabel10, shimmerLabel11, shimmerLabel12, shimmerLabel13, shimmerLabel14,
          shimmerLabel15, shimmerLabel2, shimmerLabel3, shimmerLabel4, shimmerLabel5,
          shimmerLabel6, shimmerLabel7, shimmerLabel8, shimmerLabel9);
    }
    // getResourceName gives the full package:type/entry name of the ID left in id. For example, a
    // missing shimmerIcon3 reports the name of R.id.shimmerIcon3, and only that first missing ID
    // appears, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
