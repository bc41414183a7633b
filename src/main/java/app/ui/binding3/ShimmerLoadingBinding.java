/*
 * Binds a ScrollView screen with a nested header binding, a content container, a shimmer frame,
 * title and subtitle text, an image, a grid and a footer text. bind walks eight ids in order: it
 * turns the first found view into a ButtonImageBinding and checks the rest for null. The first
 * missing view ends the search, and its resource name goes into the exception. inflate supplies
 * the view tree and relies on bind for the lookups.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for a scrolling layout with a shimmer view, an included header, text views, an image
 * and a grid.
 */
public final class ShimmerLoadingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * A binding object, not a view. ButtonImageBinding.bind builds it from the view found under the
   * header id.
   */
  @NonNull
  public final ButtonImageBinding header;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView footerView;

  /**
   * Stores references without checking them; bind performs the presence checks.
   */
  public ShimmerLoadingBinding(@NonNull ScrollView rootView, @NonNull ButtonImageBinding header,
      @NonNull ConstraintLayout contentContainer, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ImageView imageView, @NonNull GridLayout gridLayout,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.header = header;
    this.contentContainer = contentContainer;
    this.shimmerView = shimmerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.gridLayout = gridLayout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The lookup order is header, content container, shimmer, title, subtitle, image, grid, footer.
   * Example: if the header and container are present but the shimmer view is absent, id equals the
   * shimmer id after the break, and the title, subtitle, image, grid and footer are never
   * searched.
   */
  @NonNull
  public static ShimmerLoadingBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362458;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs right after the header view is found, so anything it throws surfaces
      // before the later children are searched.
      ButtonImageBinding header = ButtonImageBinding.bind(headerView);

      id = 2131362459;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131362460;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = 2131362461;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362462;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363099;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363260;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = 2131364249;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root must be a ScrollView; this cast runs only once every lookup has succeeded.
      return new ShimmerLoadingBinding((ScrollView) rootView, header, contentContainer, shimmerView, titleView, subtitleView, imageView, gridLayout, footerView);
    }
    // Reports the first missing child by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but keeps the root detached, adding it only when
   * attachToParent is true and parent is non-null.
   */
  @NonNull
  public static ShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558624, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
