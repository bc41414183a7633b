/*
 * Binds a layout that is just a LinearLayout with no named children, so the binding only wraps and
 * returns that root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public LinearLayoutBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutBinding2 bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView". There are no child ids to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws if the root is not a LinearLayout.
    return new LinearLayoutBinding2((LinearLayout) rootView);
  }
}
