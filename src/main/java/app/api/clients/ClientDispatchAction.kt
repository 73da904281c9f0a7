/*
 * Runs one of several actions on a single target, chosen by an integer code fixed at construction,
 * and returns that action's result when invoked with no arguments. Each code casts the target to
 * the type it expects, so a mismatched target fails with ClassCastException.
 */
package app.api.clients

import com.algolia.client.api.IngestionClient
import com.algolia.client.api.InsightsClient
import com.algolia.client.api.PersonalizationClient
import com.algolia.client.api.QuerySuggestionsClient
import com.algolia.client.api.RecommendClient
import com.algolia.client.api.SearchClient
import kotlin.coroutines.resume

class ClientDispatchAction(
    @JvmField val target: Any,
    @JvmField val dispatch: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when(dispatch) {
        0 -> IngestionClient.a(target as IngestionClient)
        1 -> InsightsClient.a(target as InsightsClient)
        2 -> PersonalizationClient.a(target as PersonalizationClient)
        3 -> QuerySuggestionsClient.a(target as QuerySuggestionsClient)
        4 -> RecommendClient.a(target as RecommendClient)
        5 -> SearchClient.a(target as SearchClient)
        6 -> (yb.n_2.a((target as yb.j_2).d()) as w.d1_2)
        7 -> {
            s2.j_2.j(target as y0.a_2)
            Unit
        }
        8 -> {
            (target as z0.o4_2).e.invoke()
            Unit
        }
        9 -> (target as z0.f7_2).b
        10 -> {
            val continuation = (target as z0.m7_2).b
            // The continuation is resumed only while it is still active, so one that was already
            // resumed or cancelled is left alone; true is returned either way.
            if (continuation.isActive) {
                continuation.resume(z0.x7_2.Dismissed)
            }
            true
        }
        else -> (target as Array<*>).iterator()
    }
}
