package com.cysanex.fid.android.categories.presentation.ui.department;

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
 * Base of DepartmentDetailsFragment. It adds a wrapped context, a lazily created component holder
 * and one-time field injection on attach.
 */
public abstract class Hilt_DepartmentDetailsFragment extends ComposeFragment implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  /**
   * Guards the lazy creation of componentManager. The volatile field lets the unlocked first check
   * see a completely built instance.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated onAttach calls never inject a second time.
   */
  private boolean injected = false;

  /**
   * Wraps the fragment's context with the component context once.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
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

  @Override
  public Context getContext() {
    // With no host context and disableGetContextFix still false, this returns null instead of
    // wrapping a null context. Once built, componentContext is reused.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public x1_2.c_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DepartmentDetailsFragment_GeneratedInjector) generatedComponent()).injectDepartmentDetailsFragment((DepartmentDetailsFragment) i_2.a(this));
    }
  }

  @i.i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check passes on first attach, or on re-attach to the same activity the existing wrapper
    // came from.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here go through a clone bound to the context g_2.c returns, not through the
    // host inflater unchanged.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
