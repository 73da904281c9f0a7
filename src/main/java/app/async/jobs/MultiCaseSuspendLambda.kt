/*
 * Runs one of many unrelated suspend bodies chosen by caseIndex, casting the two captured values
 * and the invocation argument to whatever types that case expects. Most cases drive view-model
 * state: they set a MutableStateFlow to loading with a compare-and-set retry loop, call a
 * repository or Firestore, then write a success or error copy of the state. Some cases nest: case
 * 22 runs case 2 on Dispatchers.IO to fetch a property. Several cases end by collecting a flow, so
 * invoke stays suspended until that collection ends or is cancelled. Cases 1, 2 and 3 return
 * fetched objects, and every other path returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.async.jobs

import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.focus.FocusState
import androidx.datastore.preferences.core.edit
import app.auth.AuthUiState
import app.auth.LoginViewModel
import app.backend.FirebaseServices
import app.backend.HomeViewModelTask
import app.backend.PropertySearchTask
import app.backend.SnapshotListenerFlow
import app.backend.StoreEditTask
import app.backend.dataStore
import app.backend.subscribeMessages
import app.chat.ChatLoadTask
import app.chat.ChatUiState
import app.chat.StateFlowCollector
import app.chat.ChatViewModel
import app.detail.PropertyDetailViewModel
import app.detail.StateUpdateCollector
import kotlin.coroutines.Continuation
import app.ui.settings.SettingsViewModel
import app.trips.ui.ReservationsError
import app.trips.ui.ReservationsLoading
import app.trips.ui.ReservationsNotSignedIn
import app.trips.ui.TripsViewModel
import app.ui.CreatePropertyViewModel
import app.ui.booking.HomeViewModel
import com.cylelix.app.data.Property
import com.cylelix.app.network.GeocodingService
import com.cylelix.app.network.NominatimResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [caseIndex] selects the body that runs.
 * [arg1] and [arg2] hold the captured values, the invocation parameter is passed to [invoke].
 */
class MultiCaseSuspendLambda(val arg1: Any?, val arg2: Any?, val caseIndex: Int) : suspend (Any?) -> Any? {

    /**
     * Leaves arg1 null for the cases that need only one captured value, such as 25.
     */
    constructor(arg2: Any?, caseIndex: Int) : this(null, arg2, caseIndex)

    /**
     * For Java callers with one captured value: (captured, continuation, case), as in
     * `MultiCaseSuspendLambda(this, null, 13)`; the continuation is not kept and arg1 stays null.
     */
    constructor(arg2: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, arg2, caseIndex)

