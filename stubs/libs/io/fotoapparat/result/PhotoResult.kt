// Stand-in for Fotoapparat's photo results (io.fotoapparat:fotoapparat), a camera device library
// that no registry serves.
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

/** A result computed on the camera's executor. */
class PendingResult<T> internal constructor(
        private val future: Future<T>,
        private val executor: Executor
) {

    internal fun <R> transform(function: (T) -> R): PendingResult<R> {
        val task = FutureTask<R> { function(future.get()) }
        executor.execute(task)
        return PendingResult(task, executor)
    }

    /** Calls back on the main thread with the result, or with null when it failed. */
    fun whenAvailable(callback: (T?) -> Unit) {
        executor.execute {
            val result = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }
}

/** A photo taken by the camera, as JPEG bytes. */
class PhotoResult internal constructor(private val pendingJpeg: PendingResult<ByteArray>) {

    fun saveToFile(file: File): PendingResult<Unit> =
            pendingJpeg.transform { jpeg -> file.writeBytes(jpeg) }
}
