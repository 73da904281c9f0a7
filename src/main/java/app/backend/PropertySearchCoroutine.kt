@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.backend

import android.util.Log
import com.cylelix.app.data.Property
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import viewmodel.EmptyState
import viewmodel.ErrorState
import app.ui.ListingViewModel
import app.ui.LoadingState
import app.ui.ReviewErrorState
import viewmodel.ReviewLoadingState
import app.ui.ReviewsViewModel
import app.ui.SuccessState

// Suspend lambdas from several call sites share this class; caseId selects the body.
class PropertySearchCoroutine(@JvmField val captured: Any?, completion: Continuation<Any?>?, @JvmField val caseId: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Defaults caseId to 12, where captured is a block that gets this coroutine as its
     * continuation.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : this(block, completion, 12)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance through create, so the receiver only acts as a factory
        // and its own label stays 0. The first argument is dropped, because create ignores it.
        val coroutine = create(p1, p2 as Continuation<*>) as PropertySearchCoroutine
        return when (caseId) {
            15 -> {
                // This body never completes normally
                coroutine.invokeSuspend(Result.success(Unit))
                // Whatever invokeSuspend returns is discarded here, so callers of a case 15 lambda
                // always get COROUTINE_SUSPENDED back. That body can only return that marker or
                // throw.
                COROUTINE_SUSPENDED
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * label is 0 on first entry. It is set to the next value before every suspending call so that
     * the resume takes the right branch. Any value a case does not expect throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                // getFeaturedProperties
                var snapshotResult: Any? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        Log.d("PropertySearch", "getFeaturedProperties: limit = 20")
                        try {
                            // At most 20 documents are fetched from "properties", with no ordering
                            // applied.
                            val task = ((captured as a1.v_2).c as FirebaseFirestore).collection("properties").limit(20L).get()
                            label = 1
                            // label is set to 1 before the await, so on resume the snapshot is
                            // read from result and not fetched again.
                            snapshotResult = ad.f_2.i(task, this)
                            if (snapshotResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            Log.e("PropertySearch", "getFeaturedProperties: Error", e)
                            return emptyList<Property>()
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                            snapshotResult = result.getOrNull()
                        } catch (e: Exception) {
                            Log.e("PropertySearch", "getFeaturedProperties: Error", e)
                            return emptyList<Property>()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // If the resumed value is not a QuerySnapshot, the cast throws and the catch
                    // below turns that into an empty list.
                    val snapshot = snapshotResult as QuerySnapshot
                    Log.d("PropertySearch", "getFeaturedProperties: Found ${snapshot.size()} documents")
                    val properties = snapshot.toObjects(Property::class.java)
                    Log.d("PropertySearch", "getFeaturedProperties: Deserialized ${properties.size} properties")
                    // The guard keeps the log of the first element from indexing an empty list.
                    if (properties.isNotEmpty()) {
                        Log.d("PropertySearch", "getFeaturedProperties: First property id = ${properties[0].id}, propertyId = ${properties[0].propertyId}, title = ${properties[0].title}, price = ${properties[0].price}")
                    }
                    return properties
                } catch (e: Exception) {
                    Log.e("PropertySearch", "getFeaturedProperties: Error", e)
                    return emptyList<Property>()
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (captured as a1.v_2).c as s.l_2
                        val spec = s.d_2.p(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (s.d_2.i(animatable, 0.0f, spec, true, null, this, 8) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                val owner = captured as f6.o
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val changes = e1.v_2.C(b3.c_2(owner, 2))
                        val transform = a1.r0_2(owner, null, 18)
                        val flow = ac.k_2(aa.n_2(transform, null), changes, EmptyCoroutineContext, -2, yb.b_2.SUSPEND)
                        label = 1
                        if (flow.collect(f6.j_2(owner), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // Loads the properties of the signed-in host
                val viewModel = captured as ListingViewModel
                val uiState = viewModel.uiState
                val resumedLabel = label
                // Loading is emitted only on first entry, so resuming after the query does not
                // emit it a second time.
                if (resumedLabel == 0) {
                    result.throwOnFailure()
                    uiState.k(null, LoadingState)
                } else if (resumedLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val snapshotResult: Any?
                    if (resumedLabel == 0) {
                        val uid = viewModel.authRepository.auth.currentUser?.uid
                        // With no signed-in user the query is never sent and the state becomes an
                        // error.
                        if (uid == null) {
                            uiState.k(null, ErrorState("User not authenticated"))
                            return Unit
                        }
                        // Only documents whose hostId equals the current user's uid are matched.
                        val task = viewModel.firestore.collection("properties").whereEqualTo("hostId", uid).get()
                        label = 1
                        snapshotResult = ad.f_2.i(task, this)
                        if (snapshotResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.throwOnFailure()
                        snapshotResult = result.getOrNull()
                    }
                    val properties = ArrayList<Property>()
                    // Documents whose toObject returns null are skipped. For example, 3 documents
                    // with 1 null result give 2 properties.
                    for (document in (snapshotResult as QuerySnapshot).documents) {
                        val property = document.toObject(Property::class.java)
                        if (property != null) {
                            properties.add(property)
                        }
                    }
                    // No documents, or only skipped ones, give EmptyState rather than a success
                    // state with an empty list.
                    if (properties.isEmpty()) {
                        uiState.k(null, EmptyState)
                        return Unit
                    }
                    uiState.k(null, SuccessState(properties))
                    return Unit
                } catch (e: Exception) {
                    // A query failure or a bad snapshot cast ends here. A null message becomes
                    // "Unknown error".
                    uiState.k(null, ErrorState(e.message ?: "Unknown error"))
                    return Unit
                }
            }
            4 -> {
                // Loads a property, then collects its reviews
                val viewModel = captured as ReviewsViewModel
                val propertyId = viewModel.propertyId
                val uiState = viewModel.uiState
                val resumedLabel = label
                if (resumedLabel == 0) {
                    result.throwOnFailure()
                    uiState.k(null, ReviewLoadingState)
                } else if (resumedLabel != 1 && resumedLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val propertyResult: Any?
                    when (resumedLabel) {
                        0 -> {
                            label = 1
                            propertyResult = wb.e0_2.K(dc.d_2.c, a1.r0_2(viewModel.propertyRepository, propertyId, null, 1), this)
                            if (propertyResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.throwOnFailure()
                            propertyResult = result.getOrNull()
                        }
                        else -> {
                            result.throwOnFailure()
                            return Unit
                        }
                    }
                    val property = propertyResult as Property?
                    if (property == null) {
                        uiState.k(null, ReviewErrorState("Property not found"))
                        return Unit
                    }
                    val reviews = zb.l0_2.g(a1.j_2(viewModel.reviewRepository, propertyId, null, 6))
                    // The label is set to 2 before collecting, so the resume returns straight away
                    // and does not reload the property.
                    label = 2
                    if (reviews.collect(a1.p1_2(1, viewModel, property), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                } catch (e: Exception) {
                    uiState.k(null, ReviewErrorState(e.message ?: "Unknown error"))
                    return Unit
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (captured as g7.h_2).b
                        label = 1
                        val mutex = a7.j0_2.a(store.a)
                        if (mutex.e(s4.c_2(a7.f0_2(store, null, 0), null, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as h3.e_2
                        label = 1
                        if (owner.c(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as r0.i
                        label = 1
                        if (wb.e0_2.l(a7.f0_2(owner, null, 8), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as i7.m_2
                        val flow = owner.a.c as zb.c_2
                        val action = a1.r0_2(owner, null, 25)
                        label = 1
                        if (zb.l0_2.i(flow, action, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                val node = captured as n2.l0_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = node.u
                        // The label is set to 2 here. Labels 1 and 2 are handled the same way on
                        // resume.
                        label = 2
                        if (handler.invoke(node, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1, 2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = (captured as o5.a_2).a
                        label = 1
                        // The value from source.b is returned as is. When it suspends, the resume
                        // at label 1 returns the resumed value instead.
                        return source.b(this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as s.y0_2
                        label = 1
                        if (s.y0_2.A(owner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = captured as Function1<Continuation<Any?>, Any?>
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                val source = captured as u.z_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val firstRef = kotlin.jvm.internal.w_2()
                        val secondRef = kotlin.jvm.internal.w_2()
                        val thirdRef = kotlin.jvm.internal.w_2()
                        val interactions = source.s.a()
                        val collector = ac.j_2(firstRef, secondRef, thirdRef, source, 2)
                        label = 1
                        if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val owner = captured as u.f0_2
                        label = 1
                        if (u0.a_2.c(owner, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // Endless loop: waits on the channel and on frames while there is something to update
                val owner = captured as u.q0_2
                val resumedLabel = label
                when (resumedLabel) {
                    0, 1 -> result.throwOnFailure()
                    // Label 2 means a frame wait just finished, so the pending d() call on the
                    // current x runs before the channel wait.
                    2 -> {
                        result.throwOnFailure()
                        val current = owner.x
                        if (current != null) {
                            (current as u.c1_2).d()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When resuming at label 1 the channel wait has just finished, so the first wait
                // is skipped and the loop starts at once. Labels 0 and 2 wait on the channel
                // first, if there is one.
                if (resumedLabel != 1) {
                    val channel = owner.C
                    if (channel != null) {
                        label = 1
                        if (channel.j(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                while (true) {
                    if (owner.x != null) {
                        val frameCallback = t0.e0_2(2)
                        label = 2
                        // The label is set to 2 before suspending, so the resume runs the d() call
                        // that this branch would otherwise run inline.
                        if (e1.v_2.s(context).a(e1.x0(frameCallback, 0), this) === COROUTINE_SUSPENDED) break
                        val current = owner.x
                        if (current != null) {
                            (current as u.c1_2).d()
                        }
                    }
                    val channel = owner.C
                    if (channel != null) {
                        label = 1
                        if (channel.j(this) === COROUTINE_SUSPENDED) break
                    }
                }
                // Reached only through a break, which happens when a wait has suspended. The loop
                // has no other exit, so case 15 never returns a value.
                return COROUTINE_SUSPENDED
            }
            16 -> {
                // Waits for running requests, then shuts down the cached clients
                val engine = captured as OkHttpEngine
                val resumedLabel = label
                if (resumedLabel == 0) {
                    result.throwOnFailure()
                } else if (resumedLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (resumedLabel == 0) {
                        // The job is looked up by key in requestsJob. If the key is missing, !!
                        // throws inside the try, so the clients are still shut down.
                        val job = engine.requestsJob[wb.z_2.b]!! as wb.g1_2
                        label = 1
                        if (job.join(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    for (entry in engine.clientCache.entries) {
                        val client = entry.value
                        // evictAll closes the idle pooled connections. shutdown makes the executor
                        // refuse new tasks while already queued calls still finish.
                        client.connectionPool.evictAll()
                        client.dispatcher.executorService.shutdown()
                    }
                    throw e
                }
                // Reached once the job has joined, either inline or on resume at label 1. The
                // cleanup is the same as on the failure path.
                for (entry in engine.clientCache.entries) {
                    val client = entry.value
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = (captured as q5.a_2).f as yb.f_2
                        label = 1
                        // Same pattern as case 10: either the direct result or, after a resume,
                        // the resumed value is the coroutine's result.
                        return wb.e0_2.l(r0.a_2(channel, null, 13), this)
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            18 -> {
                val owner = captured as y1.s_2?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A null owner ends at once, with no suspending call and no call to a.
                        if (owner == null) return Unit
                        label = 1
                        if (wb.e0_2.m(300L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs either after a call that did not suspend or after the resume at label 1.
                // The owner is non-null in both cases because of the earlier check.
                y1.s_2.a(owner)
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (captured as z0.n4_2).e
                        label = 1
                        if (s.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = captured as s.c_2
                        label = 1
                        if (s.c_2.c(animatable, 0.0f, null, null, this, 14) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                val owner = captured as z0.w8_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val ref = kotlin.jvm.internal.w_2()
                        val interactions = owner.s.a()
                        val collector = a1.p1_2(6, ref, owner)
                        label = 1
                        if (interactions.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val block = captured as io.ktor.utils.io.jvm.javaio.a_2
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    @JvmField
    var label = 0

    /**
     * create ignores value and copies captured and caseId. The new instance therefore starts at
     * label 0 with the same body.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PropertySearchCoroutine(captured, completion as Continuation<Any?>, caseId) as Continuation<Unit>
}
