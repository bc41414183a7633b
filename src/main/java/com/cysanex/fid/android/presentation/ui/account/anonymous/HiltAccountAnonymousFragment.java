/*
 * Hilt base for the anonymous account fragment. When attached it creates a component-aware context
 * wrapper and injects members through AccountAnonymousFragmentComponent, and a guard on each step
 * keeps it from running twice. getContext and the layout inflater both supply wrappers tied to
 * this fragment, and ViewModel factories are routed through Hilt. The component manager is built
 * on first use and cached.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import com.cysanex.fid.android.shared.base.BaseFragment;

import contexts.ContextHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;

import internal.FragmentHelper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAccountAnonymousFragment extends BaseFragment implements GeneratedComponent {
  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean disableGetContext;

  @Override
  @AttachAnnotation
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if the fragment is attached again to a different activity, because the wrapper made at
    // the first attach is kept.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Computed at the same moment as the wrapper and never changed afterwards.
      disableGetContext = ContextHelper.getNullness(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Once attached, this returns the single cached wrapper rather than the plain base context.
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means that the second onAttach overload, which also calls inject,
      // does nothing.
      injected = true;
      ((AccountAnonymousFragmentComponent) generatedComponent()).inject((AccountAnonymousFragment) FragmentHelper.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapper built from the parent inflater and this
    // fragment as their context.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels that are requested without their own factory are created through Hilt's fragment
    // factory, which wraps the inherited one.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the check inside the lock keeps two
    // threads from both creating it.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Can be overridden to supply a different manager; componentManager calls it at most once per
   * instance.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  /**
   * Volatile, so a manager written under the lock is fully visible to threads that read it without
   * locking.
   */
  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();
}
