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
 * Base of DepartmentFragment. It adds a wrapped context, a lazily created component holder and
 * one-time field injection on attach.
 */
public abstract class Hilt_DepartmentFragment extends ComposeFragment implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  /**
   * Lock for the double-checked creation of componentManager. Because the field is volatile,
   * readers outside the lock see a complete object.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so a later onAttach on the same instance never repeats the
   * injection.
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
    // Before attach, or after detach without disableGetContextFix set, this returns null.
    // Otherwise the single cached componentContext is returned.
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
      ((DepartmentFragment_GeneratedInjector) generatedComponent()).injectDepartmentFragment((DepartmentFragment) i_2.a(this));
    }
  }

  @i.i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The check holds only when no wrapper exists yet or the existing wrapper belongs to this same
    // activity.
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
    // Inflation uses a clone bound to the context from g_2.c instead of the host's inflater as
    // given.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
