/*
 * Base for the loyalty-card fragments. It implements the view contract's notifyError and
 * notifyInfo by resolving string resource ids and showing them as snackbars through BaseActivity's
 * helpers, and it adds keyboard hiding and typed access to the host activity.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.WindowManager;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

/**
 * Fragment pour l'ensemble des écrans du fragment carte fidélité.
 * Utile pour générique, gestion des snacks et des liens vers les activités fils.
 *
 */
public abstract class BaseFidFragment extends C4Fragment implements AllFidContrat.BaseFidView {
    private Snackbar snack;

    protected void snackError(final int error) {
        View v = getView();
        // A message is shown only while the fragment has a view; before that view exists or after
        // it is destroyed, the message is dropped.
        if (v != null) {
            BaseActivity.showSystemSnackbar(getActivity() , getString(error));
        }
    }

    protected void snackInfo(final int red) {
        View v = getView();
        if (v != null) {
            BaseActivity.showInfoSnackbar(getActivity() , getString(red));
        }
    }

    protected void dismissSnack() {
        if (snack != null) {
            snack.dismiss();
        }
    }

    public BaseFidActivity getFidActivity() {
        // The cast throws ClassCastException if the host activity is not a BaseFidActivity.
        return (BaseFidActivity) getActivity();
    }

    @Override
    public void notifyError(int error) {
        snackError(error);
    }

    @Override
    public void notifyInfo(int info) {
        snackInfo(info);
    }

    protected void closeKeyBoard() {
        // Permet de cacher le clavier si il est ouvert.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            closeKeyboard(view);
        }
        // Besides hiding the keyboard for the focused view, this sets the window's soft input
        // state to always hidden. That state applies when the window next gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
