/*
 * Drives the app's screen flow from one back stack of route keys, starting with Main. NavDisplay
 * shows the top key through the entry provider. Each screen's callbacks either push a new key or
 * pop the top one, and system back also pops. Route arguments such as property ids travel inside
 * the pushed keys and are read back when the entry is built.
 */
package com.example.cylelix

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import app.auth.AuthScreen
import app.chat.ChatScreen
import app.detail.PropertyDetailContent.PropertyDetailScreen
import app.ui.CreatePropertyScreen
import ui.PropertyScreen
import com.example.cylelix.ui.main.MainScreen

@Composable
fun MainNavigation() {
    // The stack is the only navigation state. Every callback below changes it, and NavDisplay
    // recomposes to show its last element.
    val backStack = rememberNavBackStack(Main.INSTANCE)

    NavDisplay(
        backStack = backStack,
        onBack = { backStack.removeLast() },
        // Each entry keeps its own view models, cleared when it is popped, so a screen pushed
        // again starts fresh.
        entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
        // Forward navigation slides in from the right, going back slides in from the left.
        transitionSpec = {
            slideInHorizontally(initialOffsetX = { it }) + fadeIn() togetherWith
                slideOutHorizontally(targetOffsetX = { -it }) + fadeOut()
        },
        popTransitionSpec = {
            slideInHorizontally(initialOffsetX = { -it }) + fadeIn() togetherWith
                slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        },
        predictivePopTransitionSpec = { _ ->
            slideInHorizontally(initialOffsetX = { -it }) + fadeIn() togetherWith
                slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
        },
        entryProvider = entryProvider {
            // Auth is pushed on top of whichever screen asked for login, so popping on success
            // returns there. For example, [Main, PropertyDetail(42), Auth] becomes [Main,
            // PropertyDetail(42)].
            entry<Auth> {
                AuthScreen(
                    onSuccess = {
                        backStack.removeLast()
                    }
                )
            }

            // Main is the root key, and every other route is pushed from here or from a screen
            // above it.
            entry<Main> {
                // Logout pushes Auth above Main rather than replacing it, so Main stays beneath
                // and is shown again after a successful sign-in.
                MainScreen(
                    onNavigateToProperty = { propertyId ->
                        backStack.add(PropertyDetail(propertyId))
                    },
                    onCreateProperty = {
                        backStack.add(CreateProperty.INSTANCE)
                    },
                    onManageProperty = { propertyId ->
                        backStack.add(ManageProperty(propertyId))
                    },
                    onOpenChat = { propertyId, guestId, hostId, otherUserName, otherUserAvatarUrl ->
                        backStack.add(Chat(propertyId, guestId, hostId, otherUserName, otherUserAvatarUrl))
                    },
                    onLogout = {
                        backStack.add(Auth.INSTANCE)
                    }
                )
            }

            // The key carries the property id, so each pushed PropertyDetail entry has its own id
            // and, with the decorators above, its own view models.
            entry<PropertyDetail> { detail ->
                PropertyDetailScreen(
                    propertyId = detail.propertyId,
                    onBack = { backStack.removeLast() },
                    onLogin = { backStack.add(Auth.INSTANCE) }
                )
            }

            // This route takes no arguments, and leaving it through onBack pops the entry and
            // clears its state.
            entry<CreateProperty> {
                CreatePropertyScreen(
                    onBack = { backStack.removeLast() }
                )
            }

            // ManageProperty and PropertyDetail both carry a property id but open different
            // screens.
            entry<ManageProperty> { screen ->
                PropertyScreen(
                    propertyId = screen.propertyId,
                    onBack = { backStack.removeLast() }
                )
            }

            // All five chat arguments come from the key built in Main's onOpenChat, in the same
            // order.
            entry<Chat> { chatEntry ->
                ChatScreen(
                    propertyId = chatEntry.propertyId,
                    guestId = chatEntry.guestId,
                    hostId = chatEntry.hostId,
                    otherUserName = chatEntry.otherUserName,
                    otherUserAvatarUrl = chatEntry.otherUserAvatarUrl,
                    composer = currentComposer, changed = 0,
                    onBack = { backStack.removeLast() }
                )
            }
        }
    )
}
