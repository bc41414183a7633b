package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

public abstract class Hilt_SuccessCreateCardFragment extends BaseFragment implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean contextReady;

  /**
   * Volatile so the unlocked first read in componentManager() sees a fully built instance.
   */
  public volatile g_2 cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Runs only while componentContext is null, so the wrapped context and contextReady are fixed at
   * the first attach and kept afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  g_2.b(super.getContext(), this);
      contextReady =  cj.a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, with no readiness recorded, this returns null instead of building a
    // context from a null base.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Both onAttach overloads reach this. The flag makes every call after the first a no-op.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SuccessCreateCardFragmentSubcomponent) generatedComponent()).inject((SuccessCreateCardFragment) pj.i_2.a(this));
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
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflate through a clone bound to the context from g_2.c, not through the original
    // inflater.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking so the component manager is created only once.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  @K_2
  @i.i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching is allowed only when no context is stored yet, or when g_2.d of the stored one
    // is this very activity.
    pj.f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
