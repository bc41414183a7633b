package com.cysanex.fid.android.account.presentation.ui.forgot;

import Qj.n_2;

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

/**
 * Base class for ForgotPasswordFragment. It builds its component manager lazily, wraps the host
 * context once, and injects fields on the first attach.
 */
public abstract class HiltForgotPasswordFragmentBase<VB extends b_2> extends BaseViewBindingFragment<VB> implements d_2 {
  public ContextWrapper componentContext;

  public volatile g_2 cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean disableGetContextFix;

  public HiltForgotPasswordFragmentBase(
      n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public Context getContext() {
    // Before attach there is no host context. Null is returned then, instead of wrapping null,
    // unless an earlier wrap set disableGetContextFix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The context is wrapped only once. Later calls reuse the first wrapper, and the flag keeps
    // the value computed at that moment.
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
    // The check passes only when nothing has been wrapped yet, or the existing wrapper still
    // resolves to this same activity. Re-attaching to another activity fails here.
    f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the component-aware context instead of the plain
    // host context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking. The volatile field lets later calls skip the lock once the manager
    // has been published.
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
    // Both onAttach overloads call this method. The flag is set before injecting, so a second
    // attach is a no-op, and a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentSubcomponent) generatedComponent()).inject((ForgotPasswordFragment) i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt factory wraps the superclass factory, which stays the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
