/*
 * Exposes the suspending Topics request as a Guava ListenableFuture for callers that don't use
 * coroutines. The file-level suppression lets it call the library's internal asListenableFuture
 * helper. create returns null when TopicsManager.obtain gives no manager, so callers must check
 * for null first. Otherwise each getTopicsAsync call starts a coroutine and wraps its Deferred
 * result as a future.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsFutures {
    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsFutures? {
            val topicsManager = TopicsManager.obtain(context)
            if (topicsManager != null) {
                return Api33Impl(topicsManager)
            }
            return null
        }
    }

    class Api33Impl(private val topicsManager: TopicsManager) : TopicsFutures() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Each call makes a new scope on the main dispatcher with no parent Job, so the
            // request isn't tied to any lifecycle.
            return CoroutineScope(Dispatchers.Main).async {
                topicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }
}
