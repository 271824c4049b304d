// Stand-in for Fotoapparat's camera configuration (io.fotoapparat:fotoapparat), a camera device
// library that no registry serves.
package io.fotoapparat.configuration

import io.fotoapparat.preview.FrameProcessor
import io.fotoapparat.selector.AntiBandingModeSelector
import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.QualitySelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.SensorSensitivitySelector

/**
 * Every argument must be passed here, unlike Fotoapparat, whose CameraConfiguration gives each
 * parameter a default.
 */
class CameraConfiguration(
        val flashMode: FlashSelector,
        val focusMode: FocusModeSelector,
        val jpegQuality: QualitySelector,
        val frameProcessor: FrameProcessor?,
        val previewFpsRange: FpsRangeSelector,
        val antiBandingMode: AntiBandingModeSelector,
        val sensorSensitivity: SensorSensitivitySelector?,
        val previewResolution: ResolutionSelector,
        val pictureResolution: ResolutionSelector
)
