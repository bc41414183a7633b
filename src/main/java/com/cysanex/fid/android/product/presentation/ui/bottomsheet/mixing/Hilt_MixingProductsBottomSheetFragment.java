/*
 * Hilt base class for the mixing-products bottom sheet that adds field injection on top of the
 * BackDropComponent view-binding setup. On attach it wraps the host context in a component context
 * and then injects once through the generated injector. getContext, the layout inflater and the
 * default ViewModel factory all go through that component, so views and ViewModels see Hilt
 * bindings. The component manager is created lazily with double-checked locking, and the injected
 * flag stops repeated attaches from injecting twice.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing;

public abstract class Hilt_MixingProductsBottomSheetFragment<VB extends androidx.viewbinding.ViewBinding> extends com.cysanex.fid.android.design.components.widgets.BackDropComponent<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    
    private android.content.ContextWrapper componentContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Read from the host context when the component context is first built. Until then it stays
     * false, so getContext returns null while super has no context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    
    /**
     * Passes the inflate and bind functions and the attach flag straight to BackDropComponent. No
     * Hilt setup happens until the fragment is attached.
     */
    public Hilt_MixingProductsBottomSheetFragment(kotlin.jvm.functions.Function3<? super android.view.LayoutInflater, ? super android.view.ViewGroup, ? super java.lang.Boolean, ? extends VB> bindingInflater, kotlin.jvm.functions.Function1<? super android.view.View, ? extends VB> bind, boolean attachToParent) {
        super(bindingInflater, bind, attachToParent);
    }
    
    @java.lang.Override()
    public android.content.Context getContext() {
        // When the fragment is detached, super returns null and that null is passed on instead of
        // a stale wrapper. Only when the fix flag is disabled does the old component context come
        // back while detached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels that Hilt knows about get their dependencies,
        // while other ViewModels fall back to the wrapped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    private void initializeComponentContext() {
        // The wrapper is built at most once per instance and reused on later attaches, which is
        // why onAttach(Activity) checks that the activity still matches.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    /**
     * Public and not final, so a subclass can supply another manager. componentManager calls it at
     * most once.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }
    
    public void inject() {
        // Both onAttach overloads call this method and the framework may run both during one
        // attach, so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((MixingProductsBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectMixingProductsBottomSheetFragment((MixingProductsBottomSheetFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    
    @java.lang.Override()
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The component context is prepared before injection, in the same order as the Context
        // overload.
        initializeComponentContext();
        inject();
    }
    
    @java.lang.Override()
    @androidx.annotation.CallSuper
    public void onAttach(android.content.Context context) {
        // Context overload of attach. It performs the same wrapping and then the guarded
        // injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        // Starts from the inflater that super would have used, so any setup super applies is kept
        // in the clone.
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones instead of changing the inflater returned by super, so only this fragment's views
        // use the context from dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @java.lang.Override()
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The fast path reads the volatile field without locking once the manager exists. The
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
