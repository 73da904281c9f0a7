/*
 * Builds the property detail screen in Compose and exposes its slot lambdas and composables as
 * static members for Java callers. The navigation entry creates the view model through a
 * remembered factory and hands it to the full screen. The full screen collects the state flow,
 * launches the load for the property id, and starts a snackbar step whenever a booking result
 * arrives. The body, bottom bar and title lambdas all share one state holder and one sheet flag,
 * so a write made through any of them is seen by the others on the next recomposition. Reviews are
 * laid out in a plain Column, not a lazy list.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.detail

import app.ui.plainCast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.async.jobs.ScreenContentLambda as ButtonLabels
import app.async.jobs.TaggedHolder
import app.auth.LoginContentLambda
import app.backend.HomeViewModelTask
import app.backend.ReservationRepository
import app.ui.ComposeLambda
import app.ui.ReviewItemContent
import app.ui.ScreenContentLambda
import app.util.TypedHolder
import app.work.CoroutineStep
import com.cylelix.app.data.Review
import preferences.UserPreferencesRepository

/**
 * The property detail screen and the pieces its Java parts call by name.
 */
object PropertyDetailContent {

    /** The back arrow of the top bar (ComposeLambda case 10). */
    @JvmField
    val iconContent: @Composable () -> Unit = { ComposeLambda(10, 0.toByte()).invoke(currentComposer, 0) }

    /** The "Translated by AI" badge (ComposeLambda case 11). */
    @JvmField
    val translatedBadge: @Composable () -> Unit = { ComposeLambda(11, 0.toByte()).invoke(currentComposer, 0) }

    // A ComposableLambda is a Function2 first, so Kotlin's checked `as Function3` refuses it: plainCast.
    /** Label of the bottom bar's Book button: "Book now" (ScreenContentLambda case 24). */
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> = plainCast(composableLambdaInstance(-1262141012, false, ButtonLabels(24)))

    /** Label of the booking sheet's Book button: "Book now" (ScreenContentLambda case 25). */
    @JvmField
    val bookButtonContent: Function3<RowScope, Composer, Int, Unit> = plainCast(composableLambdaInstance(-1262141013, false, ButtonLabels(25)))

    /**
     * The detail screen as Navigation opens it: builds the view model and
     * shows [PropertyDetailScreen] with it.
     */
    @JvmStatic
    @Composable
    fun PropertyDetailScreen(propertyId: String, onBack: () -> Unit, onLogin: () -> Unit) {
        // The application context is taken rather than the activity, so whatever the factory
        // builds receives a context that lives as long as the app.
        val context = LocalContext.current.applicationContext
        // Without keys, remember builds the factory once for this call site. viewModel() below
        // uses the factory only when no instance is stored yet for the current owner.
        val factory = remember {
            DetailViewModelFactory(
                TaggedHolder(2),
                UserPreferencesRepository(context),
                ReservationRepository(),
                TypedHolder(4),
                TaggedHolder(0),
            )
        }
        // Resolves against the nearest ViewModelStoreOwner, so the same instance survives
        // recomposition and configuration changes.
        val viewModel: PropertyDetailViewModel = viewModel(factory = factory)
        // Delegates to the overload that takes an explicit view model; tests or previews can call
        // that overload directly with their own instance.
        PropertyDetailScreen(propertyId, onBack, onLogin, viewModel)
    }

