/*
 * Base class that gives the fragment Hilt injection. On attach it wraps the host context in a
 * component-aware wrapper, then calls inject, which lazily builds the fragment component through
 * componentManager and runs the entry-point method. getContext and onGetLayoutInflater hand out
 * that wrapper instead of the plain context, so inflated views and lookups reach the fragment's
 * component. The default view model factory is routed through Hilt so its annotated view models
 * can be created.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BasketSwitchSimulationFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach and never cleared afterwards, so a later attach reuses the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext keeps returning the stored wrapper after detach instead of null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Makes inject run at most once, however many times either onAttach overload is called.
   */
  private boolean injected = false;

  public Hilt_BasketSwitchSimulationFragment() {
    super();
  }

  /**
   * Initializes the fragment component context if necessary.
   */
  private void initializeComponentContext()  {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless the fix flag is set, in which case the wrapper kept
    // from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BasketSwitchSimulationFragment_GeneratedInjector) generatedComponent()).injectBasketSwitchSimulationFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Get layout inflater for fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Preconditions for redundant Context check
    ContextWrapper wrappedContext = componentContext;
    // Rejects reattaching to a different activity, because the stored wrapper and the injected
    // fields still belong to the first one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field: the unlocked read skips the lock once the
    // manager exists, and the recheck under the lock keeps two threads from each creating one.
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
