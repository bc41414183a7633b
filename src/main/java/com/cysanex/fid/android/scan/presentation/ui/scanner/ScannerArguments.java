package com.cysanex.fid.android.scan.presentation.ui.scanner;

import org.jetbrains.annotations.NotNull;

/**
 * This class holds only constant argument keys shared by scanner screens.
 */
public final class ScannerArguments {
    // Key of the scan type argument.
    @NotNull
    public static final String scanTypeKey = "scanType";
}
