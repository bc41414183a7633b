/*
 * Collects the views of scroll_buttons_layout: three LinearLayouts, two MaterialButtons, a
 * ComposeView and a ScrollView below a ConstraintLayout root. inflate builds the tree, and bind
 * looks up the seven children in the order they are stored. bind stops at the first absent child
 * and throws with its resource name. The ComposeView is found under R.id.buttonsComposeView and
 * the ScrollView under R.id.scroll_view, so those two ids do not follow their field names.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ScrollButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Looked up under R.id.buttonsComposeView. It is only the host view; this binding puts no
   * Compose content into it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Refers to the scrolling container itself, not to the single child a ScrollView holds.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores each argument unchanged. Nothing here checks that the views share one tree; only bind
   * ensures that.
   */
  public ScrollButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull MaterialButton primaryButton,
      @NonNull ComposeView composeView, @NonNull LinearLayout secondLayout,
      @NonNull MaterialButton secondaryButton, @NonNull LinearLayout thirdLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.primaryButton = primaryButton;
    this.composeView = composeView;
    this.secondLayout = secondLayout;
    this.secondaryButton = secondaryButton;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent, when requested, happens only through the addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Only the first absent child is reported. For example, with primaryButton and scroll_view
    // both missing, the message names primaryButton, and scroll_view shows up only after that is
    // restored.
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The id searched here is buttonsComposeView; a layout that names the view composeView fails
      // this check.
      id = R.id.buttonsComposeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other class throws ClassCastException after
      // all seven lookups succeeded.
      return new ScrollButtonsBinding((ConstraintLayout) rootView, firstLayout, primaryButton,
          composeView, secondLayout, secondaryButton, thirdLayout, scrollView);
    }
    // getResourceName yields the full name of the failing id for the message, e.g. the
    // package:id/scroll_view form when the ScrollView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
