/*
 * Gathers typed references to the views of countdown_list_layout into one object. inflate builds
 * the tree and passes it to bind. bind finds thirteen children by id in a fixed order, stopping at
 * the first absent one and throwing with its resource name. One further field, contentLayout, is
 * not looked up but is the root itself, so rootView and contentLayout always refer to the same
 * ConstraintLayout. The fields are final and reflect the tree as it stood when bind ran.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.cysanex.fid.android.design.components.widgets.infinitelist.InfiniteListRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class CountdownListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id constraintLayout among the root's descendants, separately from the root that
   * rootView and contentLayout hold.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Same object as rootView, so a change made through either field shows through the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The view carrying R.id.listView must be an InfiniteListRecyclerView or a subclass. Otherwise
   * the assignment in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final InfiniteListRecyclerView listView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * A ViewStub takes no space until it is inflated. Inflating replaces it in its parent, so this
   * reference then points to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CountDownTimerComponent countdownTimer;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Takes rootView and contentLayout as separate parameters, though bind passes the same view for
   * both.
   */
  public CountdownListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton submitButton,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout contentLayout,
      @NonNull InfiniteListRecyclerView listView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ViewStub firstStub, @NonNull ViewStub secondStub, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CountDownTimerComponent countdownTimer,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.composeView = composeView;
    this.linearLayout = linearLayout;
    this.submitButton = submitButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.shimmerLayout = shimmerLayout;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countdownTimer = countdownTimer;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached, and the caller must add getRoot() to
    // a parent itself.
    View root = inflater.inflate(R.layout.countdown_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field order. For example, if both listView and titleText are missing, only
    // listView is reported, and titleText surfaces only on the next attempt after listView is
    // restored.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated. If the next lookup fails, the message names
      // R.id.listView. A root that is not a ConstraintLayout already throws ClassCastException
      // here, before the remaining eight lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.listView;
      InfiniteListRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.firstStub;
      ViewStub firstStub = ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = R.id.secondStub;
      ViewStub secondStub = ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countdownTimer;
      CountDownTimerComponent countdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimer == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the cast for contentLayout has succeeded.
      return new CountdownListBinding((ConstraintLayout) rootView, constraintLayout, composeView,
          linearLayout, submitButton, closeButton, contentLayout, listView, shimmerLayout,
          firstStub, secondStub, titleText, subtitleText, countdownTimer, frameLayout);
    }
    // The message ends with the full resource name, in the form package:id/titleText when
    // titleText is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
