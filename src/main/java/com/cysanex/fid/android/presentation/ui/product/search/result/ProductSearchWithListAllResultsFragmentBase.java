/*
 * Connects ProductSearchWithListAllResultsFragment, a view-binding fragment, to a Dagger Hilt
 * fragment component. A FragmentComponentManager is created on first request and reused. The host
 * context is wrapped once so lookups reach that component, and the fields are injected on the
 * first onAttach. Both attach overloads build the wrapper before injecting, and the Activity
 * overload also refuses a re-attach to a different activity. getContext, the layout inflater and
 * the ViewModel factory are all routed through the same component.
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

public abstract class ProductSearchWithListAllResultsFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Context wrapper tied to this fragment's component. It is built on first use and never
   * replaced.
   */
  public ContextWrapper componentContext;

  /**
   * Stores whether FragmentGetContextFix is disabled for the host context. If it is, getContext
   * still returns the wrapper after detach.
   */
  public boolean hasHiltContext;

  /**
   * Volatile, so the unlocked null check in componentManager() sees a completely constructed
   * manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads run.
   */
  public boolean injected = false;

  /**
   * Passes the inflate function to BaseViewBindingFragment. That function takes a LayoutInflater,
   * a parent ViewGroup and an attach flag, and returns the binding of type VB.
   */
  public ProductSearchWithListAllResultsFragmentBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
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
   * Overridable hook that componentManager() calls once per instance.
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
    // Returns null once the fragment's own context is gone, unless the stored flag keeps the
    // earlier wrapper available.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped by DefaultViewModelFactories, and the result becomes this
    // fragment's ViewModel factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so any nested call returns at once. The cast assumes
      // the runtime class is ProductSearchWithListAllResultsFragment.
      injected = true;
      ((ProductSearchWithListAllResultsFragmentInjector) generatedComponent()).injectFragment((ProductSearchWithListAllResultsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up from the newly attached context before the fields are injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper of its own context, so inflated views reach the
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because the wrapper is kept for good, an attach to a different activity fails here instead
    // of using a wrapper from the earlier activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
