/*
 * Wraps a single-TextView layout and exposes that view twice, as rootView and as label. bind casts
 * the root once and passes the same instance to both constructor parameters.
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
 * Binding for a layout whose root TextView is also exposed as a label.
 */
public final class TextLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public TextLabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * The only checks are the explicit null test, which throws with the message rootView, and the
   * cast, which throws if the root is not a TextView.
   */
  @NonNull
  public static TextLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView label = (TextView) rootView;

    return new TextLabelBinding(label, label);
  }

  @NonNull
  public static TextLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent shapes layout params during inflation and receives the root only when attachToParent is
   * true, so it must then be non-null.
   */
  @NonNull
  public static TextLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
