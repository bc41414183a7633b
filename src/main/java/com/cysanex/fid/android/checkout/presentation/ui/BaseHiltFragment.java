/*
 * Base fragment that connects a view-binding fragment to Hilt: it lazily creates a component
 * manager, wraps the host context, and injects fields on attach. onAttach builds the wrapper
 * before calling inject, getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory lets Hilt create view models. The wrapper and the injected
 * flag are set once per instance, so reattaching to another activity is rejected.
 */
package com.cysanex.fid.android.checkout.presentation.ui;

import binding.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import hiltinternal.GeneratedComponentManagerHolder;
import hiltinternal.Preconditions;
import hiltinternal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean isGeneratedContext;

    public BaseHiltFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
        injected = false;
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag is recorded once, together with the wrapper. getContext uses it to decide
            // whether to return the wrapper when the superclass has no context.
            isGeneratedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // manager exists, and the inner check stops two threads from each creating one.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity would leave the cached wrapper pointing at the old
        // one. The check therefore allows only a first attach or a reattach to the same activity.
        Preconditions.d(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapped clone gives the views created by this fragment the wrapped
        // context rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag makes injection run only once, even if both onAttach overloads execute.
        if (!injected) {
            injected = true;
            // This step assumes the instance is a PaymentMethodFragment and that its generated
            // component is a PaymentMethodFragmentComponent. Injection then fills
            // PaymentMethodFragment's injected fields.
            PaymentMethodFragmentComponent fragmentComponent = (PaymentMethodFragmentComponent) generatedComponent();
            PaymentMethodFragment fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !isGeneratedContext) {
            // Before attach there is no host context, so null is returned unless the flag recorded
            // with the wrapper is set.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
