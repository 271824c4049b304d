/*
 * Shows the third onboarding screen without an action bar and moves to the fourth step when its
 * continue button is tapped.
 */
package com.evrevex.android.activities.onboarding

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import com.evrevex.android.R
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class OnboardingStepThreeActivity : AppCompatActivity(), AnkoLogger {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.onboarding_step_three_activity)

        supportActionBar?.hide()

        val continueButton : Button = findViewById(R.id.continueButton)

        continueButton.onClick {
            startActivity<OnboardingStepFourActivity>()
            // Finishing after the start removes this step from the back stack, so Back from step
            // four skips it.
            finish()
        }
    }
}
