package com.cysanex.fid.android.shared.extension

import java.text.Normalizer

/** The text without its accents and other combining marks, e.g. "Proximité" gives "Proximite". */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
