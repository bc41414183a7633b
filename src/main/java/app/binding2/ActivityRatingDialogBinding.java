/*
 * Binds activity_rating_dialog and keeps only its ConstraintLayout root; with no child views to
 * resolve, bind just checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.demo.R;

public final class ActivityRatingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityRatingDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root, which bind
    // needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingDialogBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, because casting null would
    // succeed and put null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRatingDialogBinding((ConstraintLayout) rootView);
  }
}
