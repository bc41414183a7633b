/*
 * Binds a ConstraintLayout-rooted layout with a title TextView and a subtitle TextView. bind looks
 * up the two ids in turn and throws a NullPointerException with the id's resource name as soon as
 * one is missing, then casts the root. inflate inflates without attaching, attaches on request,
 * and delegates to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleSubtitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public TitleSubtitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleBinding bind(@NonNull View rootView) {

    int id;
    id = R.id.title;

    TextView title = ViewBindings.findChildViewById(rootView, id);

    // Each lookup throws in place instead of breaking out of a labeled block. The message format
    // matches the other bindings, and a missing title is reported before subtitle is searched.
    if (title == null) {

      String missingId = rootView.getResources().getResourceName(id);

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
    id = R.id.subtitle;

    TextView subtitle = ViewBindings.findChildViewById(rootView, id);

    if (subtitle == null) {

      String missingId = rootView.getResources().getResourceName(id);

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    // The root cast runs last, so a root of another type fails with ClassCastException only after
    // both children are found.
    return new TitleSubtitleBinding((ConstraintLayout) rootView, title, subtitle);

  }

  @NonNull
  public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSubtitleBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
