/*
 * Base class over BaseFragment that lets Hilt fill the online coupon list fragment when it
 * attaches. The first attach wraps the host context with this fragment's component manager and
 * injects the subclass through CouponsListOnlineFragmentInjector, with the injected flag limiting
 * this to one run. The component manager is made lazily under a lock and is shared by
 * generatedComponent, inject and the context wrappers. getContext, inflation of layouts and the
 * default view-model factory all route through Hilt's wrappers around that same component.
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

public abstract class HiltCouponsListOnlineFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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
   * Filled once by initializeComponentContext and null until the first attach or the first
   * getContext call that gets past the null check.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from Hilt's FragmentGetContextFix flag at the moment the wrapper is built. When true,
   * getContext still returns the cached wrapper after super reports no context.
   */
  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // Before attach, super has no context, so the result is null unless the fix flag was earlier
    // found disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Returns the existing wrapper unchanged once one exists; it is not rebuilt for a new host.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the factory from super, keeping it as the fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper, so only the first host context sets the flag.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Called only by componentManager while holding the lock; an override chooses the manager that
    // every later call sees.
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
    // Example: after an attach to activity A, a later onAttach with A passes, whereas one with
    // activity B throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads may run for one attach, and the injected flag lets only the first
    // one inject.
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
      // Set ahead of the injector call, so a second call from the other overload or from a
      // reattach returns immediately.
      injected = true;
      CouponsListOnlineFragmentInjector injector =
          (CouponsListOnlineFragmentInjector) generatedComponent();
      // Works only if this object is a CouponsListOnlineFragment; otherwise a ClassCastException
      // is thrown here.
      CouponsListOnlineFragment fragment = (CouponsListOnlineFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCouponsListOnlineFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflate through a clone bound to dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper's result, not the inflater from super.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set the lock is skipped, and the inner
    // null check keeps two racing threads from each creating a manager.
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
