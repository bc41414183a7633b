/*
 * Base for AccountListOrderFragment on BaseFragment, with no binding inflater. Both onAttach
 * overloads wrap the Context in a fragment-bound ContextWrapper and call inject, which takes the
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater return wrapped
 * contexts, so code reached from the fragment resolves through its component, and view models come
 * from Hilt's factory.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that wraps the fragment's Context and injects AccountListOrderFragment's fields on first
 * attach.
 */
public abstract class Hilt_AccountListOrderFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published under the lock is fully visible to callers that check the
   * field without taking the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Null until the first attach; once set, it is never replaced, even after the fragment detaches.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Before attach, or after detach, the fragment reports no context unless the flag disables the
    // fix; in that case the wrapper kept from the last attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made, so later attaches keep the first value.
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
    // Passes on a first attach, when no wrapper exists yet, or when the kept wrapper's activity is
    // this activity; any other case throws.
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
    // The clone carries a wrapper bound to this fragment, so views inflated here can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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
    // Hilt's fragment factory falls back on the fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so if both onAttach overloads run, only the first one
    // injects. The cast requires the component to implement AccountListOrderFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((AccountListOrderFragment_GeneratedInjector) generatedComponent()).injectAccountListOrderFragment(((AccountListOrderFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
