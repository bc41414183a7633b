/*
 * Binds a layout whose root is a single TextView, so the root field and the only text field refer
 * to the same view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class ButterflyButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ButterflyButtonBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButterflyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButterflyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_butterfly_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButterflyButtonBinding bind(@NonNull View rootView) {
    // Casting null would not fail in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the only text view of this layout.
    TextView textView = (TextView) rootView;
    // A root that is not a TextView fails these casts with a ClassCastException.
    return new ButterflyButtonBinding((TextView) rootView, textView);
  }
}
