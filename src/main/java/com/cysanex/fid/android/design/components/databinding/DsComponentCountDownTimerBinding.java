/*
 * Holds typed references to the four views of the count-down timer layout and builds them either
 * from an existing view tree or by inflating the layout. inflate adds the layout's views straight
 * into a caller-given parent, then runs bind on that parent, so the parent becomes the binding's
 * root. bind looks up each view by id and throws as soon as one is missing, naming that id. All
 * four references are final, so a binding keeps pointing at the tree it was created from.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton cancelTimerButton;

  @NonNull
  public final View timerBackgroundView;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final AppCompatTextView timerMessageText;

  private DsComponentCountDownTimerBinding(@NonNull View rootView,
      @NonNull MaterialButton cancelTimerButton, @NonNull View timerBackgroundView,
      @NonNull AppCompatImageView timerIcon, @NonNull AppCompatTextView timerMessageText) {
    this.rootView = rootView;
    this.cancelTimerButton = cancelTimerButton;
    this.timerBackgroundView = timerBackgroundView;
    this.timerIcon = timerIcon;
    this.timerMessageText = timerMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCountDownTimerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. Lookups run in field order, and that order decides which id is reported when several
    // views are missing.
    int id;
    missingId: {
      id = R.id.cancel_timer_button;
      MaterialButton cancelTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimerButton == null) {
        break missingId;
      }

      id = R.id.timer_background_view;
      View timerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (timerBackgroundView == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      AppCompatImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.timer_message_text;
      AppCompatTextView timerMessageText = ViewBindings.findChildViewById(rootView, id);
      if (timerMessageText == null) {
        break missingId;
      }

      return new DsComponentCountDownTimerBinding(rootView, cancelTimerButton,
          timerBackgroundView, timerIcon, timerMessageText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not checked at run time, so a null parent is rejected here before the inflater is
    // called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why bind searches parent rather than a returned view.
    inflater.inflate(R.layout.ds_component_count_down_timer, parent);
    return bind(parent);
  }
}
