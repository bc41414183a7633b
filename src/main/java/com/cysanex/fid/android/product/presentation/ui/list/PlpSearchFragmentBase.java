package com.cysanex.fid.android.product.presentation.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PlpSearchFragmentBase extends BaseFragment implements pj.d_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile hj.g_2 cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Does nothing once a wrapper exists. The wrapper and the flag both come from the first attach
   * only.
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
    // With no host context and the flag off, null is returned instead of a wrapper left from an
    // earlier attach.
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
    // Guard against double injection. Both onAttach overloads reach here, and only the first one
    // injects.
    if (!injected) {
      injected = true;
      ((PlpSearchFragmentComponent) generatedComponent()).inject((PlpSearchFragment) pj.i_2.a(this));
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
    // Double-checked locking. The volatile field plus the lock means the manager is built once and
    // seen by every thread.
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
    // Taken before initialization. Reattaching to a different activity fails this check, while a
    // first attach always passes.
    ContextWrapper wrappedContext = this.componentContext;
    pj.f_2.d(wrappedContext == null || hj.g_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
