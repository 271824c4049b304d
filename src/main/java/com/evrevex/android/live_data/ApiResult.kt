/*
 * Holds a value or failure; success needs a value and no exception.
 */
package com.evrevex.android.live_data

data class ApiResult<out T>(val value: T? = null, val exception: Exception? = null) {

    val isSuccess: Boolean
        get() = exception == null && value != null

}
