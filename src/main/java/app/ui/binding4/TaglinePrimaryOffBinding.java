/*
 * Wraps the tagline layout for the primary-background-off style, whose single view is a TextView
 * acting as both root and label. bind checks for null and casts the view itself, with no child
 * search. inflate creates the TextView detached and adds it to parent only when attachToParent is
 * true.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class TaglinePrimaryOffBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public TaglinePrimaryOffBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaglinePrimaryOffBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView becomes both fields, so label and getRoot return one object; any other
    // view type fails at this cast.
    TextView label = (TextView) rootView;

    return new TaglinePrimaryOffBinding(label, label);
  }

  @NonNull
  public static TaglinePrimaryOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglinePrimaryOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself rather than parent, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.ds_component_tagline_custom_view_primary_background_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
