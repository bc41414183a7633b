package com.cysanex.fid.android.scan.presentation.ui.dallabex;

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

/**
 * Only DallaBexScannerFragment can extend this class, because inject() casts this to that
 * type. Injection runs on attach, before the fragment uses its fields.
 */
public abstract class DallaBexBaseFragment extends BaseFragment implements pj.d_2 {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = g_2.b(super.getContext(), this);
            contextChecked = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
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
    public Context getContext() {
        // With no host context and no earlier check, this returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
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
        // A wrapper from an earlier attach must belong to this same activity, so a retained
        // fragment that is reattached elsewhere fails here.
        f_2.d(contextWrapper == null || g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this flag makes the component inject only
        // once.
        if (!injected) {
            injected = true;
            ((DallaBexFragmentComponent) generatedComponent()).injectFragment((DallaBexScannerFragment) i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels go through Hilt's fragment factory, which keeps the superclass factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
