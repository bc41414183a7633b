/*
 * Wraps a layout consisting of a single TextView root, which inflate creates from
 * R.layout.text_item and bind checks and casts.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

/**
 * Binding for a layout whose root view is a TextView.
 */
public final class TextItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Does no id lookups. A null root throws a NullPointerException with the message rootView, and a
   * root that is not a TextView fails the cast.
   */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextItemBinding((TextView) rootView);
  }

  @NonNull
  public static TextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params and attaches only on request, which then needs a
   * non-null parent.
   */
  @NonNull
  public static TextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
