/*
 * Base class that lets a coupon barcode fragment be filled by Hilt when it attaches. On attach it
 * builds, once, a context wrapper tied to this fragment's component manager, then injects the
 * subclass through CouponBarcodeFragmentInjector, guarded by the injected flag. The component
 * manager is created lazily under a lock and is shared by generatedComponent, inject and the
 * context wrappers. getContext, layout inflation and the default view-model factory all pass
 * through Hilt's wrappers around that one component.
 */
package com.cysanex.fid.android.presentation.ui.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

public abstract class HiltCouponBarcodeFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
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
   * Built once by initializeComponentContext from the host context, and null until the first
   * attach or the first getContext call that gets past the null check.
   */
  public ContextWrapper componentContext;

  /**
   * Copied from Hilt's FragmentGetContextFix flag when the wrapper is built. When true, getContext
   * keeps handing back the cached wrapper even after super reports no context.
   */
  public boolean disableGetContext;

  @Override
  public Context getContext() {
    // Before attach, super has no context, so null comes back unless the fix flag was set to
    // disabled on an earlier build.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // If the wrapper already exists this only returns it; it does not rebuild it for a new host.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory from super, which stays in place as its
    // fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read in the same step as the wrapper, so the flag reflects the first host context only.
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The component manager factory.
   */
  public FragmentComponentManager createComponentManager() {
    // Called only from componentManager, under the lock; an override decides the manager that
    // every later call uses.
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
    // Example: after an attach to activity A, a later onAttach with A passes, but one with
    // activity B makes checkState throw IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    // Both onAttach overloads may run for one attach, and the injected flag keeps injection to a
    // single run.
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
      // Set before injecting, so a call from the other onAttach overload, or a later reattach,
      // returns straight away.
      injected = true;
      CouponBarcodeFragmentInjector injector =
          (CouponBarcodeFragmentInjector) generatedComponent();
      // The cast succeeds only when this object really is a CouponBarcodeFragment; otherwise a
      // ClassCastException is thrown here.
      CouponBarcodeFragment fragment = (CouponBarcodeFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectCouponBarcodeFragment(fragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to FragmentComponentManager.createContextWrapper's result rather than the plain inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second null check inside the lock keeps two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public HiltCouponBarcodeFragment() {
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates it.
   */
  public HiltCouponBarcodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