    /**
     * Loads [propertyId] into [viewModel] and shows it: a top bar with the title and back arrow,
     * the body (ScreenContentLambda kind 3: spinner, error, or image header + details + reviews,
     * and the booking sheet), the price bar with the Book button (PriceHeaderContent), and a
     * snackbar for the booking result (CoroutineStep case 4). Booking without a signed-in user
     * calls [onLogin].
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun PropertyDetailScreen(propertyId: String, onBack: () -> Unit, onLogin: () -> Unit, viewModel: PropertyDetailViewModel) {
        // collectAsState's state is a MutableState underneath; the Java parts take it so.
        val uiState = viewModel.stateEmitter.collectAsState() as MutableState<Any?>
        // Created here and handed to the body, the bottom bar and the snackbar step. Opening or
        // closing the sheet from any of them recomposes every reader.
        val showSheet = remember { mutableStateOf<Any?>(false) }
        // Remembered so that a snackbar being shown is not lost when the screen recomposes.
        val snackbarHostState = remember { SnackbarHostState() }

        // Keyed on propertyId, so the load runs on first composition and runs again only when the
        // id changes; a run still in progress is cancelled at that point.
        LaunchedEffect(propertyId) {
            HomeViewModelTask(5, viewModel, propertyId).run()
        }
        // Read on every recomposition, because the effect keys below need the current booking
        // fields.
        val state = uiState.value as PropertyDetailUiState
        // The effect restarts only when one of the two booking fields changes. An identical result
        // arriving twice in a row does not trigger the step again.
        LaunchedEffect(state.bookingSucceeded, state.bookingError) {
            // If the keys change while this runs, the effect's coroutine is cancelled and a new
            // one starts with the newer result.
            CoroutineStep(snackbarHostState, viewModel, uiState, showSheet, 4).invoke(null)
        }

        // Rebuilt only when the state holder, the view model or onLogin changes, not on every
        // emission; the lambda reads uiState itself when it draws.
        val body = remember(uiState, viewModel, onLogin) { ScreenContentLambda(uiState, showSheet, viewModel, onLogin) }
        // Keyed only on uiState. showSheet is remembered without keys, so it is always the same
        // object here.
        val bottomBar = remember(uiState) { PriceHeaderContent(uiState, showSheet, 0) }
        // The Scaffold measures the top and bottom bars and passes their sizes to the body as
        // innerPadding, so the content is not drawn beneath them.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { LoginContentLambda(3, uiState).invoke(currentComposer, 0) },
                    navigationIcon = { IconButton(onClick = onBack, content = iconContent) },
                )
            },
            bottomBar = { bottomBar.invoke(currentComposer, 0) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { innerPadding ->
            body.invoke(innerPadding, currentComposer, 0)
        }
    }

    /** The reviews of the detail screen, newest first (the state's list). */
    @JvmStatic
    fun reviewsSection(state: PropertyDetailUiState, composer: Composer, changed: Int) =
        runtime.compose(composer) { ReviewsSection(state) }

    /**
     * One review: the guest's initial, name and rating, the text and the host's reply.
     * [currentLanguage] / [autoTranslate] are the screen's language settings.
     */
    @JvmStatic
    fun ReviewItem(review: Review, currentLanguage: String?, autoTranslate: Boolean, composer: Composer, changed: Int) =
        runtime.compose(composer) { ReviewContent(review) }

    /**
     * Both the heading count and the list come from the same state instance, so they always agree
     * within one composition.
     */
    @Composable
    private fun ReviewsSection(state: PropertyDetailUiState) {
        Text(
            "Reviews (${state.reviews.size})",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        // An empty list shows a placeholder line in place of an empty column.
        if (state.reviews.isEmpty()) {
            Text("No reviews yet", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            // spacedBy puts 12 dp only between reviews, not before the first one or after the
            // last.
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for (review in state.reviews) {
                    ReviewItem(review, state.language, state.autoTranslateUGC, currentComposer, 0)
                }
            }
        }
    }

    /**
     * A header row (avatar circle, name, rating), then the text if there is any, then an indented
     * host reply if there is one.
     */
    @Composable
    private fun ReviewContent(review: Review) {
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 36 dp circle in the secondary container colour, with ReviewItemContent case 1
                // drawn inside it.
                Surface(Modifier.size(36.dp), shape = CircleShape, color = MaterialTheme.colorScheme.secondaryContainer) {
                    ReviewItemContent(review, 1).invoke(currentComposer, 0)
                }
                Spacer(Modifier.width(8.dp))
                // An empty guest name falls back to "Guest". weight(1f) gives the name all the
                // width left in the row, which pushes the rating to the end.
                Text(
                    review.guestName.ifEmpty { "Guest" },
                    Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )
                ReviewItemContent(review, 0).invoke(currentComposer, 0)
            }
            // The text and its spacer are skipped together, so an empty review leaves no stray
            // gap.
            if (review.text.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(review.text, style = MaterialTheme.typography.bodyMedium)
            }
            val reply = review.hostReply
            // A missing reply and an empty reply are treated the same: the whole reply block is
            // left out.
            if (!reply.isNullOrEmpty()) {
                Spacer(Modifier.height(4.dp))
                // Because padding comes after fillMaxWidth, the reply box is indented 16 dp from
                // the start and spans the rest of the width.
                Surface(Modifier.fillMaxWidth().padding(start = 16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
                    Column(Modifier.padding(8.dp)) {
                        Text("Host reply", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
                        Text(reply, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
