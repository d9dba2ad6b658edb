@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stateflow

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.NULL

internal class StateFlowHolder<T>(
    initialState: Any?,
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, CancellableFlow<T> {
    override var value: T
        get() = NULL.unbox(_state.value)
        set(value) { updateState(null, value ?: NULL) }

    private val _state = atomic(initialState) // T | NULL

    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    override fun compareAndSet(expect: T, update: T): Boolean =
        updateState(expect ?: NULL, update ?: NULL)

    override fun tryEmit(value: T): Boolean {
        // Always succeeds, because only the latest value is kept and setting it never waits.
        this.value = value
        return true
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override fun createSlot() = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    override val replayCache: List<T>
        get() = listOf(value)

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()

        try {
            // The subscription action runs after the slot is allocated, and the loop reads the
            // latest state anyway, so values it sets are not missed.
            if (collector is SubscriptionAwareCollector<*>) collector.onSubscription()

            val collectorJob = currentCoroutineContext()[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)

            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so the most recent state is read here
                val newState = _state.value
                collectorJob?.ensureActive()
                // Null values are stored boxed as NULL, so a null oldState can only mean nothing
                // was emitted yet. The current value is therefore always delivered first, and
                // equal values are skipped after that.
                if (oldState === null || oldState != newState) {
                    collector.emit(NULL.unbox(newState))
                    oldState = newState
                }

                if (!slot.takePending()) { // try fast path without suspending first
                    slot.awaitPending() // only suspend for new values when needed
                }
            }
        } finally {
            // Collect only ends by an exception, so this is the only exit, and it frees the slot
            // on cancellation or collector failure.
            freeSlot(slot)
        }
    }

    /**
     * Sets the state to [newState] when [expectedState] is null or equal to the current state,
     * then marks the slots of all collectors as pending.
     * Returns false only when [expectedState] does not match the current state.
     */
    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // Plain sets pass a null expectedState and skip this check. compareAndSet boxes its
            // argument, so a null expect is compared as NULL.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // Setting an equal value leaves the sequence and slots untouched, so collectors are
            // not woken for it.
            if (oldState == newState) return true // Don't do anything if value is the same
            _state.value = newState

            curSequence = sequence

            // An odd sequence means another caller is already marking slots. Adding 2 keeps it odd
            // but changed, so that caller's recheck sees the difference and loops again: 3 becomes
            // 5.
            if (curSequence and 1 != 0) { // update is already in process
                // just return, the above state update will be noticed
                sequence = curSequence + 2 // change to the next sequence and return
                return true
            }
            curSequence++ // make it odd
            sequence = curSequence
            // Slots are read under the lock, but marking happens outside it, so the lock is held
            // only while the state and sequence change.
            curSlots = slots // read current reference to collectors under lock
        }
        /*
            Fire value updates outside of the lock.
            Loop until we're done firing all the changes.
         */
        while (true) {
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val oldSequence = curSequence
                curSequence = sequence
                // An equal sequence means no update arrived while slots were being marked. Adding
                // 1 makes it even again, so the next update starts its own marking pass: 5 becomes
                // 6.
                if (curSequence == oldSequence) { // nothing changed, we are done
                    sequence = oldSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSlots = slots
            }
        }
    }
}
