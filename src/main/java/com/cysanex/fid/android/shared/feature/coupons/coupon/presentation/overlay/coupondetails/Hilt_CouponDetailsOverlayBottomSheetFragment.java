/*
 * Adds the dependency injection wiring for the coupon details bottom sheet on top of the backdrop
 * component base. On attach, the host context is wrapped in a component context, and then inject()
 * runs once: it casts the fragment component to the entry point and fills the fragment's fields.
 * The component manager is created lazily and then shared. getContext() and the layout inflater
 * both hand out the wrapped context, so lookups made through them reach the fragment's component.
 * View models obtained through the default factory go through the Hilt factory first.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.components.widgets.BackDropComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class Hilt_CouponDetailsOverlayBottomSheetFragment<VB extends ViewBinding> extends BackDropComponent<VB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the base context the first time it is needed, then reused. It is null until
   * then.
   */
  private ContextWrapper componentContext;
  
  /**
   * Volatile, so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is built. When true, getContext() skips its null
   * check and keeps returning the earlier wrapper even after the base context is gone.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fields are set only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_CouponDetailsOverlayBottomSheetFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
      Function1<? super View, ? extends VB> viewBinder, boolean hasBackdrop) {
    super(bindingInflater, viewBinder, hasBackdrop);
  }

  /**
   * Runs only while no wrapper exists, so a later reattach keeps the first wrapper and the flag
   * that was read with it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads that both saw null from creating two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and not final, so a subclass can supply its own manager. componentManager() calls this
   * at most once per fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default factory, so view models registered with Hilt are built from the component
   * while all others fall back to the default.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the base context is null. Unless the fix is disabled, this
    // returns null as a plain fragment would, instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fail if the fragment is attached again to a different activity
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    // The state check just above compares the new activity with the one found from any existing
    // wrapper, so attaching to a second activity fails fast.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // On androidx this overload also runs the Activity overload when the host is an activity, so
    // both may call inject(). The injected flag turns the second call into a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // The flag is set before injecting, so a re-entrant call made during injection does nothing.
    if (!injected) {
      injected = true;
      ((CouponDetailsOverlayBottomSheetFragment_GeneratedInjector) generatedComponent()).injectCouponDetailsOverlayBottomSheetFragment(UnsafeCasts.<CouponDetailsOverlayBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater's context, so views inflated for this
    // fragment see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
