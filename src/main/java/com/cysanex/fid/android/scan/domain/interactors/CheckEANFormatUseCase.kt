/*
 * Classifies a scanned barcode as valid, wrong length or wrong format, and can be called directly
 * as a function from String to EANStatus.
 */
package com.cysanex.fid.android.scan.domain.interactors

import android.text.TextUtils
import com.cysanex.fid.android.scan.domain.model.EANStatus
import javax.inject.Inject

class CheckEANFormatUseCase @Inject constructor(): (String) -> EANStatus {

    private fun doesEANHaveProperLengthUseCase(barcode: String): Boolean {
        return barcode.length in MIN_EAN_LENGTH..MAX_EAN_LENGTH
    }

    private fun isEANWellFormatted(barcode: String): Boolean = TextUtils.isDigitsOnly(barcode)


    companion object {

        private const val MIN_EAN_LENGTH = 7
        private const val MAX_EAN_LENGTH = 28
    }

    /**
     * Length is checked first, with inclusive bounds of 7 and 28, so "12ab" yields LENGTH_ERROR
     * rather than FORMAT_ERROR, while "1234567" passes both checks and yields VALID.
     */
    override fun invoke(barcode: String): EANStatus {
        return when {
            !doesEANHaveProperLengthUseCase(barcode) -> EANStatus.LENGTH_ERROR
            !isEANWellFormatted(barcode) -> EANStatus.FORMAT_ERROR
            else -> EANStatus.VALID
        }
    }
}
