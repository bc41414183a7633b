package com.cysanex.fid.android.various.presentation.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import d00.g_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

/**
 * Injection base for AppMessageFragment, which extends it.
 */
public abstract class Hilt_AppMessageFragment extends ComposeFragment implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in componentManager() publishes one fully built
   * instance to all threads.
   */
  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is created once and reused on later attaches.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);

      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @i.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails if an earlier attach cached a context tied to a different activity, because retained
    // fragments are not supported.
    f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a derived context instead of the host's original inflater context.
    return localInflater.cloneInContext(g_2.c(localInflater, this));
  }

  @Override
  public Context getContext() {
    // After detach the platform context is null. Unless the flag is set, return null instead of
    // the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Fragment.onAttach(Context) can also call onAttach(Activity), so both paths may run. The flag
    // limits injection to one pass.
    if (!injected) {
      injected = true;
      ((AppMessageFragment_GeneratedInjector) generatedComponent()).injectAppMessageFragment((AppMessageFragment) i_2.a(this));
    }
  }
}
