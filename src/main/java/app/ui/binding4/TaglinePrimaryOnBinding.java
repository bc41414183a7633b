/*
 * Wraps the tagline layout for the primary-background-on style, a single TextView used as both the
 * root and the label. bind rejects a null view and casts it directly. inflate builds the view
 * without attaching it and adds it to parent only when requested.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class TaglinePrimaryOnBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public TaglinePrimaryOnBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaglinePrimaryOnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the layout is one TextView, no id lookup is needed; a root of another type fails
    // with ClassCastException.
    TextView label = (TextView) rootView;

    return new TaglinePrimaryOnBinding(label, label);
  }

  @NonNull
  public static TaglinePrimaryOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglinePrimaryOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_component_tagline_custom_view_primary_background_on, parent, false);
    // When attachToParent is true, parent cannot be null, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
