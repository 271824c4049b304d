package com.evrevex.android.activities.camera2

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.evrevex.android.R

/**
 * Hosts CameraFragment, which takes the photo and opens PreviewActivity.
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera_activity)
        supportActionBar?.hide()
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CameraFragment())
                    .commit()
        }
    }
}
