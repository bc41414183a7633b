package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;
import i.i_2;

/**
 * Base class for LoyaltyDetailViewFragment only: inject() casts this to that type, so any other
 * subclass fails with ClassCastException on attach.
 */
public abstract class LoyaltyDetailBaseFragment extends BaseFragment
        implements pj.d_2 {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile hj.g_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Both fields are set only while componentContext is null, so the first context seen stays for
     * the rest of this instance's life.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = hj.g_2.b(super.getContext(), this);
            disableGetContextFix = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null. Unless disableGetContextFix was set, null is
        // returned and componentContext is not built from a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(hj.g_2.c(layoutInflater, this));
    }

    @Override
    public final hj.g_2 componentManager() {
        // Double-checked locking. The field is volatile, so readers skip the lock once it is set,
        // and the second check stops two threads from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public hj.g_2 createComponentManager() {
        return new hj.g_2(this);
    }

    @Override
    @K_2
    @i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before initializeComponentContext(). A later attach is then compared with
        // the first one, and null means this is the first attach.
        ContextWrapper wrappedContext = componentContext;
        pj.f_2.d(
                wrappedContext == null
                        || hj.g_2.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads reach this. The flag keeps injection to once per instance.
        if (!injected) {
            injected = true;
            LoyaltyDetailViewFragmentComponent component = (LoyaltyDetailViewFragmentComponent) generatedComponent();
            LoyaltyDetailViewFragment my = (LoyaltyDetailViewFragment) pj.i_2.a(this);
            component.injectLoyaltyDetailViewFragment(my);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
