/*
 * Binds the radiobutton_component_sample layout, a ScrollView root holding ten
 * RadioButtonComponent children, into one object with a final field per child. Inflation goes
 * through one of the inflate overloads into bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves all ten IDs one after another and only then calls the constructor, so
 * any binding that exists has every field set. An incomplete layout produces a
 * NullPointerException that names the first absent ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent;
import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

public final class RadioButtonSampleBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Each field is filled from the ID of the same name, written in snake case with the prefix
   * radiobutton_. For example, normalWithTextChecked comes from
   * radiobutton_normal_with_text_checked.
   */
  @NonNull
  public final RadioButtonComponent normalChecked;

  @NonNull
  public final RadioButtonComponent normalDisabledChecked;

  @NonNull
  public final RadioButtonComponent normalDisabledUnchecked;

  @NonNull
  public final RadioButtonComponent normalDisabledWithTextChecked;

  @NonNull
  public final RadioButtonComponent normalDisabledWithTextUnchecked;

  @NonNull
  public final RadioButtonComponent normalUnchecked;

  @NonNull
  public final RadioButtonComponent normalWithTextAndIconChecked;

  @NonNull
  public final RadioButtonComponent normalWithTextAndIconUnchecked;

  @NonNull
  public final RadioButtonComponent normalWithTextChecked;

  @NonNull
  public final RadioButtonComponent normalWithTextUnchecked;

  /**
   * The parameters are in the same order as the fields and as the lookups in bind. All ten share
   * one type, so swapping two arguments would still compile and would bind a view to the wrong
   * field.
   */
  public RadioButtonSampleBinding(@NonNull ScrollView rootView,
      @NonNull RadioButtonComponent normalChecked,
      @NonNull RadioButtonComponent normalDisabledChecked,
      @NonNull RadioButtonComponent normalDisabledUnchecked,
      @NonNull RadioButtonComponent normalDisabledWithTextChecked,
      @NonNull RadioButtonComponent normalDisabledWithTextUnchecked,
      @NonNull RadioButtonComponent normalUnchecked,
      @NonNull RadioButtonComponent normalWithTextAndIconChecked,
      @NonNull RadioButtonComponent normalWithTextAndIconUnchecked,
      @NonNull RadioButtonComponent normalWithTextChecked,
      @NonNull RadioButtonComponent normalWithTextUnchecked) {
    this.rootView = rootView;
    this.normalChecked = normalChecked;
    this.normalDisabledChecked = normalDisabledChecked;
    this.normalDisabledUnchecked = normalDisabledUnchecked;
    this.normalDisabledWithTextChecked = normalDisabledWithTextChecked;
    this.normalDisabledWithTextUnchecked = normalDisabledWithTextUnchecked;
    this.normalUnchecked = normalUnchecked;
    this.normalWithTextAndIconChecked = normalWithTextAndIconChecked;
    this.normalWithTextAndIconUnchecked = normalWithTextAndIconUnchecked;
    this.normalWithTextChecked = normalWithTextChecked;
    this.normalWithTextUnchecked = normalWithTextUnchecked;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater never attaches the view. parent still
    // supplies layout params, and the addView call below attaches the view when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.radiobutton_component_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonSampleBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, if radiobutton_normal_unchecked, the
      // sixth ID, were absent, the five earlier views would be found and then discarded, and the
      // message would name that sixth ID.
      id = R.id.radiobutton_normal_checked;
      RadioButtonComponent normalChecked = ViewBindings.findChildViewById(rootView, id);
      if (normalChecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_disabled_checked;
      RadioButtonComponent normalDisabledChecked = ViewBindings.findChildViewById(rootView, id);
      if (normalDisabledChecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_disabled_unchecked;
      RadioButtonComponent normalDisabledUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (normalDisabledUnchecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_disabled_with_text_checked;
      RadioButtonComponent normalDisabledWithTextChecked = ViewBindings.findChildViewById(rootView, id);
      if (normalDisabledWithTextChecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_disabled_with_text_unchecked;
      RadioButtonComponent normalDisabledWithTextUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (normalDisabledWithTextUnchecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_unchecked;
      RadioButtonComponent normalUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (normalUnchecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_with_text_and_icon_checked;
      RadioButtonComponent normalWithTextAndIconChecked = ViewBindings.findChildViewById(rootView, id);
      if (normalWithTextAndIconChecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_with_text_and_icon_unchecked;
      RadioButtonComponent normalWithTextAndIconUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (normalWithTextAndIconUnchecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_with_text_checked;
      RadioButtonComponent normalWithTextChecked = ViewBindings.findChildViewById(rootView, id);
      if (normalWithTextChecked == null) {
        break missingId;
      }

      id = R.id.radiobutton_normal_with_text_unchecked;
      RadioButtonComponent normalWithTextUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (normalWithTextUnchecked == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned non-null. The ScrollView cast is the
      // last check and throws ClassCastException for a layout with another root type.
      return new RadioButtonSampleBinding((ScrollView) rootView, normalChecked,
          normalDisabledChecked, normalDisabledUnchecked, normalDisabledWithTextChecked,
          normalDisabledWithTextUnchecked, normalUnchecked, normalWithTextAndIconChecked,
          normalWithTextAndIconUnchecked, normalWithTextChecked, normalWithTextUnchecked);
    }
    // Each failed lookup breaks out right after id is set, so id here is the ID that was not
    // found. getResourceName formats it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
