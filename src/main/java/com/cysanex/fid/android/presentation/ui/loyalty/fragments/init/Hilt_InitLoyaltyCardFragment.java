/*
 * Base fragment that wires Hilt injection into the loyalty card init fragment before its own code
 * runs. Attaching builds a context wrapper tied to this fragment, then injects fields once through
 * the generated component. getContext and the layout inflater hand out that wrapper, so lookups
 * and inflated views reach the fragment's component. The component manager is created lazily and
 * shared, and the view-model factory is routed through Hilt's default factories.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

public abstract class Hilt_InitLoyaltyCardFragment extends com.cysanex.fid.android.shared.base.ComposeFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and kept afterwards. getContext returns it instead of the raw host
     * context.
     */
    private android.content.ContextWrapper componentContext;
    private final java.lang.Object componentManagerLock;
    /**
     * Read from the host context in the same step that builds the wrapper, so its value is only
     * known after the first attach.
     */
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private boolean injected;

    public Hilt_InitLoyaltyCardFragment() {
        super();
        this.componentManagerLock = new java.lang.Object();
        this.injected = false;
    }

    /**
     * The null check makes repeated attaches keep the first wrapper, which the activity check in
     * onAttach(Activity) relies on.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public android.content.Context getContext() {
        // Detached fragments report no context unless the getContext fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes injection run at most once, even though both onAttach overloads call it.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment_GeneratedInjector) generatedComponent()).injectInitLoyaltyCardFragment((com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Also wraps the inflater's context, so views inflated by this fragment resolve
        // dependencies from the fragment component.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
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
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails when a later attach comes from a different activity than the one the saved wrapper
        // belongs to.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
