// Stand-in for Fotoapparat's selectors (io.fotoapparat:fotoapparat), a camera device library that
// no registry serves: each selector picks one value from what the camera offers, or null.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias FlashSelector = Iterable<Flash>.() -> Flash?
typealias FocusModeSelector = Iterable<FocusMode>.() -> FocusMode?
typealias AntiBandingModeSelector = Iterable<AntiBandingMode>.() -> AntiBandingMode?
typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?
typealias SensorSensitivitySelector = Iterable<Int>.() -> Int?
typealias QualitySelector = IntRange.() -> Int?
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?

private fun <T> single(value: T): Iterable<T>.() -> T? = { find { it == value } }

/** The first selector that finds a value wins. */
fun <T> firstAvailable(vararg selectors: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
        { selectors.asSequence().map { it(this) }.firstOrNull { it != null } }

fun back(): LensPositionSelector = single(LensPosition.Back)

fun off(): FlashSelector = single(Flash.Off)

fun on(): FlashSelector = single(Flash.On)

fun continuousFocusPicture(): FocusModeSelector = single(FocusMode.ContinuousFocusPicture)

fun autoFocus(): FocusModeSelector = single(FocusMode.AutoFocus)

fun fixed(): FocusModeSelector = single(FocusMode.Fixed)

fun auto(): AntiBandingModeSelector = single(AntiBandingMode.Auto)

fun hz50(): AntiBandingModeSelector = single(AntiBandingMode.HZ50)

fun hz60(): AntiBandingModeSelector = single(AntiBandingMode.HZ60)

fun none(): AntiBandingModeSelector = single(AntiBandingMode.None)

fun highestFps(): FpsRangeSelector = { maxWith(compareBy<FpsRange>({ it.max }, { it.min })) }

fun lowestSensorSensitivity(): SensorSensitivitySelector = { min() }

fun manualJpegQuality(quality: Int): QualitySelector = { if (quality in this) quality else null }
