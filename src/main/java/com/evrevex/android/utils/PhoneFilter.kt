/*
 * Input filter that keeps only the digits of inserted text, and also removes leading zeros when
 * inserting at position 0 into a field that is empty or starts with '1'.
 */
package com.evrevex.android.utils

import android.text.InputFilter
import android.text.Spanned

object PhoneFilter: InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        if (dest.isNotEmpty() && (dest.isEmpty() || dest[0] != '1'))
            return onlyDigits(source)
        return if (dstart == 0)
            // Example: typing "007" into an empty field gives "7".
            onlyDigits(source).removeLeadingZeros()
        else
            onlyDigits(source)
    }

    private fun onlyDigits(source: CharSequence) = source.replace("[^0-9]".toRegex(), "")
    private fun CharSequence.removeLeadingZeros() = this.replace("^0+".toRegex(), "")
}
