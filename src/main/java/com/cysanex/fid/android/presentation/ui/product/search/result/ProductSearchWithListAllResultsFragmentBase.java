package com.cysanex.fid.android.presentation.ui.product.search.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

/**
 * Hilt base for list-result fragments with view binding. It creates the component lazily, wraps
 * the host context once, and injects on the first attach. Do not retain instances across
 * activities.
 */
public abstract class ProductSearchWithListAllResultsFragmentBase<VB extends O3.b_2> extends BaseViewBindingFragment<VB> implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  /**
   * volatile is required by the double-checked lock in componentManager(). Without it, another
   * thread could read a half-built manager.
   */
  public volatile hj.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so repeated attaches, or an injector that throws, never cause a
   * second injection.
   */
  public boolean injected = false;

  /**
   * The inflater callback is passed unchanged to BaseViewBindingFragment; this class never calls
   * it.
   */
  public ProductSearchWithListAllResultsFragmentBase(Qj.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public final hj.g_2 componentManager() {
    // Double-checked locking so the manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Only the first call has effect. The context captured here stays for the fragment's lifetime.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = hj.g_2.b(super.getContext(), this);
      hasHiltContext = cj.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null before attach unless hasHiltContext was already set. After that, the cached wrapper is
    // returned even if the parent now reports null.
    if (super.getContext() == null && !hasHiltContext) {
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
      injected = true;
      ((ProductSearchWithListAllResultsFragmentInjector) generatedComponent()).injectFragment((ProductSearchWithListAllResultsFragment) pj.i_2.a(this));
    }
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the shared inflater untouched; only this fragment's views get the
    // wrapped context.
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  @K_2
  @i.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against attaching to a second activity. The stored context is never refreshed, so it
    // would still point at the first one.
    pj.f_2.d(componentContext == null || hj.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
