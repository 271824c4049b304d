package com.evrevex.android.activities

/**
 * Intent extra keys; InterstitialActivity reads its URL and TITLE from them.
 */
const val EVREVEX = "EVREVEX"
const val URL = "URL"
const val TITLE = "TITLE"
