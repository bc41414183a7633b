/*
 * Binds the main scaffold, a LinearLayout holding a bottom navigation component, a fragment
 * container and a toolbar view. inflate builds the tree and calls bind. bind finds the three
 * children in order, stores them through the constructor, and throws, naming the first missing id,
 * if any is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.BottomNavigationComponent;
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView;

public final class MainScaffoldBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * Custom bottom navigation view found under R.id.bottom_navigation.
   */
  @NonNull
  public final BottomNavigationComponent bottomNavigation;

  /**
   * Container view that holds fragments, found under R.id.fragment_container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Custom toolbar view found under R.id.tool_bar.
   */
  @NonNull
  public final ToolBarDefaultView toolBar;

  public MainScaffoldBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationComponent bottomNavigation,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ToolBarDefaultView toolBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScaffoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScaffoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the scaffold root. It joins parent only through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_scaffold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScaffoldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bottom navigation, then fragment container, then toolbar. If
    // the toolbar alone is missing, the first two succeed and id ends on R.id.tool_bar.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationComponent bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolBarDefaultView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MainScaffoldBinding((LinearLayout) rootView, bottomNavigation, fragmentContainer,
          toolBar);
    }
    // Reached only through break. The message names the resource for whichever id was being
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
