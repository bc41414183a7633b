/*
 * Base class that a coupon scan fragment extends, placed over BaseFragment so that Hilt injects it
 * when it attaches. The first attach wraps the host context with this fragment's component
 * manager, then injects the subclass through CouponsScanBarcodeFragmentInjector just once, guarded
 * by the injected flag. The component manager is created lazily under a lock and is reused by
 * generatedComponent, inject and each context wrapper. getContext, layout inflation and the
 * default view-model factory all go through Hilt's wrappers around that component.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

public abstract class HiltCouponsScanBarcodeFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The cached component manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the caching of {@link #componentManager}.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether this fragment has been injected or not.
   */
  public boolean injected = false;

  /**
   * Set once by initializeComponentContext and null until the first attach or the first getContext
   * call that passes the null check.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built. When true, getContext
   * returns the cached wrapper even once super reports no context.
   */
  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // With no host context yet, null is returned unless the fix flag was earlier found disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // An existing wrapper is returned unchanged; it is never rebuilt for a different host.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory sits in front of the factory from super, which remains its fallback
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read together with the wrapper, so only the first host context decides the flag.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public FragmentComponentManager createComponentManager() {
    // Used only from componentManager while holding the lock; overriding it changes the manager
    // that all later callers get.
    return new FragmentComponentManager(this);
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
    // Example: after an attach to activity A, another onAttach with A passes, while one with
    // activity B throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads may run during one attach, and the injected flag makes the second
    // call a no-op.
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
      // Flipped before the injector runs, so a repeat call from the other overload or from a
      // reattach does nothing.
      injected = true;
      CouponsScanBarcodeFragmentInjector injector =
          (CouponsScanBarcodeFragmentInjector) generatedComponent();
      // Succeeds only if this object is a CouponsScanBarcodeFragment; otherwise a
      // ClassCastException is thrown here.
      CouponsScanBarcodeFragment fragment = (CouponsScanBarcodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCouponsScanBarcodeFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone bound to FragmentComponentManager.createContextWrapper's result, not the inflater from super.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after the first creation, and the
    // inner null check keeps racing threads from building two managers.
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
