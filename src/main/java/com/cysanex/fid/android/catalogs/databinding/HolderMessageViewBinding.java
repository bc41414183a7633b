/*
 * Binds a ConstraintLayout row that holds a single MessageComponent, exposed as messageComponent.
 * Both inflate overloads lead to bind, which looks up the component by ID and builds the binding
 * only if it is present. Otherwise bind throws a NullPointerException carrying the resource name.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.catalogs.R;
import com.cysanex.fid.android.design.components.widgets.MessageComponent;

public final class HolderMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageComponent messageComponent;

  private HolderMessageViewBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the root receives no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_component;
      MessageComponent messageComponent = ViewBindings.findChildViewById(rootView, id);
      if (messageComponent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, which matches the type getRoot
      // returns.
      return new HolderMessageViewBinding((ConstraintLayout) rootView, messageComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
