package com.evrevex.android.activities.camera2

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import com.evrevex.android.MyApplication
import com.evrevex.android.R
import com.evrevex.android.services.TrackingService
import com.evrevex.android.view_models.CameraViewModel


import javax.inject.Inject

/**
 * Takes the receipt photo with the device's camera app, saves it as cacheDir/receipt.jpg through
 * CameraViewModel and opens PreviewActivity on it.
 */
class CameraFragment : Fragment() {

    @Inject
    lateinit var trackingService: TrackingService

    lateinit var viewModel: CameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments are not in the activity injector map, so the component injects this directly.
        MyApplication.graph.inject(this)

        viewModel = ViewModelProviders.of(this).get(CameraViewModel::class.java)
        // true once the photo is written, false when writing it failed; null after a reset.
        viewModel.liveData.observe(this, Observer { saved ->
            if (saved == true) {
                viewModel.reset()
                startActivity(Intent(activity, PreviewActivity::class.java))
            } else if (saved == false) {
                viewModel.reset()
                Toast.makeText(context, "Unable to save photo", Toast.LENGTH_LONG).show()
            }
        })

        // The camera opens at once; the button is there for a retake after a cancel or a back.
        if (savedInstanceState == null) {
            takePhoto()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.camera_fragment, container, false)
        view.findViewById<Button>(R.id.capture).setOnClickListener {
            takePhoto()
        }
        return view
    }

    private fun takePhoto() {
        trackingService.info("take photo")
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
