/*
 * Binds a ConstraintLayout root and nine required children: a compose host, an action row with a
 * button, a recycler, a shimmer placeholder, two view stubs, a countdown timer component and a
 * frame container. inflate loads the layout and defers to bind. bind resolves the nine children by
 * id and returns a binding only when every one exists and has the expected type. The constructor's
 * parameter order follows the lookup order in bind, not the order in which the fields are
 * declared.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class CountdownBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CountDownTimerComponent countdown;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Each ViewStub is kept as found. Once a stub is inflated it removes itself from its parent, so
   * this reference then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  public CountdownBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull LinearLayout actions, @NonNull MaterialButton button,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ViewStub firstStub, @NonNull ViewStub secondStub,
      @NonNull CountDownTimerComponent countdown, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.actions = actions;
    this.button = button;
    this.recycler = recycler;
    this.shimmer = shimmer;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.countdown = countdown;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView rather than by the inflater, so the root handed
    // to bind is always this layout's own root. Passing attachToParent true with a null parent
    // fails at addView.
    @NonNull final View root = inflater.inflate(2131558596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups run in a fixed order, compose view first and container last. When several
      // views are absent, only the first one reached is reported.
      id = 2131362075;
      // Each result is cast to the field's widget type, so a view with the right id but a
      // different class throws ClassCastException rather than reporting a missing id.
      final ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362076;
      final LinearLayout actions = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = 2131362354;
      final MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363200;
      final RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131364032;
      final ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = 2131364152;
      final ViewStub firstStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = 2131364169;
      final ViewStub secondStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      id = 2131364443;
      final CountDownTimerComponent countdown = (CountDownTimerComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = 2131364800;
      final FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, which matches the constructor signature. Reordering
      // either one without the other would assign views to the wrong fields wherever the types
      // coincide, as with the two ViewStubs.
      return new CountdownBinding((ConstraintLayout) rootView, composeView, actions, button,
          recycler, shimmer, firstStub, secondStub, countdown, container);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
