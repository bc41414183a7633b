/*
 * Adds Hilt injection to a view-binding fragment base for the store validation screen. Attaching
 * first creates one component-aware context wrapper, then runs a single injection through
 * ValidationDallaBexStoreFragmentComponent, using a fragment component manager built lazily under
 * a lock. getContext and the cloned layout inflater both expose that wrapper. The constructor only
 * forwards the binding functions to BaseWidgetBindingFragment.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.dallabex;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function1;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ValidationDallaBexStoreFragment. inject() casts to that class, so it is the only
 * intended subclass.
 */
public abstract class HiltValidationDallaBexStoreFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. It is then kept for the fragment's lifetime, which is why
     * onAttach rejects a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that sees it non-null also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean hasHostContext;
    public boolean injected;

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Allows a repeat attach to the same activity but throws IllegalStateException if
        // findActivity on the kept wrapper gives a different one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before inject, so the context is ready when injection runs.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides whether getContext may still return the wrapper once super.getContext()
            // becomes null.
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read avoids locking after the first creation, and the
        // recheck inside the lock avoids building two managers.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Public and non-final, so a subclass can supply a different manager. componentManager calls
     * it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is disabled. Otherwise it may create the
        // wrapper before returning it.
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
        // AndroidX invokes both onAttach overloads during one attach, so the second call returns
        // here. The flag is set before injecting, so a failure is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ValidationDallaBexStoreFragmentComponent) generatedComponent()).injectValidationDallaBexStoreFragment((ValidationDallaBexStoreFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the wrapper, so views inflated for this fragment resolve
        // through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Forwards the inflate function, the bind function and the flag unchanged to
     * BaseWidgetBindingFragment. This base stores none of them.
     */
    public HiltValidationDallaBexStoreFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> viewBindingInflater, Function1<? super View, ? extends VB> viewBinder, boolean flag) {
        super(viewBindingInflater, viewBinder, flag);
    }
}
