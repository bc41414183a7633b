package com.cysanex.fid.android.presentation.ui.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.x1_2;

import d00.g_2;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

public abstract class Hilt_CouponsFragment extends Fragment implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CouponsFragment() {
  }

  public Hilt_CouponsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Only the first call does anything. Later attaches keep the first wrapper and the flag computed
   * alongside it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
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
  @i.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;

    // The check passes on first attach, or when the same activity is attached again. A retained
    // fragment meeting a new activity fails with this message.
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, 
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // When detached, this returns null unless the flag says otherwise. In that case it falls
    // through and returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Both onAttach overloads call this. Setting the flag before injecting means the fragment is
    // injected only once.
    if (!injected) {
      injected = true;
      CouponsFragment_GeneratedInjector injector = ((CouponsFragment_GeneratedInjector) generatedComponent());
      CouponsFragment fragment = (CouponsFragment) i_2.a(this);

      injector.injectCouponsFragment(fragment);
    }
  }

  @Override
  public x1_2.c_2 getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.b(
              this,
              super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking. The volatile field publishes the manager built inside the lock to
    // other threads, and the lock stops two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
