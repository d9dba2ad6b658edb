/*
 * Wraps a FlowCollector so that a subscription action runs before values flow. onSubscription runs
 * the action on a SafeCollector over the delegate and releases it even on failure, then repeats
 * this for a nested wrapper. emit only forwards to the delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stateflow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class SubscriptionAwareCollector<T>(
    var delegate: FlowCollector<T>,
    var subscriptionAction: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {
    suspend fun onSubscription() {
        val innerCollector = SafeCollector(delegate, currentCoroutineContext())
        try {
            innerCollector.subscriptionAction()
        } finally {
            innerCollector.releaseIntercepted()
        }
        (delegate as? SubscriptionAwareCollector<T>)?.onSubscription()
    }

    override suspend fun emit(value: T) = delegate.emit(value)
}
