/*
 * Holds typed references to the ds_component_step_view layout: two ProgressBars plus image and
 * text views under the validate_step IDs, where step 3 has a text view but no image. inflate puts
 * the layout's views into a caller-supplied parent and calls bind on that parent. bind resolves
 * the seven IDs in a fixed order and either builds the binding or throws naming the first ID it
 * could not find. getRoot returns whatever view bind searched.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once. If a view is later swapped out of the hierarchy, the
 * field still points at the one found at bind time.
 */
public final class DsComponentStepViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar firstStepProgress;

  @NonNull
  public final ProgressBar secondStepProgress;

  @NonNull
  public final AppCompatImageView validateStep1Image;

  @NonNull
  public final AppCompatTextView validateStep1Text;

  @NonNull
  public final AppCompatImageView validateStep2Image;

  @NonNull
  public final AppCompatTextView validateStep2Text;

  @NonNull
  public final AppCompatTextView validateStep3Text;

  /**
   * Only bind calls this constructor, and only after all seven lookups have returned non-null
   * views.
   */
  private DsComponentStepViewBinding(@NonNull View rootView,
      @NonNull ProgressBar firstStepProgress, @NonNull ProgressBar secondStepProgress,
      @NonNull AppCompatImageView validateStep1Image,
      @NonNull AppCompatTextView validateStep1Text,
      @NonNull AppCompatImageView validateStep2Image,
      @NonNull AppCompatTextView validateStep2Text,
      @NonNull AppCompatTextView validateStep3Text) {
    this.rootView = rootView;
    this.firstStepProgress = firstStepProgress;
    this.secondStepProgress = secondStepProgress;
    this.validateStep1Image = validateStep1Image;
    this.validateStep1Text = validateStep1Text;
    this.validateStep2Image = validateStep2Image;
    this.validateStep2Text = validateStep2Text;
    this.validateStep3Text = validateStep3Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentStepViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the field order, so if validate_step_2_image and validate_step_3_text are
    // both missing, the exception names validate_step_2_image.
    missingId: {
      id = R.id.first_step_progress;
      ProgressBar firstStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstStepProgress == null) {
        break missingId;
      }

      id = R.id.second_step_progress;
      ProgressBar secondStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondStepProgress == null) {
        break missingId;
      }

      id = R.id.validate_step_1_image;
      AppCompatImageView validateStep1Image = ViewBindings.findChildViewById(rootView, id);
      if (validateStep1Image == null) {
        break missingId;
      }

      id = R.id.validate_step_1_text;
      AppCompatTextView validateStep1Text = ViewBindings.findChildViewById(rootView, id);
      if (validateStep1Text == null) {
        break missingId;
      }

      id = R.id.validate_step_2_image;
      AppCompatImageView validateStep2Image = ViewBindings.findChildViewById(rootView, id);
      if (validateStep2Image == null) {
        break missingId;
      }

      id = R.id.validate_step_2_text;
      AppCompatTextView validateStep2Text = ViewBindings.findChildViewById(rootView, id);
      if (validateStep2Text == null) {
        break missingId;
      }

      id = R.id.validate_step_3_text;
      AppCompatTextView validateStep3Text = ViewBindings.findChildViewById(rootView, id);
      if (validateStep3Text == null) {
        break missingId;
      }

      return new DsComponentStepViewBinding(rootView, firstStepProgress, secondStepProgress,
          validateStep1Image, validateStep1Text, validateStep2Image, validateStep2Text,
          validateStep3Text);
    }
    // id was last set by the lookup that failed, so the reported resource name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime; otherwise a null parent would
    // reach the inflate and bind calls below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and then binds parent, so no separate root view is created and getRoot on
    // the result is parent.
    inflater.inflate(R.layout.ds_component_step_view, parent);
    return bind(parent);
  }
}
