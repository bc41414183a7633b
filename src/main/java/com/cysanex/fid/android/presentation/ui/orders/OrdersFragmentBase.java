/*
 * Supplies OrdersFragment with injection while passing the view-binding inflater on to
 * BaseViewBindingFragment. Attaching builds a context wrapper from the host. inject then casts the
 * lazily created ComponentManager's component to OrdersFragmentComponent and injects the subclass
 * at most once. getContext and the layout inflater hand out the wrapped context, and view models
 * come from Hilt's fragment factory over the superclass factory.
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
 * Sets up dependency injection for {@link OrdersFragment}.
 */
public abstract class OrdersFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, or on the first getContext call with a host, and kept; no code in
     * this class clears it.
     */
    public ContextWrapper componentContext;
    /**
     * While ContextHelper.isHiltContext has accepted the host, getContext keeps returning the
     * wrapper after the host is gone.
     */
    public boolean hiltContextEnabled;
    /**
     * Volatile so a thread reading a non-null manager in componentManager also sees it fully
     * constructed.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OrdersFragmentBase(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // Example: with no host and no earlier acceptance, this returns null. Once attached to an
        // accepted host, the cached wrapper is returned even while super.getContext is null.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the context from createInflaterContext rather than
        // the host's, because the inflater is cloned with it.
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
        // An existing wrapper must belong to this same activity, so attaching a retained instance
        // to a different activity fails the check.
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
            // Raised first, so the other onAttach overload or a repeated attach skips injection.
            injected = true;
            ((OrdersFragmentComponent) generatedComponent())
                    .injectOrdersFragment(
                            (OrdersFragment) FragmentHelper.getTarget(this));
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
        // The first null check avoids the lock once the manager exists; the second, inside the
        // lock, keeps two racing threads from each creating one.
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
