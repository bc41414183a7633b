package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import d00.g_2;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

/**
 * Base class for LoyaltyHistoryFragment: it creates its component on demand and injects fields on
 * the first attach.
 */
public abstract class Hilt_LoyaltyHistoryFragment extends ComposeFragment implements d_2 {
  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // Double-checked locking: componentManager is volatile, so other threads see a fully built
    // instance and only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    // Runs only while componentContext is null, so the context from the first attach is kept for
    // every later call.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null; return null rather than building componentContext
    // from it, unless disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @i.i_2
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  @SuppressWarnings("deprecation")
  @Override
  @i.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, when componentContext is still null; a later attach must use the
    // same Activity, since componentContext is never rebuilt.
    f_2.d(wrappedActivity == null
        || g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure that the cloned instance uses the correct context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so when both onAttach overloads run, fields are injected
    // only once.
    if (!injected) {
      injected = true;
      ((LoyaltyHistoryFragment_GeneratedInjector) generatedComponent()).injectLoyaltyHistoryFragment((LoyaltyHistoryFragment) i_2.a(this));
    }
  }

  @Override
  public x1_2.c_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
