/*
 * Serves as the superclass of BasketAdditionalOrderFragment and hooks a BaseViewBindingFragment
 * into Hilt. Attaching wraps the host context once and then injects once, through
 * BasketAdditionalOrderFragmentInjector taken from a component manager that is built lazily. That
 * same wrapped context is returned by getContext and used to clone the layout inflater, so
 * inflated views and lookups reach this fragment's component. The injected flag and the null check
 * on componentContext guard against repeated or overloaded onAttach calls.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

public abstract class BaseBasketAdditionalOrderFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Hilt-wrapped host context, made once and kept.
   */
  public ContextWrapper componentContext;

  /**
   * Stores isFragmentGetContextFixDisabled; when false, getContext yields null while the fragment
   * is detached.
   */
  public boolean contextFixEnabled;

  /**
   * Volatile so the double-checked creation in componentManager publishes a complete manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject against running twice.
   */
  public boolean injected = false;

  public BaseBasketAdditionalOrderFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first check avoids locking after creation; the second, under the lock, keeps the manager
    // to one instance.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching to a different activity while a wrapper exists fails here, since the wrapper and
    // injected fields would still refer to the first.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment with the flag false gets null; every other call returns the wrapper,
    // making it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default for this fragment's ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Only computed on the first wrap.
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first, so a call made during injection cannot start a second one.
      injected = true;
      ((BasketAdditionalOrderFragmentInjector) generatedComponent()).inject((BasketAdditionalOrderFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater clone bound to the wrapped context, so inflated views can reach the fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
