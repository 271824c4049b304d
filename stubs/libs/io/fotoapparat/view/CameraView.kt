// Stand-in for Fotoapparat's CameraView (io.fotoapparat:fotoapparat), a camera device library that
// no registry serves: the layout that holds the camera preview.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
