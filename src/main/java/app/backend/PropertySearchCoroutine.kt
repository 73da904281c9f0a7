/*
 * Runs one of several suspendable bodies picked by caseId: Firestore property queries, spring or
 * default animations to zero, view-model state loaders, a flow collector, and a plain captured
 * block. Each instance is a small state machine. invokeSuspend reads label, does the work up to
 * the first suspension point, and sets label before suspending so a resume enters the branch that
 * consumes the awaited value. invoke never runs the receiving instance itself: it builds a fresh
 * copy through create with the same captured and caseId, then starts it. All bodies read their
 * inputs only from captured, which each branch casts to the type it expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.backend

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import app.async.jobs.TaggedHolder
import com.cylelix.app.data.Property
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import app.ui.EmptyState
import app.ui.ErrorState
import app.ui.PropertyReviewsViewModel
import app.ui.LoadingState
import app.ui.ReviewErrorState
import app.ui.ReviewIdleState
import app.ui.HostListingsViewModel
import app.ui.SuccessState
import app.ui.Success
import app.async.jobs.MultiCaseSuspendLambda
import app.async.jobs.PropertyReviewsProducer
import app.trips.ui.TripsViewModel
import com.cylelix.app.data.Review
import com.google.firebase.auth.FirebaseAuth

// Suspend lambdas from several call sites share this class; caseId selects the body.
class PropertySearchCoroutine(@JvmField val captured: Any?, completion: Continuation<Any?>?, @JvmField val caseId: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Fixes caseId at 12, so the given block runs through the case 12 branch with this instance as
     * its continuation, and the body finishes with Unit.
     */
    constructor(block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : this(block, completion, 12)

    /**
     * The receiver is handed to create, which drops it, so bodies see only captured; a fresh
     * instance with label 0 lets the same lambda object be invoked many times without sharing
     * progress.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val coroutine = create(receiver, continuation as Continuation<*>) as PropertySearchCoroutine
        return when (caseId) {
            // No branch of invokeSuspend matches 15, so the else branch runs the captured block;
            // whatever it returns, the caller is told the coroutine suspended.
            15 -> {
                // This body never completes normally
                coroutine.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Called once with success(Unit) while label is 0, then again on each resume with the awaited
     * value or failure; it returns either COROUTINE_SUSPENDED or the body's final value.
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
                            // captured must be a TaggedHolder whose second slot is a
                            // FirebaseFirestore; the query asks for at most 20 documents.
                            val task = ((captured as TaggedHolder).second as FirebaseFirestore).collection("properties").limit(20L).get()
                            // Label is set before starting the await so that a later resume enters
                            // branch 1 instead of issuing the query again.
                            label = 1
                            // If the task has already finished, the snapshot comes back directly
                            // and control falls through to deserialization without suspending.
                            snapshotResult = suspend { task.await() }.startCoroutineUninterceptedOrReturn(this)
                            if (snapshotResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Exception) {
                            Log.e("PropertySearch", "getFeaturedProperties: Error", e)
                            // Failures while building or starting the query give an empty list
                            // instead of propagating to the caller.
                            return emptyList<Property>()
                        }
                    }
                    1 -> {
                        try {
                            // A failed task arrives here as a failed Result; rethrowing it inside
                            // the try maps it to an empty list like every other error.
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
                    val snapshot = snapshotResult as QuerySnapshot
                    Log.d("PropertySearch", "getFeaturedProperties: Found ${snapshot.size()} documents")
                    // Each document becomes one Property, so a snapshot of 20 documents gives a
                    // list of 20 items.
                    val properties = snapshot.toObjects(Property::class.java)
                    Log.d("PropertySearch", "getFeaturedProperties: Deserialized ${properties.size} properties")
                    // The guard keeps the index 0 access from throwing when the query matched
                    // nothing.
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
                        // Here captured is a TaggedHolder whose second slot holds the animation
                        // state to drive.
                        val animationState = (captured as TaggedHolder).second as AnimationState<Float, AnimationVector1D>
                        // A visibility threshold of 0.5 lets the animation count as settled once
                        // the value is within 0.5 of its target.
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (suspend { animationState.animateTo(0.0f, spec, true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A resumed animation only needs its failure checked; its result is not used
                    // and the body returns Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                // Loads the properties of the signed-in host
                val viewModel = captured as HostListingsViewModel
                val uiState = viewModel.uiState
                // The entry label is kept because label is overwritten to 1 before suspending, and
                // the branches below must follow the state the call started in.
                val resumedLabel = label
                if (resumedLabel == 0) {
                    result.throwOnFailure()
                    // Loading is shown only on first entry, not again when the query resumes.
                    uiState.value = LoadingState.instance
                } else if (resumedLabel != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val snapshotResult: Any?
                    if (resumedLabel == 0) {
                        // With no signed-in user, the state becomes an error and no query is sent.
                        val uid = (viewModel.authRepository.first as FirebaseAuth).currentUser?.uid
                        if (uid == null) {
                            uiState.value = ErrorState("User not authenticated")
                            return Unit
                        }
                        // Only documents whose hostId equals the current uid are fetched.
                        val task = viewModel.firestore.collection("properties").whereEqualTo("hostId", uid).get()
                        label = 1
                        snapshotResult = suspend { task.await() }.startCoroutineUninterceptedOrReturn(this)
                        if (snapshotResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        // Rethrowing inside the try turns a failed query into an ErrorState
                        // instead of an exception.
                        result.throwOnFailure()
                        snapshotResult = result.getOrNull()
                    }
                    val properties = ArrayList<Property>()
                    for (document in (snapshotResult as QuerySnapshot).documents) {
                        // Documents that toObject maps to null are skipped, so three documents
                        // with one null give a list of two.
                        val property = document.toObject(Property::class.java)
                        if (property != null) {
                            properties.add(property)
                        }
                    }
                    // An empty result shows EmptyState rather than a SuccessState holding an empty
                    // list.
                    if (properties.isEmpty()) {
                        uiState.value = EmptyState.INSTANCE
                        return Unit
                    }
                    uiState.value = SuccessState(properties)
                    return Unit
                } catch (e: Exception) {
                    // An exception without a message is shown as Unknown error.
                    uiState.value = ErrorState(e.message ?: "Unknown error")
                    return Unit
                }
            }
            4 -> {
                // Loads a property, then collects its reviews
                val viewModel = captured as PropertyReviewsViewModel
                val propertyId = viewModel.propertyId
                val uiState = viewModel.uiState
                // Labels mean: 0 first entry, 1 property load finished, 2 review collection
                // finished.
                val resumedLabel = label
                if (resumedLabel == 0) {
                    result.throwOnFailure()
                    uiState.value = ReviewIdleState.instance
                } else if (resumedLabel != 1 && resumedLabel != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val propertyResult: Any?
                    when (resumedLabel) {
                        0 -> {
                            label = 1
                            // The property is loaded on Dispatchers.IO by a MultiCaseSuspendLambda
                            // built from the repository and id; a suspended load resumes at label
                            // 1.
                            propertyResult = suspend { withContext(Dispatchers.IO, MultiCaseSuspendLambda(viewModel.propertyRepository, propertyId, null, 1)) }.startCoroutineUninterceptedOrReturn(this)
                            if (propertyResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> {
                            result.throwOnFailure()
                            propertyResult = result.getOrNull()
                        }
                        else -> {
                            // Label 2 means review collection has ended, so only a failure still
                            // needs handling.
                            result.throwOnFailure()
                            return Unit
                        }
                    }
                    val property = propertyResult as Property?
                    if (property == null) {
                        uiState.value = ReviewErrorState("Property not found")
                        return Unit
                    }
                    // Each value the flow emits replaces the state with Success, pairing the
                    // loaded property with that review list.
                    val reviews = callbackFlow(PropertyReviewsProducer(viewModel.reviewRepository, propertyId, null, 6))
                    // Label 2 is set first so that resuming after collection ends skips the
                    // property load.
                    label = 2
                    // collect keeps this body suspended for as long as the flow stays open; if it
                    // completes without suspending, the body returns at once.
                    if (suspend { reviews.collect { uiState.value = Success(property, it as List<Review>) } }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                } catch (e: Exception) {
                    // Errors from the load, from collection, or from a resume at label 2 all end
                    // in a ReviewErrorState.
                    uiState.value = ReviewErrorState(e.message ?: "Unknown error")
                    return Unit
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = captured as TripsViewModel
                        // The auth holder's second slot is treated as a flow of user values.
                        val userFlow = viewModel.authHolder.second as Flow<Any?>
                        // This lambda is called with each emitted value to load trips.
                        val loadTrips = MultiCaseSuspendLambda(viewModel, null, 25)
                        label = 1
                        // collectLatest cancels a load still running when a newer value arrives,
                        // so only the latest value's load finishes.
                        if (suspend { userFlow.collectLatest { loadTrips(it) } }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
                        // The block gets this instance as its continuation; if it suspends, its
                        // result comes back at label 1 and only its failure is checked.
                        val block = captured as Function1<Continuation<Any?>, Any?>
                        label = 1
                        if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
                        val animatable = captured as Animatable<Float, AnimationVector1D>
                        label = 1
                        // Uses the animatable's default spec; the animation result is discarded
                        // and the body returns Unit.
                        if (suspend { animatable.animateTo(0.0f) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Any caseId without its own branch, 15 included, runs the captured block exactly
                // as case 12 does.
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
        }
    }

    /**
     * Shared by every branch as the resume point; 0 means not yet started, and each instance
     * advances it only once per suspension.
     */
    @JvmField
    var label = 0

    /**
     * Copies captured and caseId with a new completion and a fresh label of 0; the value argument
     * is dropped.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PropertySearchCoroutine(captured, completion as Continuation<Any?>, caseId) as Continuation<Unit>
}
