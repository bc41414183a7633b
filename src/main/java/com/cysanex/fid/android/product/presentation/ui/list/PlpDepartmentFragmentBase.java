package com.cysanex.fid.android.product.presentation.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PlpDepartmentFragmentBase extends BaseFragment implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile hj.g_2 cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Runs only while no wrapper exists. Later calls keep the first wrapper, and the flag keeps the
   * value read at that first attach.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = hj.g_2.b(super.getContext(), this);
      this.disableGetContextFix = cj.a_2.a(super.getContext());
    }
  }

  public hj.g_2 createComponentManager() {
    return new hj.g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag off, report null instead of handing back the wrapper kept
    // from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    // The flag makes injection happen once. Both onAttach overloads call this, and a later attach
    // leaves the fields as they are.
    if (!injected) {
      injected = true;
      ((PlpDepartmentFragmentComponent) generatedComponent()).inject((PlpDepartmentFragment) pj.i_2.a(this));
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(hj.g_2.c(inflater, this));
  }

  @Override
  public final hj.g_2 componentManager() {
    // Double-checked locking. The volatile field makes the built manager visible to other threads,
    // and the lock ensures it is built only once.
    if (this.cachedComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.cachedComponentManager == null) {
          this.cachedComponentManager = createComponentManager();
        }
      }
    }

    return this.cachedComponentManager;
  }

  @i.i_2
  @i.K_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext. After that call the wrapper is never null, so the
    // first-attach case could not pass.
    ContextWrapper wrappedContext = this.componentContext;
    pj.f_2.d(wrappedContext == null || hj.g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
