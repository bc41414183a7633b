/*
 * Abstract base for ConfigureConsentOptinsFragment that injects its fields through Hilt when the
 * fragment attaches. Attaching builds a context wrapper once. inject() then casts the fragment
 * component to ConfigureConsentOptinsFragment_GeneratedInjector and passes this fragment to it.
 * The component manager is created lazily under a lock and backs generatedComponent(). The wrapper
 * is also what getContext() returns, and inflaters get a similar wrapper, so views can reach this
 * fragment's component.
 */
package com.cysanex.fid.android.consent.presentation.ui;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that inherits from this one has its member fields injected by Hilt when it is attached.
 */
public abstract class Hilt_ConfigureConsentOptinsFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so the injection body runs at most once even though both onAttach
   * overloads call inject().
   */
  private boolean injected = false;

  public Hilt_ConfigureConsentOptinsFragment(
    Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * The body runs once. Later calls keep the first wrapper and flag even if the fragment moves to
   * another host, which is why onAttach(Activity) checks the activity.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * @return a new component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // With the flag on, a detached fragment still gets the cached wrapper instead of null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // super.onAttach(Context) can dispatch to onAttach(Activity), so this guard keeps the casts to
    // one run. They throw ClassCastException unless this object is a
    // ConfigureConsentOptinsFragment and the component implements the injector interface.
    if (!injected) {
      injected = true;
      ((ConfigureConsentOptinsFragment_GeneratedInjector) generatedComponent())
          .injectConfigureConsentOptinsFragment((ConfigureConsentOptinsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a fresh wrapper around the inflater, so views inflated through it can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * @return the component manager for this fragment, created on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: volatile makes the manager visible to other threads once set, and
    // the inner check stops two threads that both passed the outer check from creating two
    // managers.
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
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Fails the state check when an earlier attach built a wrapper for a different activity, since
    // that stale wrapper would otherwise be kept.
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
