/*
 * Connects AccountConsentParameterFragment to Hilt. The host context is wrapped once during
 * attach, a fragment component manager is created on first use, and the subclass's fields are
 * filled once through AccountConsentParameterFragmentComponent. getContext returns the wrapper,
 * and onGetLayoutInflater clones the inflater with it so inflated views reach the component.
 * Fields are only injected from onAttach, and attaching the fragment to a second, different
 * activity fails a state check.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;

import androidx.annotation.MainThread;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of {@link AccountConsentParameterFragment} that injects its dependencies through Hilt.
 */
public abstract class AccountConsentParameterBaseFragment<VB extends ViewBinding>
    extends BaseViewBindingFragment<VB>
    implements GeneratedComponentManagerHolder {
  // Contexts
  public ContextWrapper componentContext;
  /**
   * Decides whether getContext may keep returning the cached wrapper after the host context has
   * become null.
   */
  public boolean contextReady;
  // Injector
  public volatile FragmentComponentManager cachedComponentManager;
  /**
   * The component manager is created under this lock, and its volatile field lets later callers
   * read the manager without locking.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Set to true before the component injects, so repeated onAttach calls inject only once.
   */
  public boolean injected = false;

  public AccountConsentParameterBaseFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      // Built only while componentContext is null, so later calls keep the first wrapper.
      // onAttach(Activity) relies on this to check the activity.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates and returns a new component manager object.
   *
   * @return The newly instantiated component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null like a plain fragment when there is no host context and contextReady is false.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's default factory is passed to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the dependencies into the annotated fields, once.
   */
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((AccountConsentParameterFragmentComponent) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive the wrapped context and can reach its component
    // through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Because componentContext persists, a second attach must wrap the same activity, or
    // checkState fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.cachedComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = this.createComponentManager();
        }
      }
    }
    return this.cachedComponentManager;
  }
}
