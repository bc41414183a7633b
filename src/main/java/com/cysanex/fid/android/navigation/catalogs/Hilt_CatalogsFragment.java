package com.cysanex.fid.android.navigation.catalogs;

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
 * Base class of CatalogsFragment. It wraps the context and injects the fragment's fields on its
 * first attach.
 */
public abstract class Hilt_CatalogsFragment extends ComposeFragment implements d_2 {

  private ContextWrapper componentContext;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // The wrapper is built once and kept. A later attach reuses it, which is why
    // onAttach(Activity) checks what it wraps.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like the base Fragment, unless disableGetContextFix was
    // set when the wrapper was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @i.i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes only on the first attach, or when the kept wrapper still wraps this same activity.
    f_2.d(wrappedContext == null || g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @i.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
  }

  @Override
  public x1_2.c_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Double-checked locking. The volatile field lets other threads see the manager once it
        // has been assigned, and the lock keeps it to a single creation.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated onAttach calls inject only once. If
      // injection throws, it is not retried.
      injected = true;
      ((CatalogsFragment_GeneratedInjector) generatedComponent()).injectCatalogsFragment((CatalogsFragment) i_2.a(this));
    }
  }
}
