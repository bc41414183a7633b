/*
 * Inflates component_count_down_demo and binds its single CountDownTimerComponent child, found by
 * the count_down_component id, under a FrameLayout root. inflate passes the inflated root to bind,
 * which throws a NullPointerException naming the id when the child is absent and otherwise builds
 * the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.cysanex.fid.android.R;

public final class CountDownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CountDownTimerComponent countDownTimer;

  public CountDownBinding(@NonNull FrameLayout root,
      @NonNull CountDownTimerComponent countDownTimer) {
    this.root = root;
    this.countDownTimer = countDownTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater means bind receives the layout
    // root instead of parent.
    View root = inflater.inflate(R.layout.component_count_down_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_down_component;
      // The field name countDownTimer differs from the id count_down_component; a child with that
      // id of another type throws ClassCastException here.
      CountDownTimerComponent countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new CountDownBinding((FrameLayout) rootView, countDownTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
