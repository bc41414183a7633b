/*
 * Binds the ds_component_order_status_seekbar layout, which is attached directly into a required
 * parent. It exposes a ConstraintLayout container and two AppCompatSeekBar views found beneath
 * that parent. inflate attaches the layout and calls bind on the parent, which becomes getRoot.
 * bind looks the three ids up in a fixed order and stops at the first one that is missing.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class DsComponentOrderStatusSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout componentContainer;

  @NonNull
  public final AppCompatSeekBar orderSeekBarStep;

  @NonNull
  public final AppCompatSeekBar orderSeekBarStepBackground;

  private DsComponentOrderStatusSeekbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout componentContainer, @NonNull AppCompatSeekBar orderSeekBarStep,
      @NonNull AppCompatSeekBar orderSeekBarStepBackground) {
    this.rootView = rootView;
    this.componentContainer = componentContainer;
    this.orderSeekBarStep = orderSeekBarStep;
    this.orderSeekBarStepBackground = orderSeekBarStepBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentOrderStatusSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent and parent is then searched. Because of that, the binding
    // holds onto the caller's view rather than creating its own root.
    inflater.inflate(R.layout.ds_component_order_status_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static DsComponentOrderStatusSeekbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order matters only for error reporting. When several views are missing, only the first
      // in the sequence (container, step bar, background bar) is named.
      id = R.id.component_container;
      ConstraintLayout componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      id = R.id.order_seek_bar_step;
      AppCompatSeekBar orderSeekBarStep = ViewBindings.findChildViewById(rootView, id);
      if (orderSeekBarStep == null) {
        break missingId;
      }

      // The background seek bar is a separate view from orderSeekBarStep. Both must be found, or
      // no binding is built.
      id = R.id.order_seek_bar_step_background;
      AppCompatSeekBar orderSeekBarStepBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderSeekBarStepBackground == null) {
        break missingId;
      }

      return new DsComponentOrderStatusSeekbarBinding(rootView, componentContainer,
          orderSeekBarStep, orderSeekBarStepBackground);
    }
    // Each step assigns id before its lookup, so here id names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
