/*
 * Binds the component_text_field layout, a LinearLayout root, into an object with eleven typed
 * child fields: a CheckboxComponent, a MaterialAutoCompleteTextView, four TextAreaComponent views
 * each paired with a TextInputEditText found under its own ID, and a TextInputLayout. Either
 * inflate overload inflates the layout, attaches it if asked and passes it to bind, which can also
 * be called with a view inflated elsewhere. bind looks up the eleven IDs in sequence and builds
 * the binding only when every one resolves, so all fields of an instance are non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.design.components.widgets.TextAreaComponent;
import com.cysanex.fid.android.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextFieldComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckboxComponent checkboxWithText;

  /**
   * This field is filled from the textInputAutoCompleteTextView ID, whose name differs from the
   * field's.
   */
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextAreaComponent textInputImageBoth;

  /**
   * This view is found by its own ID, searched from the root rather than inside
   * textInputImageBoth, so the lookup succeeds wherever the ID sits in the tree. The other three
   * edit text fields are found the same way.
   */
  @NonNull
  public final TextInputEditText textInputImageBothEditText;

  @NonNull
  public final TextAreaComponent textInputImageEnd;

  @NonNull
  public final TextInputEditText textInputImageEndEditText;

  @NonNull
  public final TextAreaComponent textInputImageStart;

  @NonNull
  public final TextInputEditText textInputImageStartEditText;

  @NonNull
  public final TextAreaComponent textInputNoImage;

  @NonNull
  public final TextInputEditText textInputNoImageEditText;

  @NonNull
  public final TextInputLayout textInputPicker;

  /**
   * The parameters pair each TextAreaComponent with its edit text, in the same sequence as the
   * lookups in bind. Four pairs share types, so swapping two of them would still compile.
   */
  public TextFieldComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxComponent checkboxWithText,
      @NonNull MaterialAutoCompleteTextView autoCompleteTextView,
      @NonNull TextAreaComponent textInputImageBoth,
      @NonNull TextInputEditText textInputImageBothEditText,
      @NonNull TextAreaComponent textInputImageEnd,
      @NonNull TextInputEditText textInputImageEndEditText,
      @NonNull TextAreaComponent textInputImageStart,
      @NonNull TextInputEditText textInputImageStartEditText,
      @NonNull TextAreaComponent textInputNoImage,
      @NonNull TextInputEditText textInputNoImageEditText,
      @NonNull TextInputLayout textInputPicker) {
    this.rootView = rootView;
    this.checkboxWithText = checkboxWithText;
    this.autoCompleteTextView = autoCompleteTextView;
    this.textInputImageBoth = textInputImageBoth;
    this.textInputImageBothEditText = textInputImageBothEditText;
    this.textInputImageEnd = textInputImageEnd;
    this.textInputImageEndEditText = textInputImageEndEditText;
    this.textInputImageStart = textInputImageStart;
    this.textInputImageStartEditText = textInputImageStartEditText;
    this.textInputNoImage = textInputNoImage;
    this.textInputNoImageEditText = textInputNoImageEditText;
    this.textInputPicker = textInputPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, and parent only provides layout params. addView
    // below attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldComponentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The eleven lookups run in this fixed sequence and stop at the first null. So if
      // checkbox_with_text and textInputPicker were both absent, only checkbox_with_text would be
      // reported.
      id = R.id.checkbox_with_text;
      CheckboxComponent checkboxWithText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWithText == null) {
        break missingId;
      }

      id = R.id.textInputAutoCompleteTextView;
      MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.textInputImageBoth;
      TextAreaComponent textInputImageBoth = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageBoth == null) {
        break missingId;
      }

      id = R.id.textInputImageBothEditText;
      TextInputEditText textInputImageBothEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageBothEditText == null) {
        break missingId;
      }

      id = R.id.textInputImageEnd;
      TextAreaComponent textInputImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageEnd == null) {
        break missingId;
      }

      id = R.id.textInputImageEndEditText;
      TextInputEditText textInputImageEndEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageEndEditText == null) {
        break missingId;
      }

      id = R.id.textInputImageStart;
      TextAreaComponent textInputImageStart = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageStart == null) {
        break missingId;
      }

      id = R.id.textInputImageStartEditText;
      TextInputEditText textInputImageStartEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageStartEditText == null) {
        break missingId;
      }

      id = R.id.textInputNoImage;
      TextAreaComponent textInputNoImage = ViewBindings.findChildViewById(rootView, id);
      if (textInputNoImage == null) {
        break missingId;
      }

      id = R.id.textInputNoImageEditText;
      TextInputEditText textInputNoImageEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputNoImageEditText == null) {
        break missingId;
      }

      id = R.id.textInputPicker;
      TextInputLayout textInputPicker = ViewBindings.findChildViewById(rootView, id);
      if (textInputPicker == null) {
        break missingId;
      }

      // This is reached only when all eleven views were found. The LinearLayout cast is the final
      // check and fails with ClassCastException for any other root type.
      return new TextFieldComponentBinding((LinearLayout) rootView, checkboxWithText,
          autoCompleteTextView, textInputImageBoth, textInputImageBothEditText, textInputImageEnd,
          textInputImageEndEditText, textInputImageStart, textInputImageStartEditText,
          textInputNoImage, textInputNoImageEditText, textInputPicker);
    }
    // id holds the ID of the failed lookup, because each break comes directly after id is set and
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
