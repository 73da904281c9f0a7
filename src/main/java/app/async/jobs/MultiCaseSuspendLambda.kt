@file:Suppress("UNCHECKED_CAST")

package app.async.jobs

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.MutatePriority
import app.auth.AuthUiState
import app.auth.LoginViewModel
import app.backend.ChannelJsonDecoder
import app.backend.FirebaseServices
import app.backend.HomeViewModelTask
import app.backend.PropertySearchTask
import app.backend.PropertyService
import app.backend.StoreAccessKt
import app.backend.StoreEditTask
import app.chat.ChatLoadTask
import app.chat.ChatUiState
import app.chat.StateFlowCollector
import app.chat.TripViewModel
import app.detail.PropertyDetailViewModel
import app.detail.StateUpdateCollector
import app.events.EventViewModel
import app.settings.SettingsViewModel
import app.trips.ui.ReservationsError
import app.trips.ui.ReservationsLoading
import app.trips.ui.ReservationsNotSignedIn
import app.trips.ui.SearchViewModel
import app.ui.ReservationViewModel
import com.cylelix.app.data.Property
import com.cylelix.app.network.GeocodingService
import com.cylelix.app.network.NominatimResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.QuerySnapshot
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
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
     * Leaves arg1 null for the cases that need only one captured value, such as 9.
     */
    constructor(arg2: Any?, caseIndex: Int) : this(null, arg2, caseIndex)

    /**
     * Always selects case 27, which passes the owner's b value to the wrapped block.
     */
    constructor(block: suspend (Any?) -> Any?, owner: o4.c_2) : this(block, owner, 27)

    // Consumes queued messages until the remaining message counter drops to zero.
    private suspend fun runLoop(): Any? {
        val actor = arg2 as f5.e_2
        // The loop requires at least one pending message on entry; with a counter of 3 it handles
        // three messages, and the decrement that reaches 0 ends it.
        check(((actor.d as k.n_2).b as AtomicInteger).get() > 0)
        do {
            (actor.a as CoroutineScope).coroutineContext.ensureActive()
            val block = actor.b as suspend (Any?) -> Any?
            val message = (actor.c as yb.f_2).j()
            block.invoke(message)
        } while (((actor.d as k.n_2).b as AtomicInteger).decrementAndGet() != 0)
        return Unit
    }

    /**
     * Cases that do not return explicitly return Unit.
     */
    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lambda = arg1 as y1.w_2
                val owner = arg2 as z0.e9_2
                if (lambda.a()) {
                    owner.c(MutatePriority.PreventUserInput)
                }
                // lambda.a() is evaluated again here, so its result may differ from the check just
                // above.
                if (owner.b() && !lambda.a()) owner.a()
            }
            1 -> {
                try {
                    val firestore = (arg1 as PropertyService).firestore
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
                    val firestore = (arg1 as FirebaseRepository).firestore
                    val propertyId = arg2 as String
                    val task = firestore.collection("properties").document(propertyId).get()
                    val snapshot: DocumentSnapshot = task.await()
                    return snapshot.toObject(Property::class.java)
                } catch (e: Exception) {
                    // Same read as case 1, but the failure is printed before null is returned.
                    e.printStackTrace()
                    return null
                }
            }
            3 -> {
                val firestore = (arg1 as FirebaseRepository).firestore
                val ids = arg2 as List<Any>
                // Unlike cases 1 and 2, a failing query is not caught here and reaches the caller.
                val task = firestore.collection("properties").whereIn(FieldPath.documentId(), ids).get()
                val snapshot: QuerySnapshot = task.await()
                return snapshot.toObjects(Property::class.java)
            }
            4 -> {
                val channel = (p1 as io.ktor.utils.io.u_2).a
                (arg2 as ia.b_2).a.invoke(channel)
            }
            5 -> (arg2 as ac.e_2).c(p1 as yb.t_2)
            6 -> (arg2 as ac.f_2).g(p1 as FlowCollector<Any?>)
            7 -> (arg2 as FlowCollector<Any?>).emit(p1)
            8 -> {
                val city = arg1 as String
                val viewModel = arg2 as ReservationViewModel
                try {
                    Log.d("HomeViewModel", "performSearch: starting geocoding for '$city' with lang '${viewModel.language}'")
                    val geocodingService: GeocodingService = viewModel.geocoding
                    val results = geocodingService.searchCity(city, language = viewModel.language)
                    Log.d("HomeViewModel", "performSearch: geocoding results: ${results.size}")
                    // With no geocoding match the property search is skipped and the flag-reset
                    // state carries the error text.
                    if (results.isEmpty()) {
                        val flow = viewModel.state
                        flow.value = flow.value.copy(isLoading = false, isSearching = false, errorMessage = "Location not found")
                        return Unit
                    }
                    // Only the first match is used; any later candidates are ignored.
                    val location: NominatimResponse = results.first()
                    Log.d("HomeViewModel", "performSearch: selected location: lat=${location.lat}, lon=${location.lon}")
                    // A non-numeric coordinate throws here and ends up in the catch block as the
                    // error message.
                    val lat = location.lat.toDouble()
                    val lng = location.lon.toDouble()
                    Log.d("HomeViewModel", "performSearch: starting property search around $lat, $lng")
                    val repository = viewModel.repository
                    // The search runs on the IO dispatcher; the state is written back after
                    // withContext returns.
                    val properties = withContext(Dispatchers.IO, PropertySearchTask(lat, lng, repository, null)) as List<Property>
                    Log.d("HomeViewModel", "performSearch: found ${properties.size} properties")
                    val flow = viewModel.state
                    flow.value = flow.value.copy(isLoading = false, isSearching = false, properties = properties)
                } catch (e: Exception) {
                    Log.e("HomeViewModel", "performSearch: exception occurred", e)
                    val flow = viewModel.state
                    val current = flow.value
                    // Fallback text for exceptions that carry no message.
                    val error = e.message ?: "An error occurred during search"
                    flow.value = current.copy(isLoading = false, isSearching = false, errorMessage = error)
                }
            }
            9 -> {
                val scrollScope = p1 as w.m1_2
                val listState = arg2 as c0.z_2
                val scroller = c0.u_2(scrollScope, listState, 0)
                d0.t0_2.a(scroller, 100, (listState.f.value as c0.q_2).i)
            }
            10 -> {
                val viewModel = arg1 as LoginViewModel
                val flow = viewModel.mutableUiState
                while (true) {
                    val current = flow.value
                    // Clears the previous error together with setting loading, so an old message
                    // is not shown during the new attempt.
                    val next = current.copy(isLoading = true, errorMessage = null)
                    // Retries until no concurrent update slipped in between the read and the
                    // write, so other fields changed meanwhile are kept.
                    if (flow.compareAndSet(current, next)) break
                }
                val signInResult = viewModel.repository.signInWithGoogle(arg2 as String)
                val exception = signInResult.exceptionOrNull()
                if (exception == null) {
                    Log.d("AuthViewModel", "Google Sign-in successful in ViewModel")
                    while (true) {
                        val current = flow.value
                        // Success leaves errorMessage as it is and only ends loading.
                        val next = current.copy(isLoading = false, isSuccess = true)
                        if (flow.compareAndSet(current, next)) break
                    }
                } else {
                    Log.e("AuthViewModel", "Google Sign-in failed in ViewModel", exception)
                    while (true) {
                        val current = flow.value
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
                val state = arg2 as AuthUiState
                val password = state.password
                val email = state.email
                // The same state object decides between registering and signing in, and it also
                // supplies the credentials.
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
                val uiState = (arg2 as e1.b1_2).value as ChatUiState
                // Nothing is scrolled while the chat is empty; otherwise case 9 runs under the
                // list's Default mutate priority.
                if (uiState.messages.isNotEmpty()) {
                    val listState = arg1 as c0.z_2
                    listState.b(MutatePriority.Default, MultiCaseSuspendLambda(listState, 9))
                }
            }
            13 -> {
                val viewModel = arg2 as TripViewModel
                val repository = viewModel.repository
                val flow = viewModel.uiState
                val scope = p1 as CoroutineScope
                val finalFirebaseUser = (viewModel.settings.auth as FirebaseAuth).currentUser
                // Sets the user id before the chat loaders start, so they see it as soon as they
                // read the state.
                while (true) {
                    val current = flow.value
                    val next = current.copy(currentUserId = finalFirebaseUser?.uid)
                    if (flow.compareAndSet(current, next)) break
                }
                // Both loaders run concurrently in the caller's scope; the search below does not
                // wait for them.
                scope.launch(block = ChatLoadTask(viewModel, null, 0))
                scope.launch(block = ChatLoadTask(viewModel, null, 1))
                val homeCity = repository.search(viewModel.tripId, viewModel.title, viewModel.location)
                // An empty result only clears loading; no city is selected and nothing is
                // collected.
                if (homeCity.isEmpty()) {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false)
                        if (flow.compareAndSet(current, next)) break
                    }
                } else {
                    viewModel.selectedCity = homeCity
                    // Suspends until the callback flow closes, so this case stays active for as
                    // long as updates keep arriving.
                    callbackFlow(ChannelJsonDecoder(repository, homeCity, null)).collect(StateFlowCollector(viewModel, 2))
                }
            }
            14 -> w.r2_2.d(arg1 as n2.a0_2, GestureLambda(arg2 as e0.c_2, null, 1))
            15 -> (arg1 as Flow<Any?>).collect(e1.w2_2(arg2 as e1.r1_2, 1))
            16 -> return e6.j_2.a(arg1 as e6.j_2, arg2 as p6.i, 1)
            17 -> u0.a_2.c(arg1 as f0.h_2, arg2 as RequestTarget)
            18 -> {
                val painter = arg2 as f6.o
                val request = p1 as p6.i
                val imageLoader = painter.w.value as e6.g_2
                val builder = p6.i.a(request)
                builder.d = f6.k_2(painter)
                builder.p = null
                builder.q = null
                builder.r = null
                val defined = request.z
                // When the request sets no value of its own here, the painter-based target
                // replaces it and the three fields are cleared again.
                if (defined.a == null) {
                    builder.n = f6.k_2(painter)
                    builder.p = null
                    builder.q = null
                    builder.r = null
                }
                if (defined.b == null) {
                    val contentScale = painter.r
                    // Only two content-scale values map to FIT; every other value gives FILL.
                    builder.o = if (contentScale == q2.h_2.b || contentScale == q2.h_2.c) q6.f_2.FIT else q6.f_2.FILL
                }
                // Precision becomes INEXACT unless the request explicitly asked for EXACT.
                if (defined.d != q6.d_2.EXACT) {
                    builder.e = q6.d_2.INEXACT
                }
                val newRequest = builder.a()
                val imageResult = coroutineScope(NearbyPropertySearch(newRequest, imageLoader as e6.j_2, null, 12)) as p6.j_2
                return when (imageResult) {
                    is p6.o -> f6.h_2(painter.j(imageResult.a), imageResult)
                    is p6.e_2 -> f6.f_2(imageResult.a?.let { painter.j(it) }, imageResult)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                val flow = (arg1 as EventViewModel).events
                // collectLatest drops work still running for an older event as soon as a newer one
                // arrives.
                flow.collectLatest(HomeViewModelTask(arg2 as () -> Any?, null, 4))
            }
            20 -> {
                val store = (arg1 as SettingsViewModel).preferences
                val value = arg2 as String
                StoreAccessKt.getDataStore(store.context).e(s4.c_2(StoreEditTask(store, value, null, 0), null, 1))
            }
            21 -> return (arg1 as h3.e_2).e.b(arg2 as i3.c_2)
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
                // Reuses case 2 on the IO dispatcher; a missing document and a failed read both
                // come back as null.
                val property = withContext(Dispatchers.IO, MultiCaseSuspendLambda(repository, propertyId, 2)) as Property?
                if (property == null) {
                    while (true) {
                        val current = flow.value
                        val next = current.copy(isLoading = false, errorMessage = "Property not found")
                        if (flow.compareAndSet(current, next)) break
                    }
                    return Unit
                }
                // prepareState runs inside the retry loop, so it may be called again whenever
                // another writer changes the state first.
                while (true) {
                    val current = flow.value
                    val state = viewModel.prepareState(current.copy(isLoading = false, property = property))
                    if (flow.compareAndSet(current, state)) break
                }
                val dataSource = viewModel.dataSource
                // The listener starts only after the property is in the state, so its updates
                // apply to a loaded screen.
                callbackFlow(NearbyPropertySearch(dataSource, propertyId, null, 6)).collect(StateUpdateCollector(viewModel, 2))
            }
            23 -> w.q2_2.c(arg1 as n2.a0_2, i0.o(arg2 as t0.s0_2, 1))
            24 -> {
                val reservationViewModel = arg1 as SearchViewModel
                val reservationId = arg2 as String
                // The status is written as the literal "CANCELLED"; readers of the reservation
                // must compare against the same text.
                reservationViewModel.reservationRepository.updateStatus(reservationId, "CANCELLED")
            }
            25 -> {
                val reservationViewModel = arg2 as SearchViewModel
                val flow = reservationViewModel.state
                val uid = (p1 as FirebaseUser?)?.uid
                // A null user, or a user without a uid, shows the signed-out state and never
                // queries.
                if (uid == null) {
                    flow.value = ReservationsNotSignedIn
                    return Unit
                }
                flow.value = ReservationsLoading
                try {
                    val repository = reservationViewModel.reservationRepository
                    // collectLatest cancels the handling of an older snapshot when a newer one
                    // arrives; any exception thrown while collecting turns into ReservationsError.
                    callbackFlow(FirebaseServices(repository, uid, null, 1)).collectLatest(HomeViewModelTask(reservationViewModel, null, 6))
                } catch (e: Exception) {
                    flow.value = ReservationsError(e.message ?: "Unknown error")
                }
            }
            26 -> {
                val migrations = arg2 as List<*>
                ad.f_2.e(migrations, p1 as o4.i)
            }
            27 -> {
                val value = (arg2 as o4.c_2).b
                return (arg1 as suspend (Any?) -> Any?).invoke(value)
            }
            28 -> return runLoop()
            else -> {
                val uri = arg2 as Uri
                (arg1 as o5.a_2).a.d(uri)
            }
        }
        return Unit
    }
}
