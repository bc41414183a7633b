/*
 * Attaches a Hilt component to a view-binding fragment. It lazily creates a
 * FragmentComponentManager and wraps the fragment's context and layout inflater so lookups reach
 * that component. On attach it builds the context wrapper before calling inject(). inject() casts
 * the component to SmartCouponBottomSheetFragmentComponent and the fragment to
 * SmartCouponBottomSheetFragment, so the runtime fragment must be a
 * SmartCouponBottomSheetFragment.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import binding.ViewBindingInflater;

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

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class HiltBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag limits injection to one run per fragment
   * object.
   */
  public boolean injected = false;

  public HiltBaseFragment(
      ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate,
      Function1<? super View, ? extends VB> bind, boolean rootNeeded) {
    super(inflate, bind, rootNeeded);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists; the second read inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ContextWrapper componentContext;

  /**
   * Read once together with the wrapper; when true, getContext() returns the wrapper even while
   * the base context is null.
   */
  public boolean disableGetContextFix;

  public void inject() {
    if (!injected) {
      // The flag is set before the inject call, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((SmartCouponBottomSheetFragmentComponent) generatedComponent()).inject(
          (SmartCouponBottomSheetFragment) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  // Wraps the base context once so that the fragment hands out its Hilt component context.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super.getContext() is null, and null is returned just as a
    // plain Fragment would return it.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrapper = componentContext;
      // Holds on the first attach, when no wrapper exists yet, or when the activity found from the
      // cached wrapper is the one now attaching.
      Preconditions.d(
          wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not"
              + " be retained.");
    }
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper bound to this fragment lets views inflated through it reach the
    // fragment's Hilt component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
