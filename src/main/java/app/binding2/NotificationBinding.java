/*
 * Inflates component_notification and wraps its LinearLayout root; no children are looked up, so
 * the binding exposes only that root. inflate hands the view to bind, which rejects only a null
 * view or a root of another type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public NotificationBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attachment, if
    // requested, follows via addView.
    View root = inflater.inflate(R.layout.component_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Child lookups are absent, so this null test is the only explicit validation; the exception
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the sole type check, and it throws ClassCastException when the root is not a
    // LinearLayout.
    return new NotificationBinding((LinearLayout) rootView);
  }
}
