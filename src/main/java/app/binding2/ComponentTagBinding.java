/*
 * Wraps the inflated component_tag layout. Both inflate overloads inflate the layout and pass its
 * root to bind, which casts it to LinearLayout and stores it as the binding's root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.demo.R;

/**
 * Binds component_tag: the tags sample, a LinearLayout whose children are all set in the layout.
 */
public final class ComponentTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  private ComponentTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent's layout params still apply,
    // then added by hand only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTagBinding bind(@NonNull View rootView) {
    // Calling bind on a view that is not a LinearLayout throws ClassCastException.
    return new ComponentTagBinding((LinearLayout) rootView);
  }
}
