package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class DownloadBillConstantsKt {

    @NotNull
    public static final String BANK_RECEIPT_FILE_NAME_FORMAT = "BankReceipt-%s-%s.pdf";

    @NotNull
    public static final String BILL_RECEIPT_FILE_NAME_FORMAT = "BillReceipt-%s-%s.pdf";

    /** Clause de sélection sur le nom du fichier */
    @NotNull
    public static final String BILL_FILE_NAME_QUERY = " LIKE ?";

    /** Colonne de la base de données de téléchargement contenant le chemin du fichier */
    @NotNull
    public static final String BILL_FILE_PATH_COLUMN = "_data";

    @NotNull
    public static final String BILL_MIME_TYPE = "application/pdf";

    /**
     * The leading slash means it is appended to a parent path without its own separator.
     */
    @NotNull
    public static final String BILL_SUB_FOLDER = "/carrefour";
}
