package com.cysanex.fid.android.shared_core.extension

import java.text.Normalizer
import java.util.Locale

private val DIACRITICS = "\\p{Mn}+".toRegex()
private val SPACES = "\\s+".toRegex()

/**
 * A label as the analytics keep them: lower case, without accents, words joined by "-"
 * ("Épicerie Salée" gives "epicerie-salee"). A missing label gives "".
 */
fun String?.formatForAnalytics(): String =
    Normalizer.normalize(this.orEmpty().trim(), Normalizer.Form.NFD)
        .replace(DIACRITICS, "")
        .lowercase(Locale.ROOT)
        .replace(SPACES, "-")
