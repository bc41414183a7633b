/*
 * Connects AccountConsentDataTabFragment to Hilt. When the fragment attaches, it wraps the host
 * context, builds a fragment component manager the first time one is needed, and fills the
 * subclass's fields once through AccountConsentDataTabFragmentComponent. getContext and
 * onGetLayoutInflater hand out the wrapped context so that lookups and inflated views reach the
 * fragment's component. onAttach must run before any injected field is read, and the fragment may
 * not be attached to a second, different activity.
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
 * Base class of {@link AccountConsentDataTabFragment} that injects its dependencies through Hilt.
 */
public abstract class AccountConsentDataTabBaseFragment<VB extends ViewBinding>
    extends BaseViewBindingFragment<VB>
    implements GeneratedComponentManagerHolder {
  // Contexts
  public ContextWrapper componentContext;
  /**
   * Set at the same time as componentContext. When true, getContext keeps returning the cached
   * wrapper even after the host context has become null.
   */
  public boolean contextReady;
  // Injector
  public volatile FragmentComponentManager cachedComponentManager;
  /**
   * Guards the first creation of cachedComponentManager. That field is volatile so that the
   * unlocked read in componentManager sees a fully built manager.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Set before the component call in inject, so that both onAttach overloads, or a nested call,
   * inject only once.
   */
  public boolean injected = false;

  public AccountConsentDataTabBaseFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    if (this.componentContext == null) {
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
    // With no host context and contextReady false (before attach, for example), there is nothing
    // to wrap, so null is returned as a plain fragment would return it.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's own default factory to Hilt's fragment factory, which uses it as its
    // delegate.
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
      ((AccountConsentDataTabFragmentComponent) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // The clone keeps the inflater's settings but gives views inflated for this fragment the
    // wrapped context, through which they can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // componentContext is never cleared, so a later attach must target the activity it already
    // wraps. Otherwise checkState fails with this message.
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
