/*
 * Gives typed access to the lozenge list's single FlexboxLayout. inflate adds the layout's views
 * into the caller's parent, then passes that parent to bind. bind looks the FlexboxLayout up by id
 * and throws if it is absent, so a returned binding always holds it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import app.design.config.R;

public final class LozengeListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlexboxLayout lozengeList;

  public LozengeListBinding(@NonNull View rootView,
      @NonNull FlexboxLayout lozengeList) {
    this.rootView = rootView;
    this.lozengeList = lozengeList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LozengeListBinding bind(@NonNull View rootView) {
    // The lookup searches the views below rootView; a missing view produces a NullPointerException
    // carrying the id's resource name instead of a null field.
    FlexboxLayout lozengeList = ViewBindings.findChildViewById(rootView, R.id.lozenge_list);
    if (lozengeList == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.lozenge_list)));
    }

    return new LozengeListBinding(rootView, lozengeList);
  }

  @NonNull
  public static LozengeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, so parent itself becomes the root
    // that bind receives and getRoot returns.
    inflater.inflate(R.layout.ds_component_lozenge_list, parent);
    return bind(parent);
  }
}
