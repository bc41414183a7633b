/*
 * Binds the activity_message_pager layout, whose root is a FragmentContainerView; bind makes no
 * child lookups, so no missing-view error can arise, only a null check and a cast that fails if
 * the root has another type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.demo.R;

public final class ActivityMessagePagerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView firstFragmentContainer;

  public ActivityMessagePagerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView firstFragmentContainer) {
    this.rootView = rootView;
    this.firstFragmentContainer = firstFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the inflated root comes back instead of the
    // parent; attaching, if asked for, happens after.
    View root = inflater.inflate(R.layout.activity_message_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the fragment container.
    FragmentContainerView firstFragmentContainer = (FragmentContainerView) rootView;

    // One view fills both rootView and firstFragmentContainer, so getRoot and the container field
    // return the same object.
    return new ActivityMessagePagerBinding(firstFragmentContainer, firstFragmentContainer);
  }
}
