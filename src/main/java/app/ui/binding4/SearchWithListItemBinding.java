/*
 * Holds typed references to the delete button, text field, error text and underline of a list-item
 * row, under a ConstraintLayout root. The inflate overloads create the row and delegate to bind.
 * bind looks up the four children in order and throws on the first one that is absent, so no
 * partly filled binding is ever returned.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class SearchWithListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final View underline;

  public SearchWithListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteButton, @NonNull EditText editText,
      @NonNull TextView errorTextView, @NonNull View underline) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWithListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can use parent only for layout params. Adding the view
    // is done explicitly below, and that step throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.ds_component_search_with_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWithListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.search_list_item_delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.search_list_item_edit_text;
      // A view with this id that is not an EditText fails the unchecked generic cast here with
      // ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_list_item_error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.search_list_item_underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Casting the root requires the bound layout to have a ConstraintLayout at its top, or bind
      // throws ClassCastException.
      return new SearchWithListItemBinding((ConstraintLayout) rootView, deleteButton, editText,
          errorTextView, underline);
    }
    // id still holds the failed lookup. For example, if only the underline is absent, the message
    // names R.id.search_list_item_underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
