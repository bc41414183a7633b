/*
 * Gives a view-binding fragment Hilt injection. On attach it wraps the host context once, builds a
 * single FragmentComponentManager on first use, and injects the object as PrimeFidFragment through
 * PrimeFidFragmentComponent. getContext, the layout inflater and the default ViewModel factory all
 * go through the same wrapper and component, so subclass views and view models see the wrapped
 * context. The wrapper and the injected flag are never reset, so a later attach to a different
 * activity is rejected.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltBonusFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Written only inside the lock in componentManager; volatile so a thread that reads it as
     * non-null without the lock also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Holds whether FragmentGetContextFix is disabled for the context, not whether the wrapper
     * exists; getContext reads it to decide whether to return null once the fragment has lost its
     * context.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    public BaseHiltBonusFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater) {
        super(viewBindingInflater);
    }

    private void initializeComponentContext() {
        // The null check keeps the first wrapper for the fragment's life, so both onAttach
        // overloads and getContext can call this repeatedly without replacing it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. With the flag false the caller gets
        // null; with it true the call falls through and returns the wrapper kept from the first
        // attach.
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
        // The flag is set before the component call, so a second onAttach run for the same attach,
        // or any later attach, does not inject again; both casts require the runtime object to be
        // a PrimeFidFragment.
        if (!this.injected) {
            this.injected = true;
            ((PrimeFidFragmentComponent) generatedComponent()).injectPrimeFidFragment((PrimeFidFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated here use the context FragmentComponentManager.createContextWrapper returns for this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
