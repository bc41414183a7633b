/*
 * Hooks the secret code fragment into dependency injection on top of BaseViewBindingFragment.
 * componentManager creates and caches one ComponentManager, and inject casts its component to
 * SecretCodeFragmentComponent to inject the concrete fragment. The onAttach overloads build the
 * context wrapper and then inject. Both steps are guarded, by componentContext being null and by
 * the injected flag, so a second attach repeats neither. getContext hands back the stored wrapper,
 * and onGetLayoutInflater clones the inflater into a fresh one.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import annotation.AttachAnnotation;
import androidx.annotation.CallSuper;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import contextfix.ContextHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import functions.ViewBindingInflater;

import injection.FragmentHelper;
import injection.GeneratedComponent;
import injection.Preconditions;

import managers.ComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class SecretCodeFragmentBase<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponent {
  /**
   * volatile, so the read outside the lock sees a manager fully written inside it.
   */
  public volatile ComponentManager componentManagerCache;

  public final Object componentLock=new Object();

  /** Context wrapped by the component manager, created on first access. */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Once true it stays true, because this class never resets it, so the fragment is injected at
   * most once per instance.
   */
  public boolean injected=false;

  public SecretCodeFragmentBase(ViewBindingInflater<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends VB> viewBindingInflater){
    super(viewBindingInflater);
  }

  private void initializeComponentContext(){
    // Both the wrapper and the flag come from super.getContext(), so they reflect the host context
    // present at the first call.
    if(componentContext==null){
      componentContext=ComponentManager.createContextWrapper(super.getContext(),this);
      disableGetContextFix=ContextHelper.shouldDisableGetContextFix(super.getContext());
    }
  }

  public ComponentManager createComponentManager(){
    return new ComponentManager(this);
  }

  @Override

  public final Object generatedComponent(){
    return componentManager().generatedComponent();
  }

  @Override

  public Context getContext(){
    // While detached, null is returned unless the fix is disabled.
    if(super.getContext()==null&&!disableGetContextFix){
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Hilt's fragment factory is given the superclass default factory as its delegate.
    return  DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  public void inject(){
    // The cast requires FragmentHelper.getFragment(this) to be a SecretCodeFragment; otherwise a
    // ClassCastException is thrown.
    if(!injected){
      injected=true;
      ((SecretCodeFragmentComponent)generatedComponent()).injectSecretCodeFragment(((SecretCodeFragment)FragmentHelper.getFragment(this)));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context){
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
    LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater,this));
  }

  @Override

  public final ComponentManager componentManager(){
    // Created lazily with double-checked locking.
    if(componentManagerCache==null){
      synchronized(componentLock){
        if(componentManagerCache==null){
          componentManagerCache=createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @AttachAnnotation
  @CallSuper
  @Override
  public void onAttach(Activity activity){
    super.onAttach(activity);
    ContextWrapper wrappedContext=componentContext;
    // If an earlier attach left a wrapper, its activity must be the one passed now. A first attach
    // has a null wrapper and always passes.
    Preconditions.checkState(wrappedContext==null||ComponentManager.getActivity(wrappedContext)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not "+"be retained.");
    initializeComponentContext();
    inject();
  }
}
