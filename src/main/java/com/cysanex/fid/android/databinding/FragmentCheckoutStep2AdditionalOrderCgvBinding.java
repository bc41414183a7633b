/*
 * Holds typed references to the root ConstraintLayout of the
 * fragment_checkout_step_2_additional_order_cgv layout and to six of its child views, so callers
 * need no repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child id in turn and creates an instance only when all six are found; otherwise it
 * throws a NullPointerException naming the first absent id. Callers then place getRoot in their UI
 * and work through the public fields, which are final and set once.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCheckoutStep2AdditionalOrderCgvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cgvGoToBottom;

  @NonNull
  public final ComposeView checkoutStep2CvgHeader;

  @NonNull
  public final LinearLayout checkoutStep2CvgHeaderLayout;

  @NonNull
  public final ProgressBar checkoutStep3CgvProgressBar;

  @NonNull
  public final TextView checkoutStep3CgvTitle;

  @NonNull
  public final WebView checkoutStep3CgvWebView;

  private FragmentCheckoutStep2AdditionalOrderCgvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cgvGoToBottom, @NonNull ComposeView checkoutStep2CvgHeader,
      @NonNull LinearLayout checkoutStep2CvgHeaderLayout,
      @NonNull ProgressBar checkoutStep3CgvProgressBar, @NonNull TextView checkoutStep3CgvTitle,
      @NonNull WebView checkoutStep3CgvWebView) {
    this.rootView = rootView;
    this.cgvGoToBottom = cgvGoToBottom;
    this.checkoutStep2CvgHeader = checkoutStep2CvgHeader;
    this.checkoutStep2CvgHeaderLayout = checkoutStep2CvgHeaderLayout;
    this.checkoutStep3CgvProgressBar = checkoutStep3CgvProgressBar;
    this.checkoutStep3CgvTitle = checkoutStep3CgvTitle;
    this.checkoutStep3CgvWebView = checkoutStep3CgvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutStep2AdditionalOrderCgvBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutStep2AdditionalOrderCgvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while any attaching is done below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout_step_2_additional_order_cgv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutStep2AdditionalOrderCgvBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.cgv_go_to_bottom;
      // The cast relies on the layout: if the view with this id is not an ImageButton, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageButton cgvGoToBottom = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cgvGoToBottom == null) {
        break missingId;
      }

      id = R.id.checkout_step2_cvg_header;
      ComposeView checkoutStep2CvgHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutStep2CvgHeader == null) {
        break missingId;
      }

      id = R.id.checkout_step2_cvg_header_layout;
      LinearLayout checkoutStep2CvgHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkoutStep2CvgHeaderLayout == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several views are missing the earliest decides the
      // message: with both the progress bar and the title absent, checkout_step3_cgv_progress_bar
      // is reported.
      id = R.id.checkout_step3_cgv_progress_bar;
      ProgressBar checkoutStep3CgvProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (checkoutStep3CgvProgressBar == null) {
        break missingId;
      }

      id = R.id.checkout_step3_cgv_title;
      TextView checkoutStep3CgvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutStep3CgvTitle == null) {
        break missingId;
      }

      id = R.id.checkout_step3_cgvWebView;
      WebView checkoutStep3CgvWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutStep3CgvWebView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException even though all children were found.
      return new FragmentCheckoutStep2AdditionalOrderCgvBinding((ConstraintLayout) rootView,
          cgvGoToBottom, checkoutStep2CvgHeader, checkoutStep2CvgHeaderLayout,
          checkoutStep3CgvProgressBar, checkoutStep3CgvTitle, checkoutStep3CgvWebView);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // gives a name of the form package:id/entry, ending in id/cgv_go_to_bottom when the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
