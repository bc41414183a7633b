/*
 * Connects AdditionalOrderSearchResultFragment to a Dagger Hilt fragment component. It creates one
 * FragmentComponentManager per instance when first asked, wraps the host context so lookups go
 * through that component, and injects the concrete fragment's fields once. Both onAttach overloads
 * build the context wrapper before calling inject(). The Activity overload also checks that a
 * later attach targets the same activity. getContext, onGetLayoutInflater and the ViewModel
 * factory all expose that component, and the state shared between calls is the wrapper, its flag,
 * the manager and the injected flag.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class AdditionalOrderSearchResultFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that routes lookups through this fragment's component.
   * initializeComponentContext builds it once, on first need, and it is then kept for the life of
   * the instance.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
   * context. When true, getContext keeps returning the wrapper even after the fragment's own
   * context has become null.
   */
  public boolean hasHiltContext;

  /**
   * Volatile, so a thread that reads a non-null value without taking the lock also sees a fully
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that attaching through both onAttach overloads injects the fields only
   * once.
   */
  public boolean injected = false;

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
   * Not final, so a subclass can supply a different manager. componentManager() calls it at most
   * once per instance.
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
    // While detached, returns null unless the stored flag is true. If the flag is true, the
    // wrapper built earlier is returned instead.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories and returns the factory it gives
    // back, so ViewModels requested for this fragment go through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call does nothing. The cast
      // requires that the concrete instance really is an AdditionalOrderSearchResultFragment.
      injected = true;
      ((AdditionalOrderSearchResultFragmentInjector) generatedComponent()).injectFragment((AdditionalOrderSearchResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built from the context that has just been attached, and only then are the
    // fields injected.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated for this fragment
    // resolve against the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never rebuilt. This check therefore fails when an existing wrapper belongs to
    // a different activity, rather than keeping one bound to the old activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
