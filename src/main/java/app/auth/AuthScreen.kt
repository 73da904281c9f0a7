/*
 * Builds the sign-in screen, plus the small composables and colour values that the Java form
 * lambdas call. AuthScreen collects the view model's state and runs the success callback through
 * an effect keyed on isSuccess. It composes the form and the mode switch inside a centred,
 * scrollable column. The second AuthScreen overload and textFieldColors let code holding a raw
 * Composer reach these composables. Colours are kept as Long values taken from Color's packed
 * bits.
 */
package app.auth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.credentials.CredentialManager
import androidx.lifecycle.viewmodel.compose.viewModel
import app.async.jobs.TaggedHolder
import app.backend.HomeViewModelTask
import com.example.cylelix.theme.ColorKt
import runtime.compose

/** The " OR " label and the two divider lines beside it. */
@JvmField
val dividerColor: Long = Color(0xFF757575).value.toLong()

/** Colours that the Java sign-in form's lambdas read. */
object AuthColors {
    /** The show/hide password icon. */
    @JvmField
    val iconTint: Long = Color(0xFF757575).value.toLong()
}

/**
 * Email/password sign-in and registration, and Google sign-in. The form is AuthScreenContent;
 * below it a text button switches between signing in and creating an account. Once the view
 * model reports success, [onSuccess] runs (Navigation pops the screen).
 */
@Composable
fun AuthScreen(
    onSuccess: () -> Unit,
    viewModel: LoginViewModel = viewModel { LoginViewModel(TaggedHolder(1)) },
) {
    val context = LocalContext.current
    // Keyed on the context, the credential manager is created again only when the context changes;
    // recompositions reuse the same instance.
    val credentialManager = remember(context) { CredentialManager.create(context) }
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // The State object itself, not its current value, goes to the form and label lambdas, so they
    // read the latest value whenever they run.
    val uiState = viewModel.uiState.collectAsState()
    // Password visibility lives here rather than in the view model and starts hidden. It survives
    // recomposition but is lost when AuthScreen leaves the composition.
    val passwordVisible = remember { mutableStateOf(false) }

    // HomeViewModelTask kind 3: runs onSuccess when the state says sign-in succeeded.
    LaunchedEffect(uiState.value.isSuccess) {
        // Keyed on isSuccess, the effect restarts only when that flag flips, for example false to
        // true after sign-in. Typing into email or password does not restart it.
        HomeViewModelTask(3, onSuccess, uiState).run()
    }

    // The Scaffold padding is applied before the scroll modifier, so the scrollable area stays
    // inside the scaffold's insets. verticalScroll lets the column scroll when the form is taller
    // than the space left.
    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val form = AuthScreenContent(viewModel, focusManager, scope, credentialManager, context, uiState, passwordVisible)
            // With the key fixed, recomposition updates the remembered lambda in place instead of
            // giving the form a new identity each time.
            rememberComposableLambda(-1158338420, true, form).invoke(currentComposer, 0)

            // Remembered per view model, the toggle handler is rebuilt only when a different view
            // model instance arrives.
            val toggleMode = remember(viewModel) { AuthCallbackAction(viewModel, 1) }
            TextButton(onClick = { toggleMode.invoke() }) {
                // The label lambda receives the same uiState as the form, so both read one source
                // of state.
                rememberComposableLambda(-1426019531, true, AuthContentSwitch(1, uiState)).invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * AuthScreen as its restart lambda (TripScreenLambda case 0) calls it, with the view model and
 * an explicit composer.
 */
fun AuthScreen(viewModel: LoginViewModel, onSuccess: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { AuthScreen(onSuccess, viewModel) }

/**
 * The outlined text fields' colours, for the Java form that holds an explicit composer and passes
 * no $changed argument.
 */
@Suppress("UNCHECKED_CAST")
fun textFieldColors(composer: Composer): TextFieldColors =
    (authTextFieldColors as (Composer, Int) -> TextFieldColors).invoke(composer, 0)

/**
 * Kept as a composable lambda value so that textFieldColors can invoke it through the (Composer,
 * Int) function type with an explicit composer. Only the focused border, label, leading icon and
 * the cursor get frog green; every other colour keeps the Material default.
 */
private val authTextFieldColors: @Composable () -> TextFieldColors = {
    OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(ColorKt.getFrogGreen().toULong()),
        focusedLabelColor = Color(ColorKt.getFrogGreen().toULong()),
        focusedLeadingIconColor = Color(ColorKt.getFrogGreen().toULong()),
        cursorColor = Color(ColorKt.getFrogGreen().toULong()),
    )
}

/** How the title and the mode switch's label change between signing in and registering. */
fun authTransition(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
    fadeIn() togetherWith fadeOut()

/** The animated title above the form. */
@Composable
fun AuthTitle(isRegistering: Boolean) {
    Text(
        text = if (isRegistering) "Create Account" else "Welcome Back",
        style = MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.Bold,
    )
}

/** The label of the mode switch below the form. */
@Composable
fun AuthToggleLabel(isRegistering: Boolean) {
    Text(if (isRegistering) "Already have an account? Sign In" else "Don't have an account? Create one")
}

@Composable
fun EmailLabel() {
    Text("Email")
}

@Composable
fun EmailIcon() {
    Icon(Icons.Filled.Email, contentDescription = null)
}

@Composable
fun PasswordLabel() {
    Text("Password")
}

@Composable
fun PasswordIcon() {
    Icon(Icons.Filled.Lock, contentDescription = null)
}
