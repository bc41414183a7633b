/*
 * Binds two image views and a progress bar that the inflater places directly inside a
 * caller-supplied parent. Unlike the other bindings, its root is that parent, not a view of its
 * own. The only inflate overload therefore requires a parent, attaches to it, and binds the parent
 * itself.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OrderDetailsProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView customProgressBarIvEnd;

  @NonNull
  public final ImageView customProgressBarIvStart;

  @NonNull
  public final ProgressBar progressFragmentAttachCardSubmit;

  private OrderDetailsProgressBinding(@NonNull View rootView,
      @NonNull ImageView customProgressBarIvEnd,
      @NonNull ImageView customProgressBarIvStart,
      @NonNull ProgressBar progressFragmentAttachCardSubmit) {
    this.rootView = rootView;
    this.customProgressBarIvEnd = customProgressBarIvEnd;
    this.customProgressBarIvStart = customProgressBarIvStart;
    this.progressFragmentAttachCardSubmit = progressFragmentAttachCardSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required rather than optional; a null parent fails here with the message
    // "parent" before any inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views to be found
    // become parent's own descendants.
    inflater.inflate(R.layout.order_details_progress, parent);
    // Binding parent rather than the inflater's result matches the lookups below, which search
    // parent's children. getRoot then returns parent.
    return bind(parent);
  }

  @NonNull
  public static OrderDetailsProgressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the view that is absent.
    missingId: {
      id = R.id.custom_progress_bar_iv_end;
      ImageView customProgressBarIvEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customProgressBarIvEnd == null) {
        break missingId;
      }

      id = R.id.custom_progress_bar_iv_start;
      ImageView customProgressBarIvStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customProgressBarIvStart == null) {
        break missingId;
      }

      id = R.id.progress_fragment_attach_card_submit;
      ProgressBar progressFragmentAttachCardSubmit =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFragmentAttachCardSubmit == null) {
        break missingId;
      }

      // No cast of rootView is needed since the root is kept as a plain View.
      return new OrderDetailsProgressBinding(rootView, customProgressBarIvEnd,
          customProgressBarIvStart, progressFragmentAttachCardSubmit);
    }
    // Example: if both images are found but progress_fragment_attach_card_submit is not, the
    // message names that progress bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
