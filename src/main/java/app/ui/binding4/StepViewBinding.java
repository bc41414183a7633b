/*
 * Gives typed access to a step indicator's views: two progress bars, images for steps 1 and 2, and
 * texts for steps 1 to 3. The layout is inflated into a caller-supplied parent, and bind uses that
 * parent as the root. bind searches for seven ids in a fixed order, progress bars first, then each
 * step's image and text. It builds the binding only if all seven are found and otherwise throws,
 * naming the first missing id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class StepViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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

  public StepViewBinding(@NonNull View rootView, @NonNull ProgressBar firstStepProgress,
      @NonNull ProgressBar secondStepProgress, @NonNull AppCompatImageView validateStep1Image,
      @NonNull AppCompatTextView validateStep1Text, @NonNull AppCompatImageView validateStep2Image,
      @NonNull AppCompatTextView validateStep2Text, @NonNull AppCompatTextView validateStep3Text) {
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
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is turned into a NullPointerException with message "parent" here, because
    // @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated children to it.
    inflater.inflate(R.layout.ds_component_step_view, parent);
    // The parent becomes the binding's root, so getRoot returns the caller's container and the
    // lookups search its children.
    return bind(parent);
  }

  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      // Progress bars are checked first. A layout missing both a progress bar and a step text
      // reports the progress bar id, because the search stops at the first absent view.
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
      // A view with this id that is not an AppCompatImageView fails the generic cast here with
      // ClassCastException.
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

      // Reached only after all seven lookups succeed, so the step fields are all non-null.
      return new StepViewBinding(rootView, firstStepProgress, secondStepProgress,
          validateStep1Image, validateStep1Text, validateStep2Image, validateStep2Text,
          validateStep3Text);
    }
    // id still holds the failed lookup. For example, if everything but the step 3 text is present,
    // the message names R.id.validate_step_3_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
