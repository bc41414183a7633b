package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

/**
 * Base that wraps the context and injects the concrete subclass on attach. Its state assumes a
 * single host for its lifetime.
 */
public abstract class BaseBasketAdditionalOrderFragment<VB extends O3.b_2> extends BaseViewBindingFragment<VB> implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public volatile hj.g_2 componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseBasketAdditionalOrderFragment(
      Qj.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }

  @Override
  public final hj.g_2 componentManager() {
    // volatile plus the second check under the lock ensure one manager per fragment, even under
    // concurrent first access.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  @K_2
  @i.i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Checked before initializeComponentContext, which makes componentContext non-null. A later
    // attach must use the same activity.
    pj.f_2.d(wrappedContext == null || hj.g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    // The superclass may forward to the Activity overload. The guards stop the setup and injection
    // from running twice.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached, this yields null unless contextFixEnabled. Otherwise it yields the wrapper, never
    // the raw context.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. contextFixEnabled is false before
    // then.
    if (componentContext == null) {
      componentContext = hj.g_2.b(super.getContext(), this);
      contextFixEnabled = cj.a_2.a(super.getContext());
    }
  }

  public void inject() {
    // The flag is set first, so the injection is never repeated. The cast needs
    // BasketAdditionalOrderFragment.
    if (!injected) {
      injected = true;
      ((BasketAdditionalOrderFragmentInjector) generatedComponent()).inject((BasketAdditionalOrderFragment) pj.i_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views from the clone see the replacement context. The inflater from super is left unchanged.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }
}
