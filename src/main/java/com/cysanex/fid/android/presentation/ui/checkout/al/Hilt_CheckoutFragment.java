/*
 * Generic base class that lets Hilt inject a CheckoutFragment as it attaches, while passing the
 * view-binding inflater up to BaseFragment. Both onAttach overloads wrap the host context, then
 * inject() fetches the CheckoutFragment entry point from the lazily built component and runs it at
 * most once. getContext and onGetLayoutInflater return component-aware wrappers, and the default
 * ViewModel factory goes through Hilt.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CheckoutFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context; it is null before the first attach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the double-checked lock below publishes a fully built manager safely.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a repeated onAttach does not inject a second time.
   */
  private boolean injected = false;

  /**
   * Only forwards the inflater, which builds a VB from an inflater, a parent and an attach flag,
   * to BaseFragment; no injection happens here.
   */
  public Hilt_CheckoutFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Creates a new instance of the {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check inside the lock
    // keeps racing threads from creating two managers.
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
   * Wraps the host context once and reads whether the getContext() fix is disabled.
   */
  private void initializeComponentContext() {
    // Wraps only once, so the wrapper and the flag reflect the context seen at the first attach.
    if(this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this gives null, unless the fix is disabled; then it initializes and returns
    // the cached wrapper.
    if(super.getContext() == null && !this.disableGetContextFix) return null;
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models, falling back to BaseFragment's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails if the fragment is attached to a different activity than the one the cached wrapper
    // points to. With no wrapper yet, the check passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater, so views inflated here can reach this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    if(!this.injected) {
      // Set before the call, so a repeated onAttach does not inject again.
      this.injected = true;
      ((CheckoutFragment_GeneratedInjector)this.generatedComponent()).injectCheckoutFragment((CheckoutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager if needed and returns its component.
    return componentManager().generatedComponent();
  }
}
