/*
 * Base class that wires the cookies and tracers policy fragment into Hilt. On attach, it wraps the
 * host context in a component-aware ContextWrapper. It then injects the fragment once, through
 * CookiesTracersPolicyInjector, which it gets from a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater expose the wrapped context so that lookups and inflated views
 * see the fragment's component, and getDefaultViewModelProviderFactory routes view model creation
 * through Hilt's fragment factory.
 */
package com.cysanex.fid.android.rgpd.cookies.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CookiesTracersPolicyHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  // True when the fragment getContext() fix is disabled for this context.
  public boolean contextInitialized;

  /**
   * Volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public CookiesTracersPolicyHiltFragment() {
    super();
  }

  public CookiesTracersPolicyHiltFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    // Only the first attach builds the wrapper; later attaches reuse it, which is why
    // onAttach(Activity) checks that the activity is unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // The condition holds when no wrapper exists yet or when its activity is the one now
    // attaching; a fragment re-attached to a different activity fails it.
    Preconditions.d(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext is null and null is returned, unless the fix is disabled, in
    // which case a wrapper built earlier keeps being returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself so that views inflated by the fragment
    // resolve its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a reentrant inject does not run the
      // injection twice.
      injected = true;
      ((CookiesTracersPolicyInjector) generatedComponent()).inject((CookiesTracersPolicyFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
