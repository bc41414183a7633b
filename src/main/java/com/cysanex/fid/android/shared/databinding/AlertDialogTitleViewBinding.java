/*
 * View binding for the alert_dialog_title_view layout. inflate inflates the layout and passes the
 * root to bind. bind finds the one required TextView, txtTitleDialog, and wraps it with the root
 * cast to FrameLayout. If that child is missing, bind throws a NullPointerException that names its
 * resource id.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.shared.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertDialogTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTitleDialog;

  private AlertDialogTitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout root; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.alert_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTitleViewBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, its id is reported.
    int id;
    // With a single required child, the only way out of this block by break is a missing
    // txtTitleDialog.
    missingId: {
      id = R.id.txtTitleDialog;
      TextView txtTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other type throws ClassCastException.
      return new AlertDialogTitleViewBinding((FrameLayout) rootView, txtTitleDialog);
    }
    // The resource name makes the error message say which view is missing, rather than giving a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
