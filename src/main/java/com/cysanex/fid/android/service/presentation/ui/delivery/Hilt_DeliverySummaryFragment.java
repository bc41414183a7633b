/*
 * Base for DeliverySummaryFragment that hooks Hilt field injection into the plain androidx
 * Fragment lifecycle. Attaching builds a single component-aware ContextWrapper and then runs
 * inject, which lazily creates the FragmentComponentManager and calls the entry-point method on
 * its component. getContext and onGetLayoutInflater both hand out wrapped contexts, so lookups
 * through them resolve against this fragment's component. The injected flag keeps the two onAttach
 * overloads from injecting twice.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverySummaryFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach and kept for the life of the object; onAttach(Activity) relies on it
   * to detect a different activity.
   */
  private ContextWrapper componentContext;

  /**
   * While false, getContext mirrors the base fragment and returns null when it is not attached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile for the double-checked locking in componentManager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Not synchronized, so inject relies on being called from the main thread.
   */
  private boolean injected = false;

  public Hilt_DeliverySummaryFragment() {
  }

  /**
   * Passes the layout id to Fragment, which inflates it; injection still waits for attach.
   */
  public Hilt_DeliverySummaryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Works only once, and only after super.onAttach has supplied a base context; every later call
   * is a no-op.
   */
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

  /**
   * With the fix disabled, a detached fragment still returns the wrapper from its first attach, or
   * null if the fragment never attached.
   */
  @Override
  public Context getContext() {
    // Before attach, report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Marks the fragment as injected before calling the injector, so a nested call during injection
   * cannot repeat it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DeliverySummaryFragment_GeneratedInjector) generatedComponent()).injectDeliverySummaryFragment((DeliverySummaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The context wrapper is set up ahead of injection, so dependencies that read getContext during
   * injection get the wrapper.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Every inflater handed out is a clone whose context resolves through this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * The lock is taken only while the field is still null, and the inner check ensures a single
   * manager even under concurrent first calls.
   */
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

  /**
   * Fails fast if reattached to another activity, because componentContext still wraps the first
   * one and is never rebuilt.
   */
  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
