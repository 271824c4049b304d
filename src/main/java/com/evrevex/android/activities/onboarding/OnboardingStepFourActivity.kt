/*
 * Shows the fourth onboarding screen with the action bar hidden. Its continue button moves the
 * user on to the fifth step and closes this one.
 */
package com.evrevex.android.activities.onboarding

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evrevex.android.R
import kotlinx.android.synthetic.main.onboarding_step_four_activity.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OnboardingStepFourActivity : AppCompatActivity(), AnkoLogger {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_step_four_activity)
        supportActionBar?.hide()
        continueButton.onClick {
            startActivity<OnboardingStepFiveActivity>()
            // Because this activity is finished, each step stays in the back stack only until the
            // user continues.
            finish()
        }
    }
}
