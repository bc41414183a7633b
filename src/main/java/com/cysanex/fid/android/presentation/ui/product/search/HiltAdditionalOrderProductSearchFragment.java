/*
 * Base for the additional-order product search fragment that hooks it into the fragment component.
 * On attach it builds one component-aware wrapper around the host context and then injects the
 * fragment through AdditionalOrderProductSearchFragmentInjector. That component comes from a
 * FragmentComponentManager that is created lazily under a lock. getContext hands out the wrapper,
 * onGetLayoutInflater gives inflated views a similar wrapper, and view models default to Hilt's
 * fragment factory. The wrapper and both flags are never reset in this class, so they last for the
 * life of the instance.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class HiltAdditionalOrderProductSearchFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper of the host context, built on the first attach or the first getContext call and then
   * reused.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked check in componentManager sees a fully built manager that
   * another thread has published.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, which both onAttach overloads call, so field injection happens once per
   * instance.
   */
  public boolean injected = false;

  public boolean contextInitialized;

  public HiltAdditionalOrderProductSearchFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
    super(viewBindingInflater);

}

  @Override
  public Context getContext() {
    // Before any attach both conditions hold, so null is returned. When FragmentGetContextFix
    // reports enabled, contextInitialized stays false and a detached fragment gets null again.
    // When it reports disabled, the flag is true and the old wrapper is returned even after
    // detach.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    Preconditions.d(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested inject call made during injection does nothing.
      injected = true;
      ((AdditionalOrderProductSearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
