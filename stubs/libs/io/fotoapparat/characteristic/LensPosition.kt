// Stand-in for Fotoapparat's lens positions (io.fotoapparat:fotoapparat), a camera device library
// that no registry serves.
package io.fotoapparat.characteristic

enum class LensPosition { Back }
