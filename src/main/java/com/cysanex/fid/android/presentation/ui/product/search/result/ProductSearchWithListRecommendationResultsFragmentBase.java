/*
 * Connects ProductSearchWithListRecommendationResultsFragment, a view-binding fragment, to a
 * Dagger Hilt fragment component. The fragment's FragmentComponentManager is made lazily under a
 * lock and then reused. The host context is wrapped once so lookups go through that component, and
 * inject() runs on the first onAttach. Either attach overload prepares the wrapper before
 * injecting, and the Activity one also rejects a re-attach to another activity. The wrapped
 * context is what getContext returns and what the layout inflater is cloned with, and the
 * ViewModel factory is obtained through DefaultViewModelFactories.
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

public abstract class ProductSearchWithListRecommendationResultsFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created once, from the first attached context, and kept after that.
   */
  public ContextWrapper componentContext;

  /**
   * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext returns
   * the wrapper even while the fragment is detached.
   */
  public boolean hasHiltContext;

  /**
   * Volatile, so the double-checked read in componentManager() never sees a partly built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent across the two onAttach overloads.
   */
  public boolean injected = false;

  /**
   * Forwards the binding inflate function, which takes a LayoutInflater, a parent and an attach
   * flag and returns VB, to BaseViewBindingFragment.
   */
  public ProductSearchWithListRecommendationResultsFragmentBase(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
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
   * Called by componentManager() at most once per instance. Subclasses can override it.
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
    // Null is returned when the fragment has no context and the stored flag is false. Otherwise
    // the wrapper is made if needed and returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories receives the default factory and returns the one this fragment
    // uses.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a nested inject() does nothing. The cast requires that
      // the instance is a ProductSearchWithListRecommendationResultsFragment.
      injected = true;
      ((ProductSearchWithListRecommendationResultsFragmentInjector) generatedComponent()).injectFragment((ProductSearchWithListRecommendationResultsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must come from the attached context before the fields are injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper of the inflater's own context, so they resolve against this
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper bound to another activity makes this check fail. The wrapper is not
    // rebuilt, so it would otherwise keep pointing at the earlier activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
