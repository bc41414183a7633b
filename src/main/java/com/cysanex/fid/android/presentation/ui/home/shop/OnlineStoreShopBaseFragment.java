/*
 * Injection base for the online store shop fragment, generic over its view binding. On attach it
 * wraps the host context once, builds a ComponentManager on demand under double-checked locking,
 * and asks the generated component to inject itself, cast to OnlineStoreShopFragment, a single
 * time. getContext, the layout inflater and the view model factory all route through that same
 * wrapper and component.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import contextfix.ContextHelper;

import functions.ViewBindingInflater;

import injection.FragmentHelper;
import injection.GeneratedComponent;
import injection.Preconditions;

import managers.ComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class OnlineStoreShopBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  /**
   * Set on first use and never reset, so a later attach is compared against the activity it was
   * built from.
   */
  public ContextWrapper componentContext;

  /**
   * Stays false until the wrapper exists, which makes getContext return null before the first
   * attach.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the first, unlocked read in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads reach inject; this flag lets only the first one do the work.
   */
  public boolean injected = false;

  public OnlineStoreShopBaseFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * The wrapper captures super.getContext() as it is on the first call, and later calls do
   * nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @AttachAnnotation
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails only when a wrapper exists and its activity differs from the one now attaching; a
    // first attach always passes.
    Preconditions.checkState(
        wrappedActivity == null
            || ComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  // Stays null after detach unless the context fix is disabled.
  @Override
  public Context getContext() {
    // After detach a null is returned unless the flag is true, which can only happen once the
    // wrapper was built, and then that wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory falls back to the superclass factory for view models it does not
    // create itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries the component wrapper, so inflated views reach this fragment's
    // component through their context.
    return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
  }

  /**
   * Public and overridable; it runs once, inside the lock.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both passed the first check
    // from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Raised before injecting, so any later call returns at once, even if the injection throws.
      // The cast holds only for OnlineStoreShopFragment instances.
      injected = true;
      ((OnlineStoreShopFragmentComponent) generatedComponent()).injectOnlineStoreShopFragment(((OnlineStoreShopFragment) FragmentHelper.unsafeCast(this)));

    }
  }
}
