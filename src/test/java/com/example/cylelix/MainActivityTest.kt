/*
 * Runs the whole MainActivity under Robolectric on a tall screen and moves through its bottom tabs
 * and sign-in flow by visible text. The first test opens each tab's screen and the sign-in screen.
 * The second test prepares a signed-out account, then signs in through the form, logs out, and
 * signs in again with Google. After each sign-in it checks that the profile shows that account's
 * email.
 */
package com.example.cylelix

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()


    @Test
    fun theAppStartsOnExploreAndItsTabsOpenTheirScreens() {
        // The Explore tab is recognised by its search field's placeholder.
        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        compose.waitFor("Sign in to see your trips")
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("Log In / Sign Up")
        compose.onNodeWithText("Log In / Sign Up").performClick()
        compose.waitFor("Welcome Back")
    }

    @Test
    fun afterLogoutTheSignInScreenOpensEmptyAndSignsInAgain() {
        // The account exists but nobody is signed in, so Profile offers Log In / Sign Up.
        FirebaseAuth.getInstance().run { createUserWithEmailAndPassword("ana@example.com", "secret1"); signOut() }
        compose.waitFor("Search by city")
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("Log In / Sign Up")
        compose.onNodeWithText("Log In / Sign Up").performClick()
        compose.waitFor("Welcome Back")
        // Each field is matched by its label plus a set-text action, so only the editable field
        // carrying that label is typed into.
        listOf("Email" to "ana@example.com", "Password" to "secret1").forEach { (label, value) ->
            compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
        }
        // Text plus a click action picks the button among the nodes that read Sign In.
        compose.onNode(hasText("Sign In") and hasClickAction()).performClick()
        // Back on Main, the tabs start again on Explore.
        compose.waitFor("Search by city")
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("ana@example.com")
        compose.onNodeWithText("Log out").performClick()

        // Pushed again, the sign-in screen stays with an empty form; Google signs in another account.
        compose.onNodeWithText("Log In / Sign Up").performClick()
        compose.waitFor("Welcome Back")
        // The reopened form must not still hold the previous account's address.
        compose.onNode(hasSetTextAction() and hasText("Email")).assert(!hasText("ana@example.com"))
        compose.onNodeWithText("Continue with Google").performClick()
        compose.waitFor("Search by city")
        compose.onNodeWithText("Profile").performClick()
        // The Google flow signs in a different account, shown by its own email on Profile.
        compose.waitFor("guest@localhost")
    }
}
