package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import hj.g_2;

import i.K_2;

import pj.f_2;
import pj.i_2;
import pj.d_2;

/**
 * Base for CreateOrAttachCardFragment. inject() casts to that class. Unlike the other bases, it
 * has no constructor and takes no view-binding inflater.
 */
public abstract class BaseCreateOrAttachCardFragment extends BaseFragment implements d_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManagerInstance;
    public boolean contextInitialized;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.contextInitialized = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final g_2 componentManager() {
        // The volatile read plus a locked recheck yield exactly one manager per fragment.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and contextInitialized is false.
        if (super.getContext() == null && !this.contextInitialized) {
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
        // The flag is set first, so injection happens once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            ((CreateOrAttachCardFragmentComponent) generatedComponent()).injectCreateOrAttachCardFragment((CreateOrAttachCardFragment) i_2.a(this));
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
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if an earlier attach wrapped another activity, since the fragment cannot be
        // retained across activities.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }
}
