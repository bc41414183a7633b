/*
 * Adds Hilt field injection to a view-binding fragment. On attach it wraps the host context in a
 * fragment-aware ContextWrapper. It then gets the component from a lazily built
 * FragmentComponentManager and injects the ListProductsOrderedFragment subclass, at most once.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's factory. Once the
 * wrapper is built it is kept; nothing here clears it.
 */
package com.cysanex.fid.android.presentation.ui.orders.online;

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

public abstract class ListProductsOrderedBaseFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once, by componentManager(); volatile so the unlocked null check there sees a
   * manager that another thread published.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean disableContextWrapper;

  public boolean injected = false;

  public ListProductsOrderedBaseFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Runs only while no wrapper exists, so later attaches keep the first wrapper and the flag
    // value read with it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached, and null is returned unless the flag
    // disables this check; with the flag set, the call falls through and the kept wrapper is
    // returned.
    if (super.getContext() == null && !disableContextWrapper) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels that Hilt knows come from the fragment's
    // component and the rest fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to an activity other than the one FragmentComponentManager.findActivity reports for the kept wrapper fails here,
    // because the wrapper is never rebuilt.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // If both onAttach overloads run for one attach, the injected flag turns the second inject()
    // into a no-op.
    initializeComponentContext();
    inject();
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
    // The inflater is cloned onto a wrapper around the inflater itself, so views inflated with it
    // reach this fragment through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before the inject call, so a later or re-entrant call skips injection even
    // if this one throws.
    if (!injected) {
      // The component is cast to this fragment's entry point and this object to
      // ListProductsOrderedFragment; an instance of any other subclass throws ClassCastException
      // here.
      injected = true;
      ((ListProductsOrderedFragmentComponent) generatedComponent()).inject((ListProductsOrderedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates the component manager. Subclasses may override it to supply their own.
   */
  public FragmentComponentManager createComponentManager() {
    // Default manager bound to this fragment; componentManager() calls this at most once per
    // instance.
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the generated component used for injection.
   */
  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads that both saw null from creating two managers.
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
