/*
 * Routes analytics events and API requests into a DispatchManager queue, then sends each request
 * either to a local executor or to the network executor. DispatchEvent messages from the internal
 * messenger are unpacked and forwarded to the matching queue method. start() launches one
 * background coroutine that waits for queued requests and executes them. restart() cancels that
 * coroutine, makes sure a request is queued, dispatches one at once, and then flushes the
 * messenger. A ReentrantLock guards the started flag and the loop job.
 */
package app.events

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class EventManager(
        private val appConfigurationProvider: BrazeConfigurationProvider,
        internalIEventMessenger: EventMessenger,
        private val requestExecutor: RequestExecutor,
        private val dispatchManager: DispatchManager,
        private val mockAllNetworkRequests: Boolean
) : EventPublisher {
    private val lock = ReentrantLock()
    /**
     * Receives local requests, and every request when mockAllNetworkRequests is true, so no
     * network executor is used in that mode.
     */
    private val requestQueue = LocalRequestExecutor(internalIEventMessenger, mockAllNetworkRequests)
    @Volatile
    private var started = false
    @Volatile
    private var flushThread: Job? = null

    init {
        // The subscription is made at construction, so DispatchEvents are queued even before
        // start() launches the flush loop.
        internalIEventMessenger.subscribe(DispatchEvent::class.java) { message: DispatchEvent ->
            dispatchMessage(this, internalIEventMessenger, message)
        }
    }

    override fun publishEvent(event: AppEvent) {
        dispatchManager.addEvent(event)
    }

    fun addPendingEvent(event: AppEvent) {
        dispatchManager.addPendingEvent(event)
    }

    fun sendRequest(internalEventPublisher: EventMessenger, request: ApiRequest) {
        dispatchManager.addRequest(internalEventPublisher, request)
    }

    fun flushSession(sessionId: SessionId) {
        dispatchManager.flushPendingEvents(sessionId)
    }

    /**
     * Cancels the flush loop, adds a base request if needed and
     * dispatches the next pending request.
     */
    fun restart(eventMessenger: EventMessenger) {
        // The job is cancelled and cleared under the same lock that start() uses, so the two never
        // touch flushThread at the same time.
        lock.withLock {
            flushThread?.cancel()
            flushThread = null
        }
        // A base request is added only when the queue is empty, so the poll below has a request to
        // dispatch even if nothing was queued.
        if (dispatchManager.hasPendingRequests()) {
            // noop
        } else {
            dispatchManager.addRequest(eventMessenger, createBaseRequest())
        }
        dispatchManager.pollRequest()?.let { dispatchRequest(it) }
        eventMessenger.flush()
    }

    /**
     * Same routing rule as executeRequest: a local request, or any request when mocking is on,
     * goes to requestQueue, and everything else goes to requestExecutor.
     */
    private fun dispatchRequest(request: ApiRequest) {
        if (request.isLocal() || mockAllNetworkRequests) {
            requestQueue.dispatch(request)
        } else {
            requestExecutor.dispatch(request)
        }
    }

    private fun executeRequest(request: ApiRequest) {
        if (request.isLocal() || mockAllNetworkRequests) {
            requestQueue.execute(request)
        } else {
            requestExecutor.execute(request)
        }
    }

    private fun createBaseRequest(): BaseRequest {
        return BaseRequest(appConfigurationProvider.baseUrlForRequests)
    }

    private fun startFlushLoop() = BrazeCoroutineScope.launch {
        // The loop runs until the job is cancelled; a failure from awaitRequest or an execute call
        // is only logged, and the loop checks isActive again.
        while (isActive) {
            try {
                dispatchManager.awaitRequest().let { executeRequest(it) }
            } catch (e: Exception) {
                BrazeLogger.brazelog(TAG, BrazeLogger.Priority.V, e) { "Automatic thread interrupted! This is usually the result of calling changeUser(). [$e]" }
            }
        }
    }

    fun start() {
        lock.withLock {
            // A repeated call returns early, so at most one flush loop is launched through
            // start().
            if (started) {
                BrazeLogger.brazelog(TAG) { "EventManager already started" }
                return
            }
            flushThread = startFlushLoop()
            started = true
        }
    }

    companion object {
        private val TAG = BrazeLogger.getBrazeLogTag(EventManager::class.java)

        private fun dispatchMessage(eventManager: EventManager, internalEventMessenger: EventMessenger, message: DispatchEvent) {
            // A null payload for the chosen type makes that branch do nothing, and unlisted types
            // are ignored.
            val (type, event, sessionId, request) = message
            when (type) {
                DispatchEvent.Type.ADD_PENDING_BRAZE_EVENT -> event?.let { eventManager.addPendingEvent(it) }
                DispatchEvent.Type.ADD_BRAZE_EVENT -> event?.let { eventManager.publishEvent(it) }
                DispatchEvent.Type.FLUSH_PENDING_BRAZE_EVENTS -> sessionId?.let { eventManager.flushSession(it) }
                DispatchEvent.Type.ADD_REQUEST -> request?.let { eventManager.sendRequest(internalEventMessenger, it) }
                else -> {}
            }
        }
    }
}
