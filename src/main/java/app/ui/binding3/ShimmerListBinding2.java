/*
 * Binds a list screen layout with a ConstraintLayout root, a RecyclerView, a shimmer frame layout,
 * a constraint Group, several text views and a retry button. inflate creates the tree and calls
 * bind. bind resolves nine children in a fixed order and passes them to the constructor. It
 * throws, naming the first absent id, if any lookup fails.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Constraint Group found under R.id.content_group. It must exist in the tree like any other
   * child.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  /**
   * Shimmer frame layout found under R.id.shimmer_layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Found under shimmer_subtitle_text, not under a plain subtitle id.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  /**
   * Found under shimmer_title_text. Both title and subtitle ids carry the shimmer_ prefix.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order (group, recycler, shimmer, then texts, button and title) differs from field
   * order. The call in bind follows this constructor, not the fields.
   */
  public ShimmerListBinding2(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView errorText, @NonNull TextView messageText,
      @NonNull TextView subtitleText, @NonNull TextView timeText,
      @NonNull Button retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.errorText = errorText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated ConstraintLayout is returned. Attaching happens only via addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run from content_group to shimmer_title_text. A break leaves id on the first view
    // that returned null, and the rest are skipped.
    missingId: {
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.shimmer_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ShimmerListBinding2((ConstraintLayout) rootView, contentGroup, recyclerView,
          shimmerLayout, errorText, messageText, subtitleText, timeText, retryButton, titleText);
    }
    // For example, if only retry_button is absent, id is R.id.retry_button here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
