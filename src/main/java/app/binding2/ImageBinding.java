/*
 * Inflates component_image and binds nine children under a LinearLayout root: four ImageComponent
 * views, a CheckboxComponent, a RadioGroup and three RadioButtonComponent views. bind looks them
 * up one at a time and returns a binding only when all nine exist, reporting the first absent id
 * in a NullPointerException. The radio buttons and the group are held as separate fields, and
 * nothing in this class links them to each other or to the images.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;
import com.cysanex.fid.android.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The four image fields come from the camelCase ids imageExtraLarge, imageLarge, imageMedium and
   * imageSmall, unlike the snake_case radio ids.
   */
  @NonNull
  public final ImageComponent extraLargeImage;

  @NonNull
  public final ImageComponent largeImage;

  @NonNull
  public final ImageComponent mediumImage;

  @NonNull
  public final ImageComponent smallImage;

  /**
   * Comes from the overlayCheckbox id, the only field here whose name matches its id exactly.
   */
  @NonNull
  public final CheckboxComponent overlayCheckbox;

  /**
   * The radio fields come from radio_error, radio_group, radio_image and radio_loading, in that
   * order, which is why radioGroup sits between the buttons in the fields, the constructor and
   * bind.
   */
  @NonNull
  public final RadioButtonComponent radioErrorButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButtonComponent radioImageButton;

  @NonNull
  public final RadioButtonComponent radioLoadingButton;

  /**
   * Stores the nine children without checks; parameter order must stay in step with the argument
   * list in bind, since several parameters share a type and a swap would still compile.
   */
  public ImageBinding(@NonNull LinearLayout root, @NonNull ImageComponent extraLargeImage,
      @NonNull ImageComponent largeImage, @NonNull ImageComponent mediumImage,
      @NonNull ImageComponent smallImage, @NonNull CheckboxComponent overlayCheckbox,
      @NonNull RadioButtonComponent radioErrorButton, @NonNull RadioGroup radioGroup,
      @NonNull RadioButtonComponent radioImageButton,
      @NonNull RadioButtonComponent radioLoadingButton) {
    this.root = root;
    this.extraLargeImage = extraLargeImage;
    this.largeImage = largeImage;
    this.mediumImage = mediumImage;
    this.smallImage = smallImage;
    this.overlayCheckbox = overlayCheckbox;
    this.radioErrorButton = radioErrorButton;
    this.radioGroup = radioGroup;
    this.radioImageButton = radioImageButton;
    this.radioLoadingButton = radioLoadingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.component_image, parent, false);
    // Needs a non-null parent when true; attachment happens before bind validates the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageExtraLarge;
      // A child with this id that is not an ImageComponent throws ClassCastException here instead
      // of being treated as missing.
      ImageComponent extraLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (extraLargeImage == null) {
        break missingId;
      }

      id = R.id.imageLarge;
      ImageComponent largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.imageMedium;
      ImageComponent mediumImage = ViewBindings.findChildViewById(rootView, id);
      if (mediumImage == null) {
        break missingId;
      }

      id = R.id.imageSmall;
      ImageComponent smallImage = ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.overlayCheckbox;
      CheckboxComponent overlayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (overlayCheckbox == null) {
        break missingId;
      }

      id = R.id.radio_error;
      RadioButtonComponent radioErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (radioErrorButton == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The group is found by its own id like every other child; the radio buttons are looked up
      // from rootView as well, not inside this group.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_image;
      RadioButtonComponent radioImageButton = ViewBindings.findChildViewById(rootView, id);
      if (radioImageButton == null) {
        break missingId;
      }

      id = R.id.radio_loading;
      RadioButtonComponent radioLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (radioLoadingButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ImageBinding((LinearLayout) rootView, extraLargeImage, largeImage, mediumImage,
          smallImage, overlayCheckbox, radioErrorButton, radioGroup, radioImageButton,
          radioLoadingButton);
    }
    // Turns the failed id into its resource name, so a missing loading button yields a message
    // ending in id/radio_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
