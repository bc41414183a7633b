/*
 * Holds typed references to a header layout whose root is a LinearLayoutCompat and whose seven
 * required children are an app bar, a Compose host, a container, a collapsing toolbar, a fragment
 * container, a step bar and a countdown timer. Both inflate overloads inflate a fixed layout
 * resource and pass the tree to bind. bind looks each child up by resource id and either returns a
 * fully populated instance or throws. Callers then read the children straight from the final
 * fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.StepBarView;
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.Nullable;

public final class CheckoutHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final StepBarView stepBar;

  @NonNull
  public final CountDownTimerComponent countDownTimer;

  /**
   * Stores the views as given without checking them; only bind guarantees that every argument was
   * actually found in the tree.
   */
  public CheckoutHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppBarLayout appBar,
      @NonNull ComposeView composeView, @NonNull LinearLayout container,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull StepBarView stepBar,
      @NonNull CountDownTimerComponent countDownTimer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.composeView = composeView;
    this.container = container;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentContainer = fragmentContainer;
    this.stepBar = stepBar;
    this.countDownTimer = countDownTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never adds the root itself. A non-null
    // parent still supplies layout params, and the explicit addView below does the attaching. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131558612, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a break leaves this block, id still holds
    // the id of the first missing view. For example, if appBar and composeView are found but
    // container is not, the exception names container's resource.
    missingId: {
      id = 2131362065;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362204;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362205;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362518;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131362903;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131364136;
      StepBarView stepBar = ViewBindings.findChildViewById(rootView, id);
      if (stepBar == null) {
        break missingId;
      }

      id = 2131364443;
      CountDownTimerComponent countDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a LinearLayoutCompat.
      return new CheckoutHeaderBinding((LinearLayoutCompat) rootView, appBar, composeView, container,
          collapsingToolbar, fragmentContainer, stepBar, countDownTimer);
    }
    // Turns the failing id into its resource name for the message; the lookups after the first
    // missing view are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
