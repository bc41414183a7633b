/*
 * Binds a layout rooted at a CoordinatorLayout that nests a second CoordinatorLayout, three
 * Compose hosts, a fragment container and a TapInterceptorComponent. The inflate overloads use
 * named layout and id resources and pass the inflated tree to bind. bind resolves the six children
 * in order and returns an instance only when all are found. A missing child stops the search with
 * a NullPointerException naming its resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.TapInterceptorComponent;

import androidx.annotation.Nullable;

public final class TapInterceptorBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up by its own id beneath the root, so it is a different view from rootView even though
   * both fields have the same type.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * composeView1 to composeView3 share a type and differ only by the id used for each in bind.
   */
  @NonNull
  public final ComposeView composeView1;

  @NonNull
  public final ComposeView composeView2;

  @NonNull
  public final ComposeView composeView3;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TapInterceptorComponent tapInterceptor;

  public TapInterceptorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ComposeView composeView1,
      @NonNull ComposeView composeView2, @NonNull ComposeView composeView3,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull TapInterceptorComponent tapInterceptor) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.composeView3 = composeView3;
    this.fragmentContainer = fragmentContainer;
    this.tapInterceptor = tapInterceptor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapInterceptorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapInterceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation alone never attaches; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.tap_interceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapInterceptorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break exits with the id of the first missing view. For
    // example, if coordinator and composeView1 are found but composeView2 is not, the message
    // names composeView2's resource and the later lookups are skipped.
    missingId: {
      id = R.id.tap_interceptor_coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.tap_interceptor_compose_view1;
      ComposeView composeView1 = ViewBindings.findChildViewById(rootView, id);
      if (composeView1 == null) {
        break missingId;
      }

      id = R.id.tap_interceptor_compose_view2;
      ComposeView composeView2 = ViewBindings.findChildViewById(rootView, id);
      if (composeView2 == null) {
        break missingId;
      }

      id = R.id.tap_interceptor_compose_view3;
      ComposeView composeView3 = ViewBindings.findChildViewById(rootView, id);
      if (composeView3 == null) {
        break missingId;
      }

      id = R.id.tap_interceptor_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tap_interceptor_tap_interceptor;
      TapInterceptorComponent tapInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (tapInterceptor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new TapInterceptorBinding((CoordinatorLayout) rootView, coordinator, composeView1,
          composeView2, composeView3, fragmentContainer, tapInterceptor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
