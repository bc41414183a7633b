/*
 * Wraps the content_main layout, a LinearLayout root whose descendants include a NestedScrollView,
 * three ComposeViews, a LinearLayout, a CoordinatorLayout, a constraint Group, a ProgressBar, two
 * ViewStubs and an included layout. bind looks up all eleven IDs in a fixed order, stopping at the
 * first one absent and throwing with its resource name. The included view under
 * contentView_section3Layout is wrapped by RecyclerListBinding.bind, so its own views are reached
 * through that nested binding. The inflate overloads read the layout and hand its root to bind,
 * and callers reach every part through the final fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSectionViewContainer;

  @NonNull
  public final ComposeView bottomSectionViewContainer2;

  @NonNull
  public final ComposeView bottomSectionViewHeader;

  @NonNull
  public final LinearLayout bottomSectionViewLinear;

  /**
   * Holds a CoordinatorLayout even though the field and its ID say constraintLayout.
   */
  @NonNull
  public final CoordinatorLayout contentViewConstraintLayout;

  @NonNull
  public final Group contentViewGroup;

  @NonNull
  public final ProgressBar contentViewProgressBar;

  @NonNull
  public final ComposeView contentViewRecent;

  /**
   * ViewStub fields keep the stub object itself; once a stub is inflated it leaves the hierarchy,
   * so this field then points at a detached view and the inflated layout must be reached another
   * way.
   */
  @NonNull
  public final ViewStub contentViewRootView;

  /**
   * Same rule as contentViewRootView: bind must run while this stub is still in the tree, or the
   * lookup returns null and bind throws.
   */
  @NonNull
  public final ViewStub contentViewRootView3;

  /**
   * A nested binding rather than a view, built from the included layout found at
   * contentView_section3Layout.
   */
  @NonNull
  public final RecyclerListBinding contentViewSection3Layout;

  public MainContentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSectionViewContainer,
      @NonNull ComposeView bottomSectionViewContainer2,
      @NonNull ComposeView bottomSectionViewHeader,
      @NonNull LinearLayout bottomSectionViewLinear,
      @NonNull CoordinatorLayout contentViewConstraintLayout, @NonNull Group contentViewGroup,
      @NonNull ProgressBar contentViewProgressBar, @NonNull ComposeView contentViewRecent,
      @NonNull ViewStub contentViewRootView, @NonNull ViewStub contentViewRootView3,
      @NonNull RecyclerListBinding contentViewSection3Layout) {
    this.rootView = rootView;
    this.bottomSectionViewContainer = bottomSectionViewContainer;
    this.bottomSectionViewContainer2 = bottomSectionViewContainer2;
    this.bottomSectionViewHeader = bottomSectionViewHeader;
    this.bottomSectionViewLinear = bottomSectionViewLinear;
    this.contentViewConstraintLayout = contentViewConstraintLayout;
    this.contentViewGroup = contentViewGroup;
    this.contentViewProgressBar = contentViewProgressBar;
    this.contentViewRecent = contentViewRecent;
    this.contentViewRootView = contentViewRootView;
    this.contentViewRootView3 = contentViewRootView3;
    this.contentViewSection3Layout = contentViewSection3Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches, so a true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field order, bottom section first, then content views; when several IDs are
    // missing only the first in this order is reported.
    missingId: {
      NestedScrollView bottomSectionViewContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_section_view_container);
      if (bottomSectionViewContainer == null) {
        id = R.id.bottom_section_view_container;
        break missingId;
      }

      ComposeView bottomSectionViewContainer2 = ViewBindings.findChildViewById(rootView, R.id.bottom_section_view_container2);
      if (bottomSectionViewContainer2 == null) {
        id = R.id.bottom_section_view_container2;
        break missingId;
      }

      ComposeView bottomSectionViewHeader = ViewBindings.findChildViewById(rootView, R.id.bottom_section_view_header);
      if (bottomSectionViewHeader == null) {
        id = R.id.bottom_section_view_header;
        break missingId;
      }

      LinearLayout bottomSectionViewLinear = ViewBindings.findChildViewById(rootView, R.id.bottom_section_view_linear);
      if (bottomSectionViewLinear == null) {
        id = R.id.bottom_section_view_linear;
        break missingId;
      }

      CoordinatorLayout contentViewConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.contentView_constraintLayout);
      if (contentViewConstraintLayout == null) {
        id = R.id.contentView_constraintLayout;
        break missingId;
      }

      Group contentViewGroup = ViewBindings.findChildViewById(rootView, R.id.contentView_group);
      if (contentViewGroup == null) {
        id = R.id.contentView_group;
        break missingId;
      }

      ProgressBar contentViewProgressBar = ViewBindings.findChildViewById(rootView, R.id.contentView_progressBar);
      if (contentViewProgressBar == null) {
        id = R.id.contentView_progressBar;
        break missingId;
      }

      ComposeView contentViewRecent = ViewBindings.findChildViewById(rootView, R.id.contentView_recent);
      if (contentViewRecent == null) {
        id = R.id.contentView_recent;
        break missingId;
      }

      // Finding a ViewStub here requires that it has not yet been inflated, since an inflated stub
      // is no longer in the tree.
      ViewStub contentViewRootView = ViewBindings.findChildViewById(rootView, R.id.contentView_rootView);
      if (contentViewRootView == null) {
        id = R.id.contentView_rootView;
        break missingId;
      }

      ViewStub contentViewRootView3 = ViewBindings.findChildViewById(rootView, R.id.contentView_rootView3);
      if (contentViewRootView3 == null) {
        id = R.id.contentView_rootView3;
        break missingId;
      }

      // Found as a plain View because its type is checked by RecyclerListBinding.bind, not here.
      View contentViewSection3Layout = ViewBindings.findChildViewById(rootView, R.id.contentView_section3Layout);
      if (contentViewSection3Layout == null) {
        id = R.id.contentView_section3Layout;
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; an exception it throws
      // passes out directly instead of through the missing-ID message.
      RecyclerListBinding binding__contentViewSection3Layout = RecyclerListBinding.bind(contentViewSection3Layout);

      // The root cast comes after all eleven lookups and the nested bind, so a wrong root type
      // throws ClassCastException only for an otherwise complete layout.
      return new MainContentBinding((LinearLayout) rootView, bottomSectionViewContainer,
          bottomSectionViewContainer2, bottomSectionViewHeader, bottomSectionViewLinear,
          contentViewConstraintLayout, contentViewGroup, contentViewProgressBar, contentViewRecent,
          contentViewRootView, contentViewRootView3, binding__contentViewSection3Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
