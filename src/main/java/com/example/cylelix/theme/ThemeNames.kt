// The Kotlin names of the theme: MainActivity.kt, MainScreen.kt and ChatComposables.kt call
// MyApplicationTheme and read FrogGreen, whose code stands in the Java facades ThemeKt.java and
// ColorKt.java. Each member hands on to them.
@file:JvmName("ThemeNames")

package com.example.cylelix.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The app's main green (ColorKt's FrogGreen, the forest green primary). */
val FrogGreen: Color
    get() = Color(ColorKt.getFrogGreen().toULong())

/**
 * The app theme with its defaults: dark theme as the system has it, dynamic colour on (both
 * worked out by ThemeKt.MyApplicationTheme, which the defaults bits 1 and 2 tell to do so).
 */
@Composable
fun MyApplicationTheme(content: @Composable () -> Unit) {
    // darkTheme and dynamicColor are passed as false, but defaults 3 makes ThemeKt work out both
    // itself, so those values are not used. A changed value of 0 marks no argument as unchanged.
    // The composable content is handed on through its (Composer, Int) form.
    @Suppress("UNCHECKED_CAST")
    ThemeKt.MyApplicationTheme(false, false, content as (Composer, Int) -> Unit, currentComposer, 0, 3)
}
