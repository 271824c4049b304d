// Stand-in for Fotoapparat's camera parameters (io.fotoapparat:fotoapparat), a camera device
// library that no registry serves.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int)

data class FpsRange(val min: Int, val max: Int)

enum class ScaleType { CenterCrop }

enum class Flash { Off, On }

enum class FocusMode { ContinuousFocusPicture, AutoFocus, Fixed }

enum class AntiBandingMode { Auto, HZ50, HZ60, None }
