/*
 * Opens the onboarding sequence on a screen without an action bar. Continue starts the second step
 * and closes this one.
 */
package com.evrevex.android.activities.onboarding

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evrevex.android.R
import kotlinx.android.synthetic.main.onboarding_step_one_activity.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OnboardingStepOneActivity : AppCompatActivity(), AnkoLogger {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_step_one_activity)
        supportActionBar?.hide()
        continueButton.onClick {
                startActivity<OnboardingStepTwoActivity>()
                // Without this call, Back from the second step would return the user to this first
                // screen.
                finish()
            }
    }
}
