package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach;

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

public abstract class Hilt_AttachCardFragmentWrapper extends ComposeFragment implements d_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile g_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs at most once per instance. Later calls keep the first wrapper even if the base context
   * changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and null is returned unless the flag read during
    // initialization turns this off.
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

  @Override
  public final g_2 componentManager() {
    // Double-checked locking. The field is volatile, so a thread that sees it non-null also sees a
    // fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting because both onAttach overloads call inject(). Fields are
    // filled only once per instance.
    if (!injected) {
      injected = true;
      ((AttachCardFragmentWrapper_GeneratedInjector) generatedComponent()).injectAttachCardFragmentWrapper((AttachCardFragmentWrapper) i_2.a(this));
    }
  }

  @i.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @k0_2
  @i.i_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Attaching again to a different activity fails here rather than reusing a wrapper tied to the
    // old one.
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater aboveInflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent's inflater is cloned, not changed, so only this fragment's views get the
    // component context.
    return aboveInflater.cloneInContext(g_2.c(aboveInflater, this));
  }
}
