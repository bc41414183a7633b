package com.cysanex.fid.android.shared.util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Shows and dismisses dialogs on a fragment.
 */
public interface FragmentDialogs {

    /**
     * Shows a dialog.
     *
     * @param fragment - The fragment showing the dialog.
     * @param tag      - The dialog tag
     */
    void showDialog(@NotNull Fragment fragment, @NotNull String tag);

    /**
     * Dismisses a dialog added by [showDialog].
     *
     * @param fragment - The fragment that showed the dialog.
     */
    void dismissDialog(@NotNull Fragment fragment);

    /**
     * Shows an alert dialog for a thrown error.
     *
     * @param fragment         - We need it to show the dialog.
     * @param dismissBtnString - The dismiss button text
     * @param onDismissEvent   - Callback for the dismissed dialog.
     */
    void showDialogWithError(
            @NotNull Fragment fragment,
            @NotNull String dismissBtnString,
            @NotNull Function1<? super Throwable, Unit> onDismissEvent
    );
}
