/*
 * Base class the payment fragment extends so Hilt can inject it. On attach it wraps the host
 * context in a fragment-bound ContextWrapper, then injects fields once through the fragment
 * component entry point. The component manager is created lazily behind componentManager() and
 * shared by generatedComponent() and inject(). getContext() and the layout inflater both return
 * the wrapped context rather than the raw one, and Hilt's ViewModel factory replaces the default
 * one. View inflation is left to BaseViewBindingFragment through the inflate function passed to
 * the constructor.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class CheckoutAdditionalOrdersPaymentHiltFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * Result of Hilt's getContext flag check, taken when componentContext is first built; when true,
   * getContext() keeps returning the wrapper even after the host context becomes null.
   */
  public boolean contextAttached;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call so that a second onAttach, from either overload, does not inject
   * twice.
   */
  public boolean injected = false;

  public CheckoutAdditionalOrdersPaymentHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Clones the inflater over a wrapped context so that views inflated for this fragment see the
    // same fragment-bound context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless contextAttached was recorded as true; otherwise the
    // wrapper is built on demand and returned.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutAdditionalOrdersPaymentFragmentComponent) generatedComponent()).injectPaymentFragment(
          (CheckoutAdditionalOrdersPaymentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager once, guarded by double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the fragment was already wrapped around a different activity, for example a
    // retained fragment attached to a new activity after recreation.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
