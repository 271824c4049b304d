/*
 * Shared string helpers for money and amount formatting, word capitalization, phone formatting and
 * digit-only normalization, and blank checks.
 */
package com.evrevex.android.utils

import android.telephony.PhoneNumberUtils
import java.math.BigDecimal
import java.text.DecimalFormat

object StringUtils {

    /**
     * Example: 1234.5 gives "$1,234.50". DecimalFormat built from a pattern uses the default
     * locale's grouping and decimal symbols.
     */
    fun formatMoney(amount: BigDecimal): String {
        val formatter = DecimalFormat("#,##0.00")
        return "$" + formatter.format(amount)
    }

    fun formatMoneyWithoutDollar(amount: BigDecimal): String {
        val formatter = DecimalFormat("#,##0.00")
        return formatter.format(amount)
    }

    fun formatAmount(amount: Float?): String {
        if (amount != null)
            // String.format also uses the default locale, so the decimal separator can differ from
            // ".".
            return String.format("%.2f", amount)
        return "0.00"
    }

    /**
     * Uppercases the first letter of each space-separated word and keeps the rest as is. Example:
     * "hello  world" splits into "hello", "" and "world" and gives "Hello World".
     */
    fun capitalize(str: String): String {
        val words = str.trim { it <= ' ' }
                .split(" ")
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val ret = StringBuilder()
        for (i in words.indices) {
            // blank words are skipped entirely, including their separator
            if (words[i].trim { c -> c <= ' ' }.isNotEmpty()) {
                ret.append(words[i].trim { c -> c <= ' ' }[0].toUpperCase())
                ret.append(words[i].trim { c -> c <= ' ' }.substring(1))
                if (i < words.size - 1)
                    ret.append(' ')
            }
        }
        return ret.toString()
    }

    fun isPresent(string: String): Boolean {
        return !isBlank(string)
    }

    fun formatPhone(phone: String): String {
        return PhoneNumberUtils.formatNumber(phone)
    }

    fun normalizePhone(phone: String): String {
        // Example: "(555) 123-4567" gives "5551234567".
        return phone.replace("[^0-9]".toRegex(), "")
    }

    /**
     * True for null or for text made only of characters at or below ' ', such as spaces and
     * control characters.
     */
    fun isBlank(string: String?): Boolean = string?.let { "" == it.trim { c -> c <= ' ' } } ?: true
}
