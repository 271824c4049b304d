package com.evrevex.android.activities.camera3

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.Toast

import com.evrevex.android.R
import com.evrevex.android.view_models.CameraViewModel


/**
 * Takes the receipt photo with the device's camera app, saves it as cacheDir/receipt.jpg through
 * CameraViewModel and opens NewPreviewActivity on it.
 */
class MainActivity : AppCompatActivity() {

    lateinit var viewModel: CameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        supportActionBar?.hide()

        viewModel = ViewModelProviders.of(this).get(CameraViewModel::class.java)
        // true once the photo is written, false when writing it failed; null after a reset.
        viewModel.liveData.observe(this, Observer { saved ->
            if (saved == true) {
                viewModel.reset()
                // NewPreviewActivity goes back to this camera (not Fotoapparat) when the flag is
                // false.
                val intent = Intent(this, NewPreviewActivity::class.java)
                intent.putExtra("useFotoapparat", false)
                startActivity(intent)
            } else if (saved == false) {
                viewModel.reset()
                Toast.makeText(baseContext, "Unable to save photo", Toast.LENGTH_LONG).show()
            }
        })

        findViewById<Button>(R.id.capture).setOnClickListener {
            takePhoto()
        }

        // The camera opens at once; the button is there for a retake after a cancel or a back.
        if (savedInstanceState == null) {
            takePhoto()
        }
    }

    private fun takePhoto() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture, or one with no picture, saves nothing.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            viewModel.save(data)
        }
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 1
    }
}
