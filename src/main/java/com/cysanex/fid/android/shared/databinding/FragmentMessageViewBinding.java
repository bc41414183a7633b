/*
 * Binds the message-view layout to a holder that exposes its one MessageComponent child as a
 * typed, non-null field. The inflate overloads inflate the layout detached, add it to the parent
 * only on request, and then pass the root to bind. bind resolves the child by id and throws a
 * NullPointerException with the id's resource name if the child is missing.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.MessageComponent;
import com.cysanex.fid.android.shared.R;

public final class FragmentMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageComponent messageComponent;

  private FragmentMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageComponent messageComponent) {
    this.rootView = rootView;
    this.messageComponent = messageComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach flag is applied separately, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.message_component;
      MessageComponent messageComponent = ViewBindings.findChildViewById(rootView, id);
      if (messageComponent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes that type is the layout root; any other root throws
      // ClassCastException.
      return new FragmentMessageViewBinding((ConstraintLayout) rootView, messageComponent);
    }
    // Only the break reaches this point, so id is always message_component here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
