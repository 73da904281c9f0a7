/*
 * Exercises AuthScreen on its own under Robolectric. Each test may first create an account through
 * FirebaseAuth and sign out, then fills the Email and Password fields and presses a button by its
 * text. It then either waits for onSuccess to flip a flag and checks the signed-in email, or waits
 * for an error message to appear.
 */
package app.auth

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class AuthScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Set only by AuthScreen's onSuccess; JUnit builds a fresh instance per test, so it starts
     * false each time.
     */
    private var succeeded = false

    @Before
    fun showTheForm() {
        compose.setContent { AuthScreen(onSuccess = { succeeded = true }) }
    }


    private fun submit(email: String, password: String, button: String) {
        // Fields are found as editable nodes showing their label. Clearing first lets a later
        // submit replace what an earlier one typed, since signInShowsWhyItFailed submits three
        // times.
        listOf("Email" to email, "Password" to password).forEach { (label, value) ->
            compose.onNode(hasSetTextAction() and hasText(label)).apply { performTextClearance(); performTextInput(value) }
        }
        compose.onNode(hasText(button) and hasClickAction()).performClick()
    }

    private fun signedInAs(email: String) {
        // Fails if onSuccess is not called within 30 seconds; after that, the current Firebase
        // user must carry the expected address.
        compose.waitUntil(30_000) { succeeded }
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun anAccountSignsInWithItsEmailAndPassword() {
        FirebaseAuth.getInstance().run { createUserWithEmailAndPassword("ann@example.com", "secret1"); signOut() }
        submit("ann@example.com", "secret1", "Sign In")
        signedInAs("ann@example.com")
    }

    @Test
    fun signInShowsWhyItFailed() {
        FirebaseAuth.getInstance().run { createUserWithEmailAndPassword("ann@example.com", "secret1"); signOut() }
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        compose.waitFor("Email and password are required.")
        submit("bob@example.com", "secret1", "Sign In")
        compose.waitFor("There is no user record")
        submit("ann@example.com", "wrong-one", "Sign In")
        compose.waitFor("The password is invalid.")
        // None of the failed attempts may have reached onSuccess.
        assertEquals(false, succeeded)
    }

    @Test
    fun registeringRefusesATakenAddressAndCreatesANewOne() {
        FirebaseAuth.getInstance().run { createUserWithEmailAndPassword("ann@example.com", "secret1"); signOut() }
        // Switches the form to registration, whose button reads Create Account.
        compose.onNodeWithText("Don't have an account? Create one").performClick()
        submit("ann@example.com", "secret2", "Create Account")
        compose.waitFor("already in use")
        submit("cid@example.com", "secret3", "Create Account")
        signedInAs("cid@example.com")
    }

    @Test
    fun theGoogleButtonSignsInWithTheDevicesAccount() {
        compose.onNodeWithText("Continue with Google").performClick()
        signedInAs("guest@localhost")
    }
}
