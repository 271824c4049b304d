/*
 * Decides whether to ask the user for an app review, treating each call as one transaction counted
 * in the default SharedPreferences. The stored count is read, saved back one higher, and then
 * checked, so the check uses the value from before the increment. Once it returns true,
 * REVIEW_SHOWN stays set and every later call returns false, while the counter keeps growing.
 */
package com.evrevex.android.services

import android.content.Context
import android.preference.PreferenceManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingService @Inject constructor(private val trackingService: TrackingService) {
    fun shouldShowReview(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        val transactionCount = sharedPreferences.getInt(TRANSACTION_COUNT, 0)

        // The increment is written before the REVIEW_SHOWN check, so calls keep counting even
        // after a review was shown.
        sharedPreferences.edit().putInt(TRANSACTION_COUNT, transactionCount + 1).apply()
        val reviewShown = sharedPreferences.getBoolean(REVIEW_SHOWN, false)
        trackingService.info("check review", hashMapOf("transaction_count" to transactionCount.toString()))
        if (reviewShown) {
            return false
        }

        // Example: the eleventh call reads 10 and returns true. 50 and multiples of 100 only
        // trigger while REVIEW_SHOWN is still false, and zero is excluded because 0 % 100 is 0.
        if (transactionCount > 0) {
            if (transactionCount == 10 ||
                transactionCount == 50) {
                trackingService.info("requested review", hashMapOf("transaction_count" to transactionCount.toString()))
                sharedPreferences.edit().putBoolean(REVIEW_SHOWN, true).apply()
                return true
            }
            if (transactionCount % 100 == 0) {
                trackingService.info("requested review", hashMapOf("transaction_count" to transactionCount.toString()))
                sharedPreferences.edit().putBoolean(REVIEW_SHOWN, true).apply()
                return true
            }
        }

        return false
    }

    companion object {

        const val TRANSACTION_COUNT = "TRANSACTION_COUNT"
        const val REVIEW_SHOWN = "REVIEW_SHOWN"
    }
}
