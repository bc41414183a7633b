/*
 * Base class over BaseFragment through which Hilt injects the store coupon list fragment on
 * attach. The first attach wraps the host context with this fragment's component manager, then
 * injects the subclass through CouponsListStoreFragmentInjector, and the injected flag stops any
 * repeat. The component manager is created lazily under a lock and serves generatedComponent,
 * inject and every context wrapper. getContext, layout inflation and the default view-model
 * factory all pass through Hilt's wrappers around that single component.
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

public abstract class HiltCouponsListStoreFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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
   * Built once by initializeComponentContext from the host context; null until the first attach or
   * the first getContext call that passes the null check.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from Hilt's FragmentGetContextFix flag when the wrapper is created. When true,
   * getContext keeps returning the cached wrapper even after super reports no context.
   */
  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // With no host context yet, null comes back unless the fix flag was earlier read as disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // An existing wrapper is only returned, never rebuilt, even if the host has since changed.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory fronts the default factory from super, which stays as its fallback
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read alongside the wrapper, so the first host context alone fixes this flag.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    // Invoked only from componentManager inside the lock; overriding it sets the manager that
    // every later caller receives.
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
    // Example: after an attach to activity A, another onAttach with A passes the check, but one
    // with activity B throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads may run for one attach, so the injected flag is what keeps injection
    // to a single run.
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
      // Set before the injector runs, so a repeat call from the other overload or from a reattach
      // skips the block.
      injected = true;
      CouponsListStoreFragmentInjector injector =
          (CouponsListStoreFragmentInjector) generatedComponent();
      // The cast holds only when this object is a CouponsListStoreFragment; otherwise it throws a
      // ClassCastException.
      CouponsListStoreFragment fragment = (CouponsListStoreFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCouponsListStoreFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper's result rather than the plain inflater.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read bypasses the lock after creation, and the second
    // null check inside the lock keeps concurrent callers from building two managers.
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
