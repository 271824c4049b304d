/*
 * Shows the fifth onboarding screen without an action bar. Pressing continue opens the sixth step
 * and closes this one.
 */
package com.evrevex.android.activities.onboarding

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.evrevex.android.R
import kotlinx.android.synthetic.main.onboarding_step_five_activity.*
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OnboardingStepFiveActivity : AppCompatActivity(), AnkoLogger {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_step_five_activity)
        supportActionBar?.hide()
        continueButton.onClick {
                startActivity<OnboardingStepSixActivity>()
                // Finishing removes this step from the back stack, so pressing Back on the next
                // screen does not return here.
                finish()
            }
    }
}
