/*
 * Gives this Compose fragment its Hilt dependencies: whichever onAttach overload runs first wraps
 * the host context and injects fields through a fragment component that componentManager builds on
 * first use. getContext, onGetLayoutInflater and the default view-model factory all hand out
 * objects tied to that same component, so views and view models created from them see the
 * fragment's bindings. Neither the wrapped context nor the injected flag is ever reset, so the
 * fragment stays bound to the first host it attached to and is injected at most once.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wires Hilt into CheckoutRecommendedProductsFragment: it wraps the context, creates the component lazily and
 * injects the fields once on attach.
 */
public abstract class Hilt_CheckoutRecommendedProductsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set only when the wrapper is built, so it reads false until the first attach, and getContext
   * then returns null while the host context is missing.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked check in componentManager never sees a half-constructed manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CheckoutRecommendedProductsFragment() {}

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Without a host context, return null unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so the second onAttach overload or a
      // re-entrant call does nothing; if injection throws, the flag stays true and no later attach
      // retries it.
      injected = true;
      ((CheckoutRecommendedProductsFragment_GeneratedInjector) generatedComponent())
          .injectCheckoutRecommendedProductsFragment(
              UnsafeCasts.<CheckoutRecommendedProductsFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a fresh wrapper around the inflater, so views inflated through the clone
    // resolve against this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Checked before initializeComponentContext so it compares with the wrapper from an earlier
    // attach: a first attach (wrapper still null) always passes, and a later one to a different
    // activity throws IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
