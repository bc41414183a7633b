/*
 * Connects ProductSearchWithListResultFragment, a view-binding fragment, to a Dagger Hilt fragment
 * component. One FragmentComponentManager is created on demand and reused. The host context is
 * wrapped once so lookups go through it, and the fields are injected on the first onAttach. Both
 * attach paths build the wrapper first, then inject, and the Activity path also checks that a
 * re-attach uses the same activity. getContext, the cloned layout inflater and the ViewModel
 * factory all go through this component.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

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

public abstract class ProductSearchWithListResultFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Context wrapper for this fragment's component. It is built on first need and then never
   * replaced.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled for the host context. In that case getContext
   * keeps handing out the wrapper after detach.
   */
  public boolean hasHiltContext;

  /**
   * Volatile, so a reader that skips the lock still sees a fully initialised manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the fields are injected only once, even if both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * Hands the inflate function, from a LayoutInflater, a parent ViewGroup and an attach flag to a
   * VB binding, to BaseViewBindingFragment.
   */
  public ProductSearchWithListResultFragmentBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once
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
   * Hook called once per instance by componentManager(); a subclass may override it.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Yields null while detached, unless the stored flag lets the previously built wrapper be
    // returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes this fragment's ViewModel factory through DefaultViewModelFactories, starting from
    // the default one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a nested inject() returns without injecting again. The cast
      // needs the instance to be a ProductSearchWithListResultFragment.
      injected = true;
      ((ProductSearchWithListResultFragmentInjector) generatedComponent()).injectFragment((ProductSearchWithListResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper from the attached context before injection runs.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own context, so inflated views see this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Since the wrapper is kept for good, a later attach to a different activity fails here.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