    /** For Java callers with two captured values and a continuation, which is not kept. */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<*>?, caseIndex: Int) : this(arg1, arg2, caseIndex)

    /**
     * The when matches caseIndex against fixed branches. An index with no branch falls through and
     * returns Unit. Pairing a case with arguments of another type throws ClassCastException at
     * that case's first cast.
     */
    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val focusState = arg1 as FocusState
                val tooltipState = arg2 as TooltipState
                if (focusState.isFocused) {
                    // PreventUserInput keeps a mutation of lower priority, such as one driven by
                    // the user, from interrupting this show.
                    tooltipState.show(MutatePriority.PreventUserInput)
                }
                // focusState.isFocused is evaluated again here, so its result may differ from the check just
                // above.
                if (tooltipState.isVisible && !focusState.isFocused) tooltipState.dismiss()
            }
            1 -> {
                try {
                    // Reads properties/{propertyId} and maps it to Property. Any failure yields
                    // null with nothing logged, and a missing document also gives null because
                    // toObject returns null for a snapshot without data.
                    val firestore = (arg1 as FirebaseServices).firestore
                    val propertyId = arg2 as String
                    val task = firestore.collection("properties").document(propertyId).get()
                    val snapshot: DocumentSnapshot = task.await()
                    return snapshot.toObject(Property::class.java)
                } catch (e: Exception) {
                    return null
                }
            }
            2 -> {
                try {
                    // Same lookup as case 1, but the Firestore instance comes from the second slot
                    // of a TaggedHolder, and failures print their stack trace before returning
                    // null. Case 22 turns that null into its Property not found state.
                    val firestore = (arg1 as TaggedHolder).second as FirebaseFirestore
                    val propertyId = arg2 as String
                    val task = firestore.collection("properties").document(propertyId).get()
                    val snapshot: DocumentSnapshot = task.await()
                    return snapshot.toObject(Property::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            3 -> {
                val firestore = (arg1 as TaggedHolder).second as FirebaseFirestore
                val ids = arg2 as List<Any>
                // Returning early on an empty id list means whereIn is never called with an empty
                // list, which Firestore rejects. Other exceptions here are not caught and reach
                // the caller.
                if (ids.isEmpty()) return emptyList<Property>()
                // Matches on document id, so the result holds one Property for each id that
                // exists. Ids with no document are simply absent.
                val task = firestore.collection("properties").whereIn(FieldPath.documentId(), ids).get()
                val snapshot: QuerySnapshot = task.await()
                return snapshot.toObjects(Property::class.java)
            }
            4 -> {
                // The invocation argument is the writer scope, and the captured content streams
                // its body into that scope's channel.
                val channel = (argument as WriterScope).channel
                (arg2 as OutgoingContent.WriteChannelContent).writeTo(channel)
            }
            // Forwards each invoked value into the captured collector unchanged.
            7 -> (arg2 as FlowCollector<Any?>).emit(argument)
            8 -> {
                val city = arg1 as String
                val viewModel = arg2 as HomeViewModel
                try {
                    Log.d("HomeViewModel", "performSearch: starting geocoding for '$city' with lang '${viewModel.language}'")
                    val geocodingService: GeocodingService = viewModel.geocodingService
                    val results = geocodingService.searchCity(city, language = viewModel.language)
                    Log.d("HomeViewModel", "performSearch: geocoding results: ${results.size}")
                    // With no geocoding hit, the search ends in an error state. Loading and
                    // refreshing are cleared in every outcome of this case: empty result, success
                    // or exception.
                    if (results.isEmpty()) {
                        val flow = viewModel.uiState
                        flow.value = flow.value.copy(isLoading = false, isRefreshing = false, error = "Location not found")
                        return Unit
                    }
                    val location: NominatimResponse = results.first()
                    Log.d("HomeViewModel", "performSearch: selected location: lat=${location.lat}, lon=${location.lon}")
                    val lat = location.lat.toDouble()
                    val lng = location.lon.toDouble()
                    Log.d("HomeViewModel", "performSearch: starting property search around $lat, $lng")
                    val repository = viewModel.propertyRepository
                    // The property search runs on the IO dispatcher, and its untyped result is
                    // cast to a list of Property.
                    val properties = withContext(Dispatchers.IO, PropertySearchTask(lat, lng, repository)) as List<Property>
                    Log.d("HomeViewModel", "performSearch: found ${properties.size} properties")
                    val flow = viewModel.uiState
                    flow.value = flow.value.copy(isLoading = false, isRefreshing = false, properties = properties)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "performSearch: exception occurred", e)
                    val flow = viewModel.uiState
                    val current = flow.value
                    // An exception with a null message shows the fixed fallback text instead.
                    val error = e.message ?: "An error occurred during search"
                    flow.value = current.copy(isLoading = false, isRefreshing = false, error = error)
                }
            }
            10 -> {
                val viewModel = arg1 as LoginViewModel
                val flow = viewModel.mutableUiState
                // Compare-and-set retry: the latest value is copied and written only if no other
                // writer replaced it in between. Without this, concurrent changes to other fields
                // could be lost.
                while (true) {
                    val current = flow.value
                    val next = current.copy(isLoading = true, errorMessage = null)
                    if (flow.compareAndSet(current, next)) break
                }
                // arg2, a String, is handed to signInWithGoogle. A null exceptionOrNull on the
                // returned Result counts as success.
                val signInResult = viewModel.repository.signInWithGoogle(arg2 as String)
                val exception = signInResult.exceptionOrNull()
                if (exception == null) {
                    Log.d("AuthViewModel", "Google Sign-in successful in ViewModel")
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false, isSuccess = true)
                        if (flow.compareAndSet(current, next)) break
                    }
                } else {
                    Log.e("AuthViewModel", "Google Sign-in failed in ViewModel", exception)
                    while (true) {
                        val current = flow.value
                        // A failure without a message falls back to the fixed text, so
                        // errorMessage is never left null after a failure.
                        val next = current.copy(isLoading = false, errorMessage = exception.message ?: "Google Sign-in failed.")
                        if (flow.compareAndSet(current, next)) break
                    }
                }
            }
            11 -> {
                val viewModel = arg1 as LoginViewModel
                val flow = viewModel.mutableUiState
                while (true) {
                    val current = flow.value
                    val next = current.copy(isLoading = true, errorMessage = null)
                    if (flow.compareAndSet(current, next)) break
                }
                // The credentials come from the captured AuthUiState in arg2, not from the flow's
                // current value.
                val state = arg2 as AuthUiState
                val password = state.password
                val email = state.email
                // isRegistering chooses registration over sign-in. Both calls return a Result that
                // is checked the same way below.
                val authResult = if (state.isRegistering) {
                    viewModel.repository.registerWithEmail(email, password)
                } else {
                    viewModel.repository.signInWithEmail(email, password)
                }
                val exception = authResult.exceptionOrNull()
                if (exception == null) {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false, isSuccess = true)
                        if (flow.compareAndSet(current, next)) break
                    }
                } else {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false, errorMessage = exception.message ?: "Authentication failed.")
                        if (flow.compareAndSet(current, next)) break
                    }
                }
            }
            12 -> {
                val uiState = (arg2 as MutableState<*>).value as ChatUiState
                // Nothing is scrolled while the chat is empty; otherwise the list animates to item 0
                // under its Default mutate priority.
                if (uiState.messages.isNotEmpty()) {
                    val listState = arg1 as LazyListState
                    listState.animateScrollToItem(0)
                }
            }
            13 -> {
                val viewModel = arg2 as ChatViewModel
                val repository = viewModel.repository
                val flow = viewModel.uiState
                val scope = argument as CoroutineScope
                // currentUser is null when no one is signed in, which stores a null currentUserId.
                val currentUser = (viewModel.authRepository.first as FirebaseAuth).currentUser
                while (true) {
                    val current = flow.value
                    val next = current.copy(currentUserId = currentUser?.uid)
                    if (flow.compareAndSet(current, next)) break
                }
                // Both loaders run concurrently in the caller's scope; the lookup below does not
                // wait for them.
                scope.launch(block = ChatLoadTask(viewModel, null, 0))
                scope.launch(block = ChatLoadTask(viewModel, null, 1))
                val threadId = repository.findOrCreateThread(viewModel.propertyId, viewModel.guestId, viewModel.hostId)
                // An empty result only clears loading; no thread is selected and nothing is
                // collected.
                if (threadId.isEmpty()) {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false)
                        if (flow.compareAndSet(current, next)) break
                    }
                } else {
                    viewModel.threadId = threadId
                    // The thread id is stored before subscribing. collect then keeps invoke
                    // suspended while the message subscription stays open, passing each update to
                    // StateFlowCollector.
                    callbackFlow<Any?> { subscribeMessages(repository, threadId) }.collect(StateFlowCollector(viewModel, 2))
                }
            }
            // Copies every value from the flow into the produceState scope, so the produced state
            // always shows the latest emission until the flow completes.
            15 -> (arg1 as Flow<Any?>).collect { (arg2 as ProduceStateScope<Any?>).value = it }
            19 -> {
                val flow = (arg1 as CreatePropertyViewModel).events
                // collectLatest cancels the handler for an earlier event if it is still running
                // when the next event arrives.
                flow.collectLatest(HomeViewModelTask(arg2 as () -> Any?, null, 4))
            }
            20 -> {
                val store = (arg1 as SettingsViewModel).preferences
                val value = arg2 as String
                // DataStore edit applies the change as one atomic read-modify-write and suspends
                // until it is written.
                store.context.dataStore.edit(StoreEditTask(store, value, 0))
            }
            22 -> {
                val propertyId = arg2 as String
                val viewModel = arg1 as PropertyDetailViewModel
                val flow = viewModel.uiState
                while (true) {
                    val current = flow.value
                    val next = current.copy(isLoading = true, errorMessage = null)
                    if (flow.compareAndSet(current, next)) break
                }
                val repository = viewModel.repository
                // Runs case 2 on the IO dispatcher with the repository as its holder, so fetch
                // failures arrive here as null rather than as exceptions.
                val property = withContext(Dispatchers.IO, MultiCaseSuspendLambda(repository, propertyId, 2)) as Property?
                if (property == null) {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false, errorMessage = "Property not found")
                        if (flow.compareAndSet(current, next)) break
                    }
                    return Unit
                }
                // withTranslation runs inside the retry loop, so it may be called again whenever
                // another writer changes the state first.
                while (true) {
                    val current = flow.value
                    val state = PropertyDetailViewModel.withTranslation(viewModel, current.copy(isLoading = false, property = property))
                    if (flow.compareAndSet(current, state)) break
                }
                val reviewRepository = viewModel.reviewRepository
                // Reviews are collected last, so invoke stays suspended until the review flow
                // ends.
                callbackFlow(PropertyReviewsProducer(reviewRepository, propertyId, null, 6)).collect(StateUpdateCollector(viewModel, 2))
            }
            24 -> {
                val reservationViewModel = arg1 as TripsViewModel
                val reservationId = arg2 as String
                // Writes only the status string CANCELLED for the given reservation id. Nothing
                // here catches a failure, so it propagates to the caller.
                reservationViewModel.reservationRepository.updateStatus(reservationId, "CANCELLED")
            }
            25 -> {
                val reservationViewModel = arg2 as TripsViewModel
                val flow = reservationViewModel.state
                // The invocation argument is the current user, or null when signed out. In that
                // case the state becomes ReservationsNotSignedIn and nothing is subscribed.
                val uid = (argument as FirebaseUser?)?.uid
                if (uid == null) {
                    flow.value = ReservationsNotSignedIn
                    return Unit
                }
                // Loading is published before subscribing. collectLatest then hands each listener
                // snapshot to the handler and cancels work still running for an older snapshot.
                flow.value = ReservationsLoading
                try {
                    val repository = reservationViewModel.reservationRepository
                    callbackFlow<Any?> { SnapshotListenerFlow(1, repository, uid).collect(this) }.collectLatest(HomeViewModelTask(reservationViewModel, null, 6))
                } catch (e: Exception) {
                    // A failing listener or handler replaces the state with an error, using
                    // Unknown error when the message is null.
                    flow.value = ReservationsError(e.message ?: "Unknown error")
                }
            }
        }
        // Cases with no result of their own, and indexes without a branch, return Unit.
        return Unit
    }
}
