/*
 * Connects AccountConsentOptinsTabFragment to Hilt. On attach it wraps the host context, lazily
 * creates one fragment component manager, and injects the subclass once through
 * AccountConsentOptinsTabFragmentComponent. The wrapped context is returned by getContext and is
 * also passed to a cloned layout inflater, so views and lookups see the fragment's component.
 * Injection happens in onAttach, so injected fields are unset before the fragment attaches, and
 * attaching it to a different activity later fails a state check.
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
 * Base class of {@link AccountConsentOptinsTabFragment} that injects its dependencies through Hilt.
 */
public abstract class AccountConsentOptinsTabBaseFragment<VB extends ViewBinding>
    extends BaseViewBindingFragment<VB>
    implements GeneratedComponentManagerHolder {
  // Contexts
  public ContextWrapper componentContext;
  /**
   * True once the wrapper exists and the flag check allows it. In that case getContext returns the
   * wrapper even when the host context is gone.
   */
  public boolean contextReady;
  // Injector
  public volatile FragmentComponentManager cachedComponentManager;
  /**
   * Lock for creating the component manager. Together with the volatile field, concurrent callers
   * of componentManager end up sharing a single manager.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Keeps inject idempotent. AndroidX calls onAttach(Activity) from onAttach(Context), so both
   * overloads can run during one attach.
   */
  public boolean injected = false;

  public AccountConsentOptinsTabBaseFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
    // Returns null only when there is no host context and no permission to keep using the cached
    // wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    this.initializeComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the fragment's default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the dependencies into the annotated fields, once.
   */
  public void inject() {
    if (!this.injected) {
      // Set before injecting, so that a call made again while injection is running does not inject
      // a second time.
      this.injected = true;
      ((AccountConsentOptinsTabFragmentComponent) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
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
    // Cloning with the wrapper lets views inflated for this fragment find its component through
    // their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // The first attach fixes componentContext. Any later attach must name the same activity, or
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
