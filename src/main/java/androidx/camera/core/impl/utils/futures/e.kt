/*
 * Bundles fifteen deferred actions behind one Runnable. The int b picks the action, and the two
 * stored objects c and d are cast to whatever that action needs, so the creator must pair b with
 * matching argument types or run() throws ClassCastException. The actions complete one future and
 * cancel another, prepare surfaces for a dual camera processor, forward Room invalidations and
 * transaction scheduling, and notify WorkManager listeners. Others publish a camera provider, show
 * a lock, send an accessibility event and run Sentry tasks with error logging. No state is kept
 * between runs beyond what the passed objects hold.
 */
package androidx.camera.core.impl.utils.futures

import android.app.Activity
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Choreographer
import android.view.Surface
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualOpenGlRenderer
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.MutableLiveData
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.ListenableWorker
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.dorlezo.barcodescanner.CameraXViewModel
import com.dorlezo.locking.controllers.LockManagerActivityListener
import com.google.common.util.concurrent.ListenableFuture

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Runs one of several deferred tasks, selected by [b], on the objects [c] and [d].
 */
class e(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (b) {
            // Completes the completer with null before cancelling the other future, with
            // interruption allowed.
            0 -> {
                (c as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (d as ListenableFuture<*>).cancel(true)
            }
            1 -> {
                val processor = c as DualSurfaceProcessor
                val executor: Executor = processor.c
                val output = d as SurfaceOutput
                // The surface obtained from the output is handed to processor.a and also recorded
                // in h against that output.
                val surface = output.getSurface(executor, androidx.camera.core.internal.b_2(1, processor, output))
                processor.a.g(surface)
                processor.h.put(output, surface)
            }
            2 -> {
                // Increments e and calls GLUtils on renderer fields. It then builds a
                // SurfaceTexture from texture n when request.f is true, and from texture o
                // otherwise.
                val processor = c as DualSurfaceProcessor
                processor.e++
                val request = d as SurfaceRequest
                val renderer: DualOpenGlRenderer = processor.a
                GLUtils.d(renderer.a, true)
                GLUtils.c(renderer.c)
                val isPrimary = request.f
                val textureId = if (isPrimary) renderer.n else renderer.o
                val texture = SurfaceTexture(textureId)
                val resolution: Size = request.b
                // The buffer takes the request's resolution, so a 1280x720 request yields a
                // 1280x720 buffer, before a Surface wraps it.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                request.provideSurface(
                    surface,
                    processor.c,
                    androidx.camera.core.processing.concurrent.a_2(processor, texture, surface)
                )
                // The same flag decides whether the texture is stored in i or j. Only the texture
                // stored in j registers the processor as its frame-available listener, with
                // callbacks delivered on the Handler processor.d.
                if (isPrimary) {
                    processor.i = texture
                } else {
                    processor.j = texture
                    texture.setOnFrameAvailableListener(processor, processor.d)
                }
            }
            3 -> DispatchQueue.a(c as DispatchQueue, d as Runnable)
            4 -> {
                // After this cast, c is smart-cast to MultiInstanceInvalidationClient. The table
                // names are then spread as varargs.
                c as MultiInstanceInvalidationClient
                val tables = d as Array<String>
                c.invalidationTracker.notifyObserversByTableNames(*tables)
            }
            5 -> {
                val command = c as Runnable
                val executor = d as TransactionExecutor
                // The finally block makes scheduleNext run even when the command throws, so queued
                // work keeps advancing while the exception still propagates.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            6 -> {
                val processor = c as Processor
                val id = d as WorkGenerationalId
                // Listeners are iterated while holding the lock k, and each is told that id
                // executed, with false passed for the flag.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, false)
                    }
                }
            }
            7 -> `DefaultInAppMessageViewWrapper$open$2`.a(c as DefaultInAppMessageViewWrapper, d as ViewGroup)
            8 -> {
                val viewModel = c as CameraXViewModel
                val future: Future<*> = d as ListenableFuture<*>
                // future.get() blocks until the provider future completes. On ExecutionException
                // or InterruptedException the LiveData is left unset.
                try {
                    val liveData = viewModel.cameraProviderLiveData as MutableLiveData<Any?>?
                    liveData!!.setValue(future.get())
                } catch (e1: ExecutionException) {
                } catch (e1: InterruptedException) {
                }
            }
            9 -> {
                val listener = c as LockManagerActivityListener
                // pendingRunnable is cleared only after showLock returns.
                listener.lockManager.showLock(d as Activity)
                listener.pendingRunnable = null
            }
            10 -> (c as AccessibilityManager).sendAccessibilityEvent(d as AccessibilityEvent)
            11 -> {
                val worker = c as ConstraintTrackingWorker
                val innerFuture = d as ListenableFuture<ListenableWorker.Result>
                // Under lock g, if h is set the outer future i resolves to Retry instead of
                // adopting the inner future. Otherwise i follows innerFuture's outcome.
                synchronized(worker.g) {
                    if (worker.h) {
                        val future: SettableFuture<ListenableWorker.Result> = worker.i
                        future.set(ListenableWorker.Result.Retry())
                    } else {
                        worker.i.setFuture(innerFuture)
                    }
                }
            }
            12 -> {
                val collector = c as SentryFrameMetricsCollector
                // Choreographer.getInstance throws on a thread without a Looper. Any failure is
                // logged at ERROR through d and leaves k unchanged.
                try {
                    collector.k = Choreographer.getInstance()
                } catch (e1: Throwable) {
                    val level = SentryLevel.ERROR
                    (d as AndroidLogger).log(
                        level,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e1
                    )
                }
            }
            13 -> {
                val task = c as io.sentry.android.replay.b_2
                val options = d as SentryOptions
                // Exceptions from the task are caught and logged at ERROR through the options'
                // logger rather than rethrown.
                try {
                    task.run()
                } catch (e1: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Failed to execute task WindowRecorder.capture", e1)
                }
            }
            else -> {
                // Any b other than 0 through 13 lands here. It runs the same task type as branch
                // 13 and differs only in the logged message.
                val task = c as io.sentry.android.replay.b_2
                val options = d as SentryOptions
                try {
                    task.run()
                } catch (e1: Throwable) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed to execute task ReplayIntegration.finalize_previous_replay",
                        e1
                    )
                }
            }
        }
    }
}
