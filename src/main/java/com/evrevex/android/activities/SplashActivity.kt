/*
 * Launches HomeActivity straight away and finishes itself, so back navigation from home does not
 * return here.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import org.jetbrains.anko.startActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity<HomeActivity>()
        finish()
    }
}
