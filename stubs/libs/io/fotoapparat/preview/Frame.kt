// Stand-in for Fotoapparat's preview frame (io.fotoapparat:fotoapparat), a camera device library
// that no registry serves. The stand-in camera has no preview stream, so no frame is ever made and
// frame processors are never called.
package io.fotoapparat.preview

class Frame private constructor()

typealias FrameProcessor = (Frame) -> Unit
