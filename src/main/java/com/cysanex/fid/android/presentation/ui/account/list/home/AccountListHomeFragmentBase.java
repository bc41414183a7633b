/*
 * Connects the account list home fragment to Hilt by giving it a wrapped context, a lazily created
 * ComponentManager and member injection through AccountListHomeFragmentComponent when it attaches.
 * Each onAttach overload builds the wrapper first and then calls inject(). The injected flag lets
 * only the first of those calls inject. getContext and onGetLayoutInflater expose the wrapper in
 * place of the host context. getDefaultViewModelProviderFactory layers Hilt's fragment factory
 * over the default one.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home;

import functions.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;

import annotations.AttachAnnotation;

import annotations.CallSuper;

import support.GeneratedComponent;
import support.Preconditions;
import support.UnsafeCasts;

import contexts.ContextHelper;

import androidx.viewbinding.ViewBinding;

public abstract class AccountListHomeFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  /**
   * Null until first built. After that it is never replaced, and every later attach is compared
   * against the activity it leads to.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so a thread skipping the lock in componentManager() never sees a half-built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the injection call, so two attach callbacks on one instance inject only once.
   */
  public boolean injected = false;

  /**
   * Remembers whether the first context was a Hilt context, so getContext can still return the
   * wrapper after detach.
   */
  public boolean usesHiltContext;

  public AccountListHomeFragmentBase(
      ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  /**
   * Only the first call that finds the wrapper null does any work. Its wrapper and flag stay fixed
   * afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      usesHiltContext = ContextHelper.isHiltContext(super.getContext());
    }
  }

  /**
   * Creates a new component manager.
   */
  public ComponentManager createComponentManager() {
    // Overridable factory that componentManager() invokes at most once, inside its lock.
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Return null if this doesn't use hilt AND the context is null (i.e. the Fragment isn't attached).
    if (super.getContext() == null && !usesHiltContext) {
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
      // The flag is set before the cast and injection, so a failure there is not retried on the
      // next call.
      injected = true;
      ((AccountListHomeFragmentComponent) generatedComponent()).injectAccountListHomeFragment((AccountListHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, the same order the Activity overload uses.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context built from this fragment rather than the
    // host context.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  @Override
  public final ComponentManager componentManager() {
    // The first check avoids locking on the common path. The inner check stops a second thread
    // from replacing a manager the first one just stored.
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
  @AttachAnnotation
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be attached again to a different activity.
    ContextWrapper wrapper = componentContext;
    // Example: attached first to activity A, the kept wrapper leads to A. Re-attaching to A
    // passes. Attaching to activity B fails this check because the wrapper was never rebuilt.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
