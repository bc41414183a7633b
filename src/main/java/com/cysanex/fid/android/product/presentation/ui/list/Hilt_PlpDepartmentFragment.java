package com.cysanex.fid.android.product.presentation.ui.list;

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
 * Base for PlpDepartmentFragment. Fields are filled on first attach, and the context it exposes is
 * a wrapper built from the host context.
 */
public abstract class Hilt_PlpDepartmentFragment extends ComposeFragment implements d_2 {
    private ContextWrapper componentContext;
    private volatile g_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs once per instance. The wrapper and disableGetContextFix both come from the first host
     * context and outlive detach.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.disableGetContextFix = a_2.a(super.getContext());
        }
    }

    public void inject() {
        // Reached from both onAttach overloads. Setting the flag first means a repeat call, or a
        // retry after a failure, injects nothing.
        if (!this.injected) {
            this.injected = true;
            ((PlpDepartmentFragment_GeneratedInjector) generatedComponent()).injectPlpDepartmentFragment((PlpDepartmentFragment) i_2.a(this));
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
    public x1_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @k0_2
    @i.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // Fails the identity check when a kept fragment is attached to a different activity.
        // Before the first wrapper exists, any activity passes.
        if (contextWrapper != null && g_2.d(contextWrapper) != activity) {
            sameContext = false;
        }
        f_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the context from g_2.c, not the host's.
        return result.cloneInContext(g_2.c(result, this));
    }

    @Override
    public final g_2 componentManager() {
        // Double-checked locking. Volatile keeps other threads from seeing a half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // The flag is only true after a wrapper was made, so after detach the old wrapper is
        // returned instead of null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
