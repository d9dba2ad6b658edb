/*
 * Collector slot for a state flow, built on the internal slot type of kotlinx.coroutines, hence
 * the suppressed visibility checks. Emitters call makePending. Collectors call takePending and,
 * when nothing is pending, awaitPending to suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stateflow

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private object None
private object Pending

/**
 * A collector's place in a [StateFlowHolder]: null when free, [None] when waiting for nothing,
 * [Pending] when a new value arrived, or the suspended collector's continuation.
 */
internal class StateFlowSlot : AbstractSharedFlowSlot<StateFlowHolder<*>>() {
    private val state = atomic<Any?>(null)

    override fun allocateLocked(flow: StateFlowHolder<*>): Boolean {
        // Only a free slot can be taken, and a taken slot starts in the idle None state.
        if (state.value != null) return false
        state.value = None
        return true
    }

    override fun freeLocked(flow: StateFlowHolder<*>): Array<Continuation<Unit>?> {
        state.value = null
        return emptyArray()
    }

    /** A new value arrived: wakes the suspended collector, or marks the slot pending. */
    fun makePending() {
        state.loop { current ->
            when {
                current == null || current === Pending -> return
                current === None -> if (state.compareAndSet(current, Pending)) return
                else -> if (state.compareAndSet(current, None)) {
                    // The slot goes back to None before the waiting collector resumes, so the next
                    // value can mark it Pending again; a failed compare-and-set runs the loop
                    // again.
                    @Suppress("UNCHECKED_CAST")
                    (current as Continuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    /** Whether a value arrived since the last call. */
    fun takePending(): Boolean = state.getAndSet(None) === Pending

    /**
     * When the slot is not None, for example Pending after makePending, the collector resumes at
     * once instead of waiting.
     */
    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { continuation ->
        if (!state.compareAndSet(None, continuation)) continuation.resume(Unit)
    }
}
