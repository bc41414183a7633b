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
 * Hilt base for the recommendation-results fragment. It lazily builds the component, wraps the
 * host context on the first attach, and injects fields once per instance. Instances must not be
 * retained across activities.
 */
public abstract class ProductSearchWithListRecommendationResultsFragmentBase<VB extends O3.b_2> extends BaseViewBindingFragment<VB> implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean hasHiltContext;

  /**
   * Kept volatile so the unlocked first read in componentManager() is valid under double-checked
   * locking.
   */
  public volatile hj.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call. A failed injection is therefore not retried, and repeated
   * attaches skip it.
   */
  public boolean injected = false;

  /**
   * Handed unchanged to BaseViewBindingFragment; no method here uses it.
   */
  public ProductSearchWithListRecommendationResultsFragmentBase(Qj.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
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
   * No-op once componentContext is set, so the first attach fixes the context for good.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = hj.g_2.b(super.getContext(), this);
      hasHiltContext = cj.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Keeps the plain fragment behaviour of returning null before attach. After hasHiltContext is
    // set, it keeps returning the wrapped context.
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
      ((ProductSearchWithListRecommendationResultsFragmentInjector) generatedComponent()).injectFragment((ProductSearchWithListRecommendationResultsFragment) pj.i_2.a(this));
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
    // Works on a clone so the parent's inflater keeps its own context.
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  @K_2
  @i.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Accepts only the first attach, or a repeat attach to the same activity. A different activity
    // would be left holding the old wrapped context.
    pj.f_2.d(componentContext == null || hj.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
