/*
 * Supplies OrdersSuccessHandleFragment with injection and forwards the view-binding inflater to
 * BaseViewBindingFragment. Each onAttach overload first builds a context wrapper from the host.
 * inject then casts the component of the lazily made ComponentManager to
 * OrdersSuccessHandleFragmentComponent and injects the subclass once. The wrapped context is what
 * getContext and the layout inflater expose, and view models are built by Hilt's fragment factory
 * layered on the superclass factory.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import functions.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import contexts.ContextHelper;

import managers.ComponentManager;

import injection.FragmentHelper;
import injection.GeneratedComponentManagerHolder;
import injection.Preconditions;

import androidx.viewbinding.ViewBinding;

/**
 * Sets up dependency injection for {@link OrdersSuccessHandleFragment}.
 */
public abstract class OrdersSuccessHandleFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only while still null, from the host context, so the first host seen is the one it
     * is built from.
     */
    public ContextWrapper componentContext;
    /**
     * Records whether ContextHelper.isHiltContext accepted the host; if so, getContext still
     * returns the wrapper when the host context is null.
     */
    public boolean hiltContextEnabled;
    /**
     * Volatile so the double-checked locking in componentManager publishes only a completely built
     * manager.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OrdersSuccessHandleFragmentBase(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextEnabled = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, the host is null and the flag is false, giving null. After
        // attaching to an accepted host, the flag is true and the stored wrapper is returned even
        // once super.getContext is null.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the inflater context means views inflated for this fragment see that
        // context instead of the host's.
        return inflater.cloneInContext(ComponentManager
                .createInflaterContext(inflater,
                        this));
    }

    @AttachAnnotation
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, it must have been built for this activity; reattaching a
        // retained instance elsewhere fails the check.
        Preconditions.checkState(wrapper == null
                        || ComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set ahead of the call, so a second onAttach overload or a repeat attach does not
            // inject again.
            injected = true;
            ((OrdersSuccessHandleFragmentComponent) generatedComponent())
                    .injectOrdersSuccessHandleFragment(
                            (OrdersSuccessHandleFragment) FragmentHelper.getTarget(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final ComponentManager componentManager() {
        // The outer check skips the lock after creation, and the inner one stops two threads that
        // both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
