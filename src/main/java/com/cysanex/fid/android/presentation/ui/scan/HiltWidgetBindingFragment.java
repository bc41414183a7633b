/*
 * Base class for ScanOnBoardingFragment that connects it to a fragment-level dependency component.
 * On attach it builds one wrapper around the host context and injects the fragment once through
 * ScanOnBoardingComponent. That component comes from a ComponentManager created lazily. The
 * wrapped context is returned by getContext() and used when cloning the layout inflater. The
 * default ViewModel factory is replaced by one that wraps the factory from super. Both attach
 * callbacks run the same wrap-then-inject sequence and share the wrapper, manager and injected
 * flag.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import binding.ViewBindingInflater;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment;

import annotations.AttachAnnotation;
import annotations.CallSuper;

import kotlin.jvm.functions.Function1;

import internal.FragmentHelper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import managers.ComponentManager;

import compat.ContextHelper;

/**
 * Hilt base of {@link ScanOnBoardingFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltWidgetBindingFragment<VB extends ViewBinding> extends BaseWidgetBindingFragment<VB> implements GeneratedComponent {

    public volatile ComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * False until the wrapper exists; while false, getContext() returns null whenever the
     * underlying fragment has no context.
     */
    public boolean contextCheckDisabled;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject(); it is flipped before injection so the two attach callbacks inject only once
     * between them.
     */
    public boolean injected = false;

    /**
     * Passes the inflater, the view-binding function and the attach flag unchanged to
     * BaseWidgetBindingFragment; this class adds no binding logic of its own.
     */
    public HiltWidgetBindingFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater,
                                        Function1<? super View, ? extends VB> bindView, boolean attachRoot) {
        super(bindingInflater, bindView, attachRoot);
    }

    private void initializeComponentContext() {
        // Built once per fragment instance and never cleared, so later attaches reuse the first
        // wrapper.
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckDisabled = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports no context unless the context fix is disabled.
        if (super.getContext() == null && !contextCheckDisabled) {
            return null;
        }
        // Reaching this line means either a host context exists or the check is disabled; the
        // wrapper is created on first use.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component from componentManager() does not
            // implement ScanOnBoardingComponent.
            ScanOnBoardingComponent scanOnBoardingComponent = ((ScanOnBoardingComponent) generatedComponent());
            ScanOnBoardingFragment scanOnBoardingFragment = FragmentHelper.unsafeCast(this);
            scanOnBoardingComponent.inject(scanOnBoardingFragment);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper context, so inflated views can find the component while the
        // original inflater stays unchanged.
        return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
    }

    @Override
    public final ComponentManager componentManager() {
        // The first unlocked null check avoids locking once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager. The volatile
        // field makes the published manager visible to both.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @AttachAnnotation
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;

        // If a wrapper already exists, its activity must be the one now attaching; otherwise the
        // check fails with the message below.
        Preconditions.checkState(
                        wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
