// Stand-in for Fotoapparat's configuration update (io.fotoapparat:fotoapparat), a camera device
// library that no registry serves: a null selector keeps the current value.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector

class UpdateConfiguration(val flashMode: FlashSelector? = null)
