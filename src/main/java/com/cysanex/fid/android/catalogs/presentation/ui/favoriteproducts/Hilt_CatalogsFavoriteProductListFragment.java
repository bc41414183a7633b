package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import functions.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import androidx.viewbinding.ViewBinding;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import helpers.ContextHelper;
import managers.ComponentManager;
import support.FragmentHelper;
import support.GeneratedComponent;
import support.Preconditions;

/**
 * Wraps the fragment's context and inflater with its component, and injects members on attach. VB
 * is the view binding type its base inflates.
 */
public abstract class Hilt_CatalogsFavoriteProductListFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean isExternalInjectedContext;

  public Hilt_CatalogsFavoriteProductListFragment(
      ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> vBInflate) {
    // The binding inflater goes straight to BaseViewBindingFragment. This class makes no other use
    // of it.
    super(vBInflate);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This is wrapped once and kept after detach, so a later attach reuses it. The check in
      // onAttach(Activity) relies on that.
      componentContext = ComponentManager.wrapContext(super.getContext(), this);
      isExternalInjectedContext = ContextHelper.isExternalContext(super.getContext());
    }
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When detached and without an external injected context, this returns null like a plain
    // fragment rather than the kept wrapper.
    if (super.getContext() == null && !isExternalInjectedContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked creation. The field is volatile so another thread never sees a half-built
    // manager.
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
   * Injects this fragment's members through its generated entry point, only once.
   */
  public void inject() {
    if (!injected) {
      // This is set before injecting, so the second onAttach overload that runs in the same attach
      // does nothing.
      injected = true;
      ((FavoriteProductListSubcomponent) generatedComponent()).inject(FragmentHelper.cast(this));
    }
  }

  @CallSuper
  @Override
  @AttachAnnotation
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Attaching to a different activity fails here, because the kept wrapper still points at the
    // first one.
    Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}
