package com.cysanex.fid.android.account.presentation.ui.address;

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

import pj.d_2;
import pj.f_2;
import pj.i_2;

/**
 * Generic base for VerifyUserAddressFragment. It wraps the Context, injects fields once on first
 * attach, and passes the view-binding inflater function to BaseViewBindingFragment.
 */
public abstract class Hilt_VerifyUserAddressFragment<VB extends O3.b_2> extends BaseViewBindingFragment<VB> implements d_2 {
  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  /**
   * The inflater function is handed to the base class unchanged. VB must extend O3.b_2.
   */
  public Hilt_VerifyUserAddressFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
    super(inflater);
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless disableGetContextFix was set earlier. After that, the
    // cached wrapper is always returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Wraps only once. A second attach reuses the first wrapper instead of replacing it.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = cj.a_2.a(super.getContext());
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
    // The first attach passes because the wrapper is still null. Re-attaching to another activity
    // fails rather than leaving a wrapper bound to the old one.
    f_2.d(
        wrappedContext == null || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning makes inflated views resolve against the wrapped context.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  // Created lazily with double-checked locking.
  @Override
  public final g_2 componentManager() {
    // The volatile field lets the unlocked read see a fully built manager. The inner check
    // prevents a second manager from being created under contention.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so repeated attach calls inject only once. The cast
    // requires the component to implement VerifyUserAddressFragmentSubcomponent.
    if (!injected) {
      injected = true;
      ((VerifyUserAddressFragmentSubcomponent) generatedComponent()).inject(((VerifyUserAddressFragment) i_2.a(this)));
    }
  }
}
