/*
 * Shows a dialog fragment full screen: a no-title modal theme is set on creation, and on start the
 * window's width and height are set to match the parent. A missing dialog, window or attribute set
 * stops onStart early and leaves the default size.
 */
package com.cysanex.fid.android.shared.base;

import resources.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

@StabilityInferred(parameters = 1)
public class FullScreenDialogFragment extends BaseDialogFragment {

    public static final int STABLE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, for the no-title style and the
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.ModalDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams params = null;
        Dialog dialog = getDialog();

        if (dialog == null || dialog.getWindow() == null) {
            return;
        }

        params = dialog.getWindow().getAttributes();
        if (params == null) {
            return;
        }

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The dialog is fetched and checked for null again before the changed attributes are
        // written back to its window.
        Dialog currentDialog = getDialog();
        if (currentDialog == null || currentDialog.getWindow() == null) {
            return;
        }

        currentDialog.getWindow()
                .setAttributes(params);
    }
}
