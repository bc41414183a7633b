/*
 * Base class that binds a VerifyUserAddressFragment, parameterized by its view binding type, to a
 * Hilt fragment component. Attaching wraps the host context once and injects the fragment a single
 * time through the component held by a lazily created FragmentComponentManager. The wrapped
 * context is what getContext and onGetLayoutInflater expose, and ViewModel creation defaults to a
 * Hilt-aware factory.
 */
package com.cysanex.fid.android.account.presentation.ui.address;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyUserAddressFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built once and cached for the fragment's lifetime; nothing in this class resets it.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the base context at first wrapper creation. Before that it is false, so a missing
   * base context yields null from getContext.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * The inflater function is handed to the base class unchanged. VB must extend androidx.viewbinding.ViewBinding.
   */
  public Hilt_VerifyUserAddressFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  /**
   * If the fix is disabled, a fragment with no base context still returns the old cached wrapper
   * instead of null.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The null check makes repeat calls from both onAttach overloads and getContext build the
   * wrapper only once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment attached again to a different activity fails here, before any injection runs.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views see a context tied to this fragment, while the inflater from the superclass
    // is left as it was.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() invokes it under the lock only while no manager exists
   * yet.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Created lazily with double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can supply ViewModels through the fragment's
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * injected is set before the component call and never reset, so a second onAttach, or
   * reattaching this instance, skips injection. The component must implement
   * VerifyUserAddressFragmentSubcomponent, or the cast throws.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((VerifyUserAddressFragmentSubcomponent) generatedComponent()).inject(((VerifyUserAddressFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
