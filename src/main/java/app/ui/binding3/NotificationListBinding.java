/*
 * Maps the notification_list layout, a LinearLayout root, to six typed fields. There are two
 * notification components around a subtitle and a list, plus a shimmer container. inflate produces
 * the view tree and hands its root to bind. bind checks the five children in the order
 * notification_top, subtitle, list, notification_bottom, shimmer. The first absent one aborts
 * construction with a NullPointerException naming its id. Callers either get a binding with every
 * field set or no binding at all.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.NotificationComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NotificationListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * notificationTop and notificationBottom share a type but come from different ids, so each holds
   * a separate view.
   */
  @NonNull
  public final NotificationComponent notificationTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NotificationComponent notificationBottom;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  public NotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationComponent notificationTop, @NonNull TextView subtitle,
      @NonNull RecyclerView list, @NonNull NotificationComponent notificationBottom,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.notificationTop = notificationTop;
    this.subtitle = subtitle;
    this.list = list;
    this.notificationBottom = notificationBottom;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If list and shimmer are both missing, the block exits at list and the message names list.
    // shimmer is never looked up in that case.
    missingId: {
      id = R.id.notification_top;
      // findChildViewById is generic, so the cast to NotificationComponent happens at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of taking the break.
      NotificationComponent notificationTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationTop == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notification_bottom;
      NotificationComponent notificationBottom = ViewBindings.findChildViewById(rootView, id);
      if (notificationBottom == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The children were already
      // checked, so a wrong root type is the only way to fail at this step.
      return new NotificationListBinding((LinearLayout) rootView, notificationTop, subtitle, list,
          notificationBottom, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not applied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked for the layout's own root so that bind gets the LinearLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
