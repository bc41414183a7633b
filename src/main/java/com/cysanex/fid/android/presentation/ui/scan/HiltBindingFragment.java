/*
 * Base class for BarcodeScannerFragment that ties it to a fragment-level dependency component. On
 * attach it wraps the host context once and injects the fragment a single time through
 * BarcodeScannerComponent. That component comes from a ComponentManager created lazily under a
 * lock. getContext() and onGetLayoutInflater() hand out the wrapped context, so lookups and
 * inflated views can reach the component. The default ViewModel factory is wrapped the same way.
 * The wrapper, the manager and the injected flag are state that both attach callbacks share.
 */
package com.cysanex.fid.android.presentation.ui.scan;

import binding.ViewBindingInflater;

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

import internal.FragmentHelper;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

import managers.ComponentManager;

import compat.ContextHelper;

/**
 * Hilt base of {@link BarcodeScannerFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {

    public volatile ComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is first built; until then it is false, so
     * getContext() returns null for a fragment that has never been attached.
     */
    public boolean contextCheckDisabled;

    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is used, so the second attach callback and any later call skip
     * injection.
     */
    public boolean injected = false;

    public HiltBindingFragment(ViewBindingInflater<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once; after a detach and reattach it still wraps the first
        // host context, which the check in onAttach(Activity) relies on.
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
            // The cast fails with ClassCastException if the fragment-level component does not
            // implement BarcodeScannerComponent.
            BarcodeScannerComponent barcodeScannerComponent = ((BarcodeScannerComponent) generatedComponent());
            BarcodeScannerFragment barcodeScannerFragment = FragmentHelper.unsafeCast(this);
            barcodeScannerComponent.inject(barcodeScannerFragment);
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
        // Clones the inflater with a wrapper context so views inflated for this fragment can reach
        // the component; the inflater from super is not modified.
        return inflater.cloneInContext(ComponentManager.createInflaterContextWrapper(inflater, this));
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked path see a fully built
        // manager. The lock ensures only one manager is created when threads race.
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

        // A second attach with a different activity fails this state check, because the wrapper
        // from the first attach is never replaced.
        Preconditions.checkState(
                        wrappedActivity == null || ComponentManager.findActivity(wrappedActivity) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
