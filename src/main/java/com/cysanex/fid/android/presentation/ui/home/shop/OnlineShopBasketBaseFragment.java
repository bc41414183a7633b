/*
 * Injection base for a view-binding fragment in the shop screens. On attach it wraps the host
 * context in a component context, builds a ComponentManager lazily under a lock, and has the
 * generated component inject the fragment once. The same wrapper is returned by getContext, given
 * to the layout inflater, and sits behind the view model factory. Although the class is generic
 * over the binding type, inject casts this to OnlineShopBasketDetailsFragment, so injection only
 * succeeds for instances of that type.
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

public abstract class OnlineShopBasketBaseFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  /**
   * Built once from the superclass context and then reused. The Activity overload of onAttach
   * checks it against a newly attaching activity.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Written at most once, under componentManagerLock. Being volatile lets the unlocked null check
   * see that write.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the two attach overloads together still inject only once.
   */
  public boolean injected = false;

  /**
   * The binding inflater goes straight to BaseViewBindingFragment; this class adds no binding
   * logic of its own.
   */
  public OnlineShopBasketBaseFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeComponentContext() {
    // Only the first call does work, and later calls keep the wrapper and flag from that first
    // superclass context.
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
    // Example: the first attach sees no wrapper and passes, and a second attach to the same
    // activity passes. A second attach to a different activity fails the check.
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
    // The flag is only set while the wrapper is built, so a true flag means a wrapper exists and
    // is handed back even once detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate behind Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment get the component wrapper as their context.
    return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
  }

  /**
   * Called at most once per instance, from componentManager(); subclasses may override it.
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
    // The lock is only taken while no manager exists. The repeated check inside it keeps a racing
    // thread from replacing the first manager.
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
      // The flag goes up before the injection call, so inject does nothing on every later attach,
      // even if that call throws.
      injected = true;
      ((OnlineShopBasketDetailsFragmentComponent) generatedComponent()).injectOnlineShopBasketDetailsFragment(((OnlineShopBasketDetailsFragment) FragmentHelper.unsafeCast(this)));

    }
  }
}
