package utils

/**
 * The one-time code typed in the digit fields: the digits of the fields' list as text
 * (e.g. "[1, 2, 3, 4, 5, 6]" gives "123456").
 */
fun String.toDigitCode(): String = filter { it.isDigit() }
