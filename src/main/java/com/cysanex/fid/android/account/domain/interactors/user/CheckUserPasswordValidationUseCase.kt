/*
 * Checks a password against five strength rules and returns the set of rules it meets, not the
 * ones it misses. An empty string meets none and gives an empty set.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import javax.inject.Inject

class CheckUserPasswordValidationUseCase @Inject constructor() {
    data class Params(val password: String)

    /**
     * Each rule is tested on its own. For example, "abcdefg1" gives EIGHT_CHARACTERS, ONE_NUMBER
     * and ONE_LOWER_CASE.
     */
    operator fun invoke(password: String): Set<SecurityPasswordRule> = mutableSetOf<SecurityPasswordRule>()
        .apply {
            if (password.containsEightCharacter()) {
                add(SecurityPasswordRule.EIGHT_CHARACTERS)
            }
            if (password.containsOneNumber()) {
                add(SecurityPasswordRule.ONE_NUMBER)
            }
            if (password.containsLowerCase()) {
                add(SecurityPasswordRule.ONE_LOWER_CASE)
            }
            if (password.containsUpperCase()) {
                add(SecurityPasswordRule.ONE_UPPER_CASE)
            }
            if (password.containsSpecialCharacter()) {
                add(SecurityPasswordRule.ONE_SPECIAL_CHARACTER)
            }
        }

    private fun String.containsEightCharacter(): Boolean =
        this.length >= 8

    /**
     * These are ASCII ranges only, so accented letters such as é count toward neither case rule.
     */
    private fun String.containsLowerCase(): Boolean =
        this.contains(Regex("[a-z]"))

    private fun String.containsOneNumber(): Boolean =
        this.contains(Regex("[0-9]"))

    /**
     * Needs at least one listed symbol and no quote at all. "Abcdefg1!" passes and "Abcdefg1!'"
     * fails. A backslash counts, and ",-." is a range covering comma, hyphen and period.
     */
    private fun String.containsSpecialCharacter(): Boolean =
        this.contains(Regex("[!#$%&()*+,-./:;\\\\<=>?@\\[\\]^_{|}~]")) && this.contains(Regex("[\"']")).not()

    private fun String.containsUpperCase(): Boolean =
        this.contains(Regex("[A-Z]"))
}
