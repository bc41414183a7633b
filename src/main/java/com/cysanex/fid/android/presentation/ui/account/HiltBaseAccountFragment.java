/*
 * Hilt base for view-binding account fragments. On attach it wraps the host context in a
 * component-aware wrapper and then injects members through BaseAccountFragmentComponent, each at
 * most once per instance. getContext and the layout inflater hand out wrappers built with this
 * fragment, and default ViewModel factories go through Hilt's fragment factory. The component
 * manager is created lazily under double-checked locking and cached in a volatile field.
 */
package com.cysanex.fid.android.presentation.ui.account;

import functions.ViewBindingInflater;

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

import contexts.ContextHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import managers.ComponentManager;

import internal.FragmentHelper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class HiltBaseAccountFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB>
    implements GeneratedComponent {
  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean disableGetContext;

  public HiltBaseAccountFragment(
      ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @AttachAnnotation
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach to a different activity fails here, because the cached wrapper would still
    // refer to the first one; the wrapper is built only once.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      // Set only together with the wrapper, so it reflects the base context seen at the first
      // initialization.
      disableGetContext = ContextHelper.getNullness(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is disabled
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // After attach, every call returns the same wrapper, which is built here if onAttach has not
    // yet created it.
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, and both onAttach overloads call inject, so members are
      // injected only once per instance.
      injected = true;
      ((BaseAccountFragmentComponent) generatedComponent()).inject((BaseAccountFragment) FragmentHelper.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the parent inflater whose context is a wrapper built from that inflater
    // and this fragment.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that ViewModels requested without an explicit factory go
    // through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile cache lets the first unlocked check see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Subclasses may override this to supply another manager; componentManager calls it at most once
   * per instance.
   */
  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  public volatile ComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();
}
