/*
 * Runs one of three deferred tasks chosen by b, casting the four untyped fields to the types that
 * task needs, so a wrong combination fails with ClassCastException only when run is called. Cases
 * 0 and 1 are built by f.attachCompleter. They pass a dynamic range and a map to e on the
 * processor's a, then report to a future's completer. Any other b asks PixelCopy to copy a window
 * into a bitmap for a ScreenshotRecorder.
 */
package androidx.camera.core.processing

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.camera.core.DynamicRange
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import io.sentry.SentryLevel
import io.sentry.android.replay.ScreenshotRecorder

class a_2(
    @JvmField val b: Int,
    @JvmField val f: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
) : Runnable {
    override fun run() {
        // b selects which task this runnable performs.
        when (this.b) {
            0 -> {
                val defaultSurfaceProcessor = this.f as DefaultSurfaceProcessor
                val dynamicRange = this.c as DynamicRange?
                val map = this.d as Map<*, *>?
                val completer = this.e as CallbackToFutureAdapter.Completer<Any?>
                // Only a RuntimeException reaches the completer's d. An Error thrown by e
                // propagates out of run, and the completer then gets neither b nor d.
                try {
                    defaultSurfaceProcessor.a.e(dynamicRange, map)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.d(e)
                }
            }
            1 -> {
                val dualSurfaceProcessor = this.f as DualSurfaceProcessor
                val dynamicRange2 = this.c as DynamicRange?
                val map2 = this.d as Map<*, *>?
                val completer2 = this.e as CallbackToFutureAdapter.Completer<Any?>
                try {
                    dualSurfaceProcessor.a.e(dynamicRange2, map2)
                    completer2.b(null)
                } catch (e2: RuntimeException) {
                    completer2.d(e2)
                }
            }
            else -> {
                val screenshotRecorder = this.f as ScreenshotRecorder
                val window = this.c as Window
                val bitmap = this.d as Bitmap
                val view = this.e as View
                try {
                    screenshotRecorder.m.set(false)
                    // PixelCopy.request returns before the copy finishes, and the listener built
                    // from the recorder, bitmap and view receives the result later.
                    PixelCopy.request(window, bitmap, io.sentry.android.replay.d(screenshotRecorder, bitmap, view), screenshotRecorder.d.a)
                } catch (e3: Throwable) {
                    screenshotRecorder.c.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e3)
                    // Once recycled, the bitmap must not be drawn or reused.
                    bitmap.recycle()
                }
            }
        }
    }
}
