package com.example.cylelix

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theAppStartsOnExploreAndItsTabsOpenTheirScreens() {
        waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        waitFor("Sign in to see your trips")
        compose.onNodeWithText("Profile").performClick()
        waitFor("Log In / Sign Up")
        compose.onNodeWithText("Log In / Sign Up").performClick()
        waitFor("Welcome Back")
    }
}
