package com.evrevex.android

import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun signedOutLaunchEndsOnSignIn() {
        val screen = AppStart.launch(SplashActivity::class.java)
        assertEquals(SignInActivity::class.java, screen.javaClass)
    }
}
