/*
 * Checks that launching SplashActivity with no prior signIn ends on SignInActivity.
 */
package com.evrevex.android

import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppHarness() {

    @Test
    fun signedOutLaunchEndsOnSignIn() {
        assertEquals(SignInActivity::class.java, launch(SplashActivity::class.java).javaClass)
    }
}
