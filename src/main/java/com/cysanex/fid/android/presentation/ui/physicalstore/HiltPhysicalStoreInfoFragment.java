package com.cysanex.fid.android.presentation.ui.physicalstore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

import pj.f_2;
import pj.i_2;

/**
 * Base for PhysicalStoreInfoFragment. inject() casts to that class, so only it should extend this
 * one.
 */
public abstract class HiltPhysicalStoreInfoFragment extends BaseFragment implements pj.d_2 {
    public ContextWrapper componentContext;
    public volatile hj.g_2 cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean hasHostContext;
    public boolean injected;

    @Override
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        // super.onAttach comes first so that super.getContext() is set before the component
        // context is built from it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This passes on the first attach or when re-attached to the same activity. The wrapped
        // context from the first attach is kept for good.
        f_2.d(contextWrapper == null || hj.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = hj.g_2.b(super.getContext(), this);
            this.hasHostContext = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final hj.g_2 componentManager() {
        if (this.cachedComponentManager == null) {
            // The volatile field plus a second check under the lock guarantee a single manager
            // instance, even with concurrent first calls.
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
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
        // Null only when no context exists now and none was recorded at first initialization.
        // Otherwise the cached context is returned.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Both onAttach overloads call inject. Setting the flag first makes the second call a
        // no-op, and a failed injection is never retried.
        this.injected = true;
        ((PhysicalStoreInfoFragmentComponent) generatedComponent()).injectInfoFragment((PhysicalStoreInfoFragment) i_2.a(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from the clone see the returned context rather than the original one.
        return onGetLayoutInflater.cloneInContext(hj.g_2.c(onGetLayoutInflater, this));
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
