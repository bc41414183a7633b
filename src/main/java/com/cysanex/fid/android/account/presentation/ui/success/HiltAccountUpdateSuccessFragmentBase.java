package com.cysanex.fid.android.account.presentation.ui.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import O3.b_2;

import pj.d_2;
import pj.f_2;
import pj.i_2;

import cj.a_2;

import Qj.n_2;

/**
 * Base class for AccountUpdateSuccessFragment, with a view-binding constructor. Injection happens
 * once, during the first onAttach.
 */
public abstract class HiltAccountUpdateSuccessFragmentBase<VB extends b_2> extends BaseViewBindingFragment<VB> implements d_2 {
  public ContextWrapper componentContext;

  public volatile g_2 cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean disableGetContextFix;

  public HiltAccountUpdateSuccessFragmentBase(
      n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public Context getContext() {
    // Before attach this returns null instead of wrapping a missing context, unless
    // disableGetContextFix was set by an earlier wrap.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs once. Every later getContext or onAttach call reuses this wrapper and its flag.
    if (componentContext == null) {
      componentContext = g_2.b(
          super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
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
  @K_2
  @i.i_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when the fragment is attached to a different activity than the one the existing
    // wrapper resolves to.
    f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component-aware context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking on a volatile field, so at most one manager is created even if
    // callers race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public void inject() {
    // Setting the flag first makes repeated attaches no-ops, but an injection that throws is not
    // attempted again.
    if (!injected) {
      injected = true;
      ((AccountUpdateSuccessFragmentSubcomponent) generatedComponent()).inject((AccountUpdateSuccessFragment) i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
