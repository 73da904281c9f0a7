/*
 * Builds the home screen. HomeContent gets a HomeViewModel through a factory that passes it the
 * application's userPreferencesRepository, collects its uiState, and lays out a Scaffold with a
 * top bar and HomeScreen as the body. Language picks from the top bar go to
 * homeViewModel.updateLanguage. The person icon only calls onNavigateToAuth, and property taps are
 * passed through unchanged as onPropertyClick. The two file-level ComposableLambda values hold
 * button labels built from ScreenContentLambda.
 */
@file:JvmName("HomeScreenHost")

package app.ui.booking

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.async.jobs.ScreenContentLambda
import com.example.cylelix.FroggyApplication

/** The label of the button that retries a failed load. */
@JvmField
val retryContent: ComposableLambda = composableLambdaInstance(-1203218043, false, ScreenContentLambda(2))

/** The label of the button that reloads an empty list. */
@JvmField
val refreshContent: ComposableLambda = composableLambdaInstance(1551127910, false, ScreenContentLambda(4))

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun HomeContent(
    onPropertyClick: (String) -> Unit,
    onNavigateToAuth: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps the same repository across recompositions. The cast throws ClassCastException
    // if the application object isn't a FroggyApplication.
    val userPreferencesRepository = remember {
        (context.applicationContext as FroggyApplication).userPreferencesRepository
    }
    // A new factory is built on every recomposition, but viewModel(...) calls it only when the
    // current ViewModelStoreOwner holds no HomeViewModel yet, so the existing instance and its
    // state are reused.
    val factory = viewModelFactory {
        initializer {
            HomeViewModel(
                userPreferencesRepository
            )
        }
    }
    val homeViewModel: HomeViewModel = viewModel(factory = factory)
    // collectAsState starts from the flow's current value, and each new value recomposes this
    // function along with the top bar and HomeScreen that read it.
    val uiState by homeViewModel.uiState.collectAsState()

    LaunchedEffect(uiState.properties) {
    }

    // The top bar's container is transparent. The body is padded by Scaffold's paddingValues, so
    // it sits below the bar and inside the safe-drawing insets.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    HomeScreenTopBar(
                        language = uiState.language,
                        onLanguageChange = { homeViewModel.updateLanguage(it) }
                    )
                },
                navigationIcon = {
                    Icon(Icons.Filled.Home, contentDescription = null)
                },
                actions = {
                    IconButton(onClick = onNavigateToAuth) {
                        Icon(Icons.Filled.Person, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { paddingValues ->
        HomeScreen(
            viewModel = homeViewModel,
            uiState = uiState,
            onPropertyClick = onPropertyClick,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        )
    }
}
