// The screens and moves of MainNavigation (Navigation.kt) under names that its decompiled twins
// (NavEntryContent, NavStackSupplier, NavStackStringAction) call with the composer passed in.
// Each does what the matching lambda in MainNavigation does.
@file:JvmName("NavigationEntries")

package com.example.cylelix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import app.auth.AuthScreen
import app.chat.ChatScreen
import app.detail.PropertyDetailContent.PropertyDetailScreen
import app.ui.CreatePropertyScreen
import app.ui.ViewModelScreens.PropertyScreen
import com.example.cylelix.ui.main.MainScreen
import runtime.compose

/** Back: pops the top screen, so the one that pushed it shows again. */
fun popScreen(backStack: NavBackStack<NavKey>): Any {
    backStack.removeLast()
    return Unit
}

/** Pushes the sign-in screen (logout, or sign-in asked for by a screen). */
fun openAuth(backStack: NavBackStack<NavKey>): Any {
    backStack.add(Auth.INSTANCE)
    return Unit
}

fun openCreateProperty(backStack: NavBackStack<NavKey>): Any {
    backStack.add(CreateProperty.INSTANCE)
    return Unit
}

fun openProperty(backStack: NavBackStack<NavKey>, propertyId: String): Any {
    backStack.add(PropertyDetail(propertyId))
    return Unit
}

fun openManageProperty(backStack: NavBackStack<NavKey>, propertyId: String): Any {
    backStack.add(ManageProperty(propertyId))
    return Unit
}

fun authEntry(backStack: NavBackStack<NavKey>, key: Auth, composer: Composer, changed: Int): Any = compose(composer) {
    AuthScreen(onSuccess = { popScreen(backStack) })
}

fun mainEntry(backStack: NavBackStack<NavKey>, key: Main, composer: Composer, changed: Int): Any = compose(composer) {
    MainScreen(
        onNavigateToProperty = { propertyId -> openProperty(backStack, propertyId) },
        onCreateProperty = { openCreateProperty(backStack) },
        onManageProperty = { propertyId -> openManageProperty(backStack, propertyId) },
        onOpenChat = { propId, guestId, hostId, name, avatar ->
            backStack.add(Chat(propId, guestId, hostId, name, avatar))
        },
        onLogout = { openAuth(backStack) },
    )
}

fun propertyDetailEntry(backStack: NavBackStack<NavKey>, key: PropertyDetail, composer: Composer, changed: Int): Any = compose(composer) {
    PropertyDetailScreen(
        propertyId = key.propertyId,
        onBack = { popScreen(backStack) },
        onLogin = { openAuth(backStack) },
    )
}

fun createPropertyEntry(backStack: NavBackStack<NavKey>, key: CreateProperty, composer: Composer, changed: Int): Any = compose(composer) {
    CreatePropertyScreen(onBack = { popScreen(backStack) })
}

fun managePropertyEntry(backStack: NavBackStack<NavKey>, key: ManageProperty, composer: Composer, changed: Int): Any = compose(composer) {
    PropertyScreen(propertyId = key.propertyId, onPropertyClick = { popScreen(backStack) })
}

fun chatEntry(backStack: NavBackStack<NavKey>, key: Chat, composer: Composer, changed: Int): Any = compose(composer) {
    ChatScreen(
        propertyId = key.propertyId,
        guestId = key.guestId,
        hostId = key.hostId,
        otherUserName = key.otherUserName,
        otherUserAvatarUrl = key.otherUserAvatarUrl,
        onBack = { popScreen(backStack) },
        composer = currentComposer,
        changed = 0,
    )
}

// The slide offsets of MainNavigation's transitions (SerializerDispatcher indices 0 to 2).

/** A forward move slides the new screen in from a full width to the right. */
fun enterOffset(fullWidth: Int): Int = fullWidth

/** A forward move slides the old screen out to a full width to the left. */
fun exitOffset(fullWidth: Int): Int = -fullWidth

/** A back move slides the screen below in from a full width to the left. */
fun popEnterOffset(fullWidth: Int): Int = -fullWidth
