/*
 * Binds a ConstraintLayout layout holding two Compose hosts (one named for a footer), a tagline
 * component, a tab layout, two LinearLayout containers and a fragment container. The inflate
 * overloads create the tree from a fixed layout resource and hand it to bind. bind resolves the
 * seven children by id and returns an instance only when all are present. A missing child ends the
 * search and raises a NullPointerException carrying that child's resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.TaglineComponent;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;

public final class TabbedTaglineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TaglineComponent tagline;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * footerComposeView has the same type as composeView, and tabContainer the same as container.
   * Only the id each gets in bind tells them apart, so swapped ids would still compile and bind
   * without error.
   */
  @NonNull
  public final ComposeView footerComposeView;

  public TabbedTaglineBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull LinearLayout container, @NonNull TaglineComponent tagline,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout tabContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ComposeView footerComposeView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.tagline = tagline;
    this.tabLayout = tabLayout;
    this.tabContainer = tabContainer;
    this.fragmentContainer = fragmentContainer;
    this.footerComposeView = footerComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedTaglineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedTaglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558613, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedTaglineBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view. If
    // tagline is missing, the message names tagline's resource even when later views are also
    // absent.
    missingId: {
      id = 2131362215;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362216;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362217;
      TaglineComponent tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = 2131362219;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362220;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131362904;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363227;
      ComposeView footerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (footerComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TabbedTaglineBinding((ConstraintLayout) rootView, composeView, container, tagline,
          tabLayout, tabContainer, fragmentContainer, footerComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
