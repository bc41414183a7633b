/*
 * Base class over BaseFragment that has Hilt inject the to-activate store coupon list fragment
 * when it attaches. The first attach wraps the host context with this fragment's component
 * manager, then injects the subclass through CouponsListStoreToActivateFragmentInjector, with the
 * injected flag allowing only one run. The component manager is built lazily under a lock and
 * shared by generatedComponent, inject and each context wrapper. getContext, layout inflation and
 * the default view-model factory all go through Hilt's wrappers around that component.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class HiltCouponsListStoreToActivateFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The cached component manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Lock used to guard the caching of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether this fragment has been injected or not.
   */
  public boolean injected = false;

  /**
   * Created once by initializeComponentContext and null until the first attach or the first
   * getContext call that gets past the null check.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from Hilt's FragmentGetContextFix flag when the wrapper is made. When true, getContext
   * keeps returning the cached wrapper even once super reports no context.
   */
  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // Before attach, super reports no context, so null is returned unless the fix flag was earlier
    // found disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // If a wrapper already exists it is returned as is and is not rebuilt for a new host.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the factory from super, which stays in place as the fallback
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper, so the flag reflects only the first host context.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Called only from componentManager while the lock is held; an override determines the manager
    // that all later calls use.
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Example: after an attach to activity A, a later onAttach with A passes, while an attach to
    // activity B makes checkState throw IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads may fire during one attach, and the injected flag keeps the
    // injection to once.
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector call, so a second call from the other overload or from a
      // reattach returns at once.
      injected = true;
      CouponsListStoreToActivateFragmentInjector injector =
          (CouponsListStoreToActivateFragmentInjector) generatedComponent();
      // Succeeds only if this object is a CouponsListStoreToActivateFragment; otherwise a
      // ClassCastException is thrown here.
      CouponsListStoreToActivateFragment fragment = (CouponsListStoreToActivateFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCouponsListStoreToActivateFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper's result, not the inflater from super.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // inner null check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
