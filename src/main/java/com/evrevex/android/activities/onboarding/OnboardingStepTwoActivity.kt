/*
 * Shows the second onboarding screen without an action bar and moves to the third step when its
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

class OnboardingStepTwoActivity : AppCompatActivity(), AnkoLogger {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.onboarding_step_two_activity)

        supportActionBar?.hide()

        val continueButton : Button = findViewById(R.id.continueButton)

        continueButton.onClick {
            startActivity<OnboardingStepThreeActivity>()
            // Finishing after the start removes this step from the back stack, so Back from step
            // three skips it.
            finish()
        }
    }
}
