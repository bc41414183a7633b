/*
 * Wraps the inflated activity_item_view layout, whose root must be a LinearLayout, and exposes
 * that root through getRoot; both inflate overloads end in bind, which does the null check and the
 * cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.demo.R;

public final class ActivityItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching still yields parent-based layout
    // params while returning the inflated root rather than the parent; attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityItemViewBinding((LinearLayout) rootView);
  }
}
