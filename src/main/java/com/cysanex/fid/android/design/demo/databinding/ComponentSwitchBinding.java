/*
 * Both inflate overloads end in bind, which finds the switch by its id under the given root and
 * keeps both views in final fields. The one-argument inflate builds a detached view tree with no
 * parent.
 */
package com.cysanex.fid.android.design.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.SwitchComponent;
import com.cysanex.fid.android.design.demo.R;

/**
 * Binds component_switch: the switch sample of the demo, a LinearLayout holding one SwitchComponent.
 */
public final class ComponentSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchComponent switchComponent;

  private ComponentSwitchBinding(@NonNull LinearLayout rootView, @NonNull SwitchComponent switchComponent) {
    this.rootView = rootView;
    this.switchComponent = switchComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the layout parameters; the view is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSwitchBinding bind(@NonNull View rootView) {
    int id = R.id.switch_component;
    // Searches the root's children for the id. Null means the layout has no view with that id, and
    // the resource name goes into the exception message to show which one.
    SwitchComponent switchComponent = ViewBindings.findChildViewById(rootView, id);
    if (switchComponent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ComponentSwitchBinding((LinearLayout) rootView, switchComponent);
  }
}
