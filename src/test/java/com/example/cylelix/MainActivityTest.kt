package com.example.cylelix

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
        compose.waitFor("Search by city")
        compose.onNodeWithText("Trips").performClick()
        compose.waitFor("Sign in to see your trips")
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor("Log In / Sign Up")
        compose.onNodeWithText("Log In / Sign Up").performClick()
        compose.waitFor("Welcome Back")
    }
}
