/*
 * Builds the app's tabbed main screen from a bottom navigation bar and a NavDisplay that share one
 * back stack of tab keys. MainScreen reads host mode from UserPreferencesRepository, chooses the
 * start tab and passes the stack down. NavigationBarItems shows Explore and Trips for guests or
 * Listings and Bookings for hosts, plus Profile in both modes, and TabsContent maps the key on top
 * of the stack to its screen. Every stack change made here clears the stack and then adds one key,
 * so after any switch it holds exactly one entry. The public functions at the end take a Composer
 * and a changed flag and wrap the private composables for callers elsewhere.
 */
package com.example.cylelix.ui.main

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.example.cylelix.Bookings
import com.example.cylelix.Explore
import com.example.cylelix.Listings
import com.example.cylelix.Profile
import com.example.cylelix.R
import com.example.cylelix.Trips
import com.example.cylelix.theme.FrogGreen
import preferences.UserPreferencesRepository
import app.ui.booking.HomeContent
import host.HostDashboard
import host.ProfileViewModelFactory
import host.PropertyListScreen
import profile.ProfileScreen
import app.ui.settings.SettingsViewModel
import repository.UserRepository
import app.trips.ui.TripsScreen
import app.async.jobs.TaggedHolder
import app.backend.ReservationRepository
import app.ui.ViewModelFactory
import app.util.TypedHolder
import runtime.compose

@Composable
fun MainScreen(
    onNavigateToProperty: (String) -> Unit,
    onLogout: () -> Unit,
    onManageProperty: (String) -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    onCreateProperty: () -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so the same repository instance is kept for as long as MainScreen
    // stays in composition, and a later context value is not picked up.
    val preferences = remember { UserPreferencesRepository(context) }
    // Because initial is false, the first frames render guest mode until the stored flag arrives;
    // for a host, the stack starts on Explore and the effect below then swaps it to Listings.
    val isHostMode by preferences.isHostMode.collectAsState(initial = false)
    // The start key is only used when the stack is first created, so a later change of isHostMode
    // leaves this stack as it is, which is why the effect below reseeds it.
    val backStack = rememberNavBackStack(if (isHostMode) Listings.INSTANCE else Explore.INSTANCE)

    // Switching between guest and host mode resets the tabs to the mode's start screen.
    LaunchedEffect(isHostMode) {
        // The effect also runs when MainScreen first enters composition, so a tab restored with
        // saved stack state is replaced by the mode's start tab, for example [Trips] becomes
        // [Explore] in guest mode.
        backStack.clear()
        backStack.add(if (isHostMode) Listings.INSTANCE else Explore.INSTANCE)
    }

    // Host mode is passed down so the bar can choose its items; the screens themselves only get
    // the stack and the callbacks.
    NavDisplayContent(
        backStack = backStack,
        onNavigateToProperty = onNavigateToProperty,
        onLogout = onLogout,
        onManageProperty = onManageProperty,
        onOpenChat = onOpenChat,
        onCreateProperty = onCreateProperty,
        context = context,
        isHostMode = isHostMode,
    )
}

@Composable
private fun NavDisplayContent(
    backStack: NavBackStack<NavKey>,
    onNavigateToProperty: (String) -> Unit,
    onLogout: () -> Unit,
    onManageProperty: (String) -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    onCreateProperty: () -> Unit,
    context: Context,
    isHostMode: Boolean,
) {
    // The content padding Scaffold computes for the bottom bar is passed to TabsContent, so the
    // tab screens are laid out above the bar instead of under it.
    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = Color.White) {
                // The top of the stack decides which item is highlighted; on an empty stack this
                // is null, so no item is selected and any tap navigates.
                NavigationBarItems(
                    currentNavEntry = backStack.lastOrNull(),
                    backStack = backStack,
                    isHostMode = isHostMode,
                )
            }
        },
    ) { padding ->
        TabsContent(backStack, onNavigateToProperty, onCreateProperty, onOpenChat, onLogout, onManageProperty, context, padding)
    }
}

/** The tab screens, inside the Scaffold's padding. */
@Composable
private fun TabsContent(
    backStack: NavBackStack<NavKey>,
    onNavigateToProperty: (String) -> Unit,
    onCreateProperty: () -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    onLogout: () -> Unit,
    onManageProperty: (String) -> Unit,
    context: Context,
    padding: PaddingValues,
) {
    Box(modifier = Modifier.padding(padding)) {
        // NavDisplay shows the entry for the last key in backStack; any key other than the five
        // tab keys makes the entry provider throw IllegalStateException through error().
        NavDisplay(
            backStack = backStack,
            // Back presses on the tab screens are ignored.
            onBack = {},
            // A tab's view models are cleared when the tab is replaced, so it loads anew when shown again.
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
            entryProvider = { key ->
                when (key) {
                    is Explore -> NavEntry(key) {
                        ExploreContent(onNavigateToProperty, backStack, key)
                    }

                    is Trips -> NavEntry(key) {
                        // Trips gets the back stack so its screen can jump to the Explore tab
                        // itself.
                        TripsContent(backStack, onLogout, onOpenChat, key)
                    }

                    is Listings -> NavEntry(key) {
                        ListingsContent(onCreateProperty, onManageProperty, key)
                    }

                    is Bookings -> NavEntry(key) {
                        BookingsContent(onOpenChat, key)
                    }

                    is Profile -> NavEntry(key) {
                        ProfileContent(context, onLogout, key)
                    }

                    else -> error("Unknown screen $key")
                }

            },
        )
    }
}

/**
 * Shows the profile and settings screen and forwards its sign-in request outward.
 */
@Composable
private fun ProfileContent(
    context: Context,
    onLogout: () -> Unit,
    profile: Profile
) {
    // The factory is rebuilt on every recomposition, but viewModel() only uses it when no
    // SettingsViewModel exists yet for the current owner.
    val factory = ProfileViewModelFactory(UserRepository(), UserPreferencesRepository(context))
    // The declared type SettingsViewModel is the class the factory is asked to create; the nav
    // entry decorators make the entry the owner, so the instance lives while Profile is on the
    // stack.
    val viewModel: SettingsViewModel = viewModel(factory = factory)

    // Sign-in requests from the profile screen go out through the same onLogout callback that
    // MainScreen's caller provides.
    ProfileScreen(
        viewModel = viewModel,
        onSignIn = onLogout,
    )
}

@Composable
private fun ExploreContent(
    onNavigateToProperty: (String) -> Unit,
    backStack: NavBackStack<NavKey>,
    explore: Explore
) {
    // A request to sign in switches to the Profile tab by replacing the stack, so the Profile item
    // becomes the selected one.
    HomeContent(
        onNavigateToAuth = {
            backStack.clear()
            backStack.add(Profile.INSTANCE)
        },
        onPropertyClick = onNavigateToProperty
    )
}

@Composable
private fun TripsContent(
    backStack: NavBackStack<NavKey>,
    onLogout: () -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    trips: Trips
) {
    // As in ProfileContent, a new factory is built on each recomposition, and viewModel() only
    // calls it when the entry has no such view model yet; onNavigateToExplore replaces the stack
    // with the Explore key.
    TripsScreen(
        viewModel = viewModel(factory = ViewModelFactory(TaggedHolder(1), ReservationRepository(), TypedHolder(4), 1)),
        onNavigateToExplore = {
            backStack.clear()
            backStack.add(Explore.INSTANCE)
        },
        onSignIn = onLogout,
        onOpenChat = onOpenChat
    )
}

@Composable
private fun ListingsContent(
    onCreateProperty: () -> Unit,
    onManageProperty: (String) -> Unit,
    listings: Listings
) {
    // Both editing and creating properties leave the tabs through callbacks, so this tab never
    // changes the back stack.
    PropertyListScreen(
        onNavigateToEdit = onManageProperty,
        onCreate = onCreateProperty
    )
}

@Composable
private fun BookingsContent(
    onOpenChat: (String, String, String, String, String) -> Unit,
    bookings: Bookings
) {
    // Chat openings from the host dashboard are passed straight to MainScreen's caller with all
    // five string arguments.
    HostDashboard(
        onOpenChat = onOpenChat
    )
}

@Composable
private fun RowScope.NavigationBarItems(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
    isHostMode: Boolean
) {
    // The mode decides the first two items; Profile is added after this if/else in both modes, so
    // the bar always has three items. For example, a host with stack [Bookings] sees Listings,
    // Bookings (selected) and Profile.
    if (!isHostMode) {
        // selected is true only when the top key equals Explore.INSTANCE; the same comparison
        // against each tab's key is used for every item below.
        NavigationBarItem(selected = currentNavEntry == Explore.INSTANCE, onClick = {
            navigateToExplore(currentNavEntry, backStack)
        },
            icon = {
                Icon(
                    imageVector = Icons.Default.Explore,
                    contentDescription =  stringResource(R.string.explore_tab)
                )
            },
            colors = navigationBarItemColors(),
            label = { Text(stringResource(R.string.explore_tab)) })
        NavigationBarItem(selected = currentNavEntry == Trips.INSTANCE, onClick = {
            navigateToTrips(currentNavEntry, backStack)
        },
            icon = {
                Icon(
                    imageVector = Icons.Default.Flight,
                    contentDescription =  stringResource(R.string.trips_tab)
                )
            },
            colors = navigationBarItemColors(),
            label = { Text(stringResource(R.string.trips_tab)) })
    } else {
        NavigationBarItem(selected = currentNavEntry == Listings.INSTANCE, onClick = {
            navigateToListings(currentNavEntry, backStack)
        },
            icon = {
                Icon(
                    imageVector = Icons.Default.GridView,
                    contentDescription =  stringResource(R.string.listings_tab)
                )
            },
            colors = navigationBarItemColors(),
            label = { Text(stringResource(R.string.listings_tab)) })
        NavigationBarItem(selected = currentNavEntry == Bookings.INSTANCE, onClick = {
            navigateToBookings(currentNavEntry, backStack)
        },
            icon = {
                Icon(
                    imageVector = Icons.Default.DateRange,
                    contentDescription = stringResource(R.string.bookings_tab)
                )
            },
            colors = navigationBarItemColors(),
            label = { Text(stringResource(R.string.bookings_tab)) })
    }
    NavigationBarItem(selected = currentNavEntry == Profile.INSTANCE, onClick = {
        navigateToProfile(currentNavEntry, backStack)
    },
        icon = {
            Icon(
                imageVector = Icons.Default.Person,
                contentDescription =  stringResource(R.string.profile_tab)
            )
        },
        colors = navigationBarItemColors(),
        label = { Text(stringResource(R.string.profile_tab)) })
}

/**
 * Selected items use FrogGreen with a 10% alpha indicator behind the icon, and unselected and
 * disabled items share the same gray.
 */
@Composable
private fun navigationBarItemColors() = NavigationBarItemDefaults.colors(
    selectedIconColor = FrogGreen,
    selectedTextColor = FrogGreen,
    indicatorColor = FrogGreen.copy(alpha = 0.1f),
    unselectedIconColor = Color.Gray,
    unselectedTextColor = Color.Gray,
    disabledIconColor = Color.Gray,
    disabledTextColor = Color.Gray,
)

/**
 * Each navigateTo function does nothing when its tab is already on top, so tapping the current tab
 * keeps its entry and view models; otherwise clear runs before add, leaving the new key as the
 * only one.
 */
private fun navigateToBookings(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Bookings.INSTANCE) {
        backStack.clear()
        backStack.add(Bookings.INSTANCE)
    }
}

/**
 * Same rule as navigateToBookings, for the Trips key.
 */
private fun navigateToTrips(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Trips.INSTANCE) {
        backStack.clear()
        backStack.add(Trips.INSTANCE)
    }
}

/**
 * Same rule, for the Explore key; ExploreContent and TripsContent change the stack in the same way
 * without this check.
 */
private fun navigateToExplore(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Explore.INSTANCE) {
        backStack.clear()
        backStack.add(Explore.INSTANCE)
    }
}

/**
 * Same rule, for the Listings key, which is only reachable from the bar in host mode.
 */
private fun navigateToListings(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Listings.INSTANCE) {
        backStack.clear()
        backStack.add(Listings.INSTANCE)
    }
}

/**
 * Same rule, for the Profile key, which both modes show in the bar.
 */
private fun navigateToProfile(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Profile.INSTANCE) {
        backStack.clear()
        backStack.add(Profile.INSTANCE)
    }
}

// The names that other files call on this file's class (MainScreenKt), with the composer passed
// in where the code is composable: SwitchingComposableLambda kinds 2 and 3, BookingLambda kinds 1
// and 2, app.font.IndexedSupplier index 19 and MainScreenContent. Each runs the matching composable
// or action above.

@Suppress("UNCHECKED_CAST")
fun exploreEntryContent(
    onNavigateToProperty: (Any?) -> Any?,
    backStack: NavBackStack<*>,
    explore: Explore,
    composer: Composer,
    changed: Int,
): Any = compose(composer) {
    // The untyped callback is adapted to (String) -> Unit by passing the property id through and
    // discarding its result; the unchecked cast of backStack fails only where an element that is
    // not a NavKey is actually used.
    ExploreContent({ propertyId -> onNavigateToProperty(propertyId) }, backStack as NavBackStack<NavKey>, explore)
}

/**
 * onLogout's return value is discarded, so any () -> Any? fits the () -> Unit the screen expects.
 */
fun profileEntryContent(context: Context, onLogout: () -> Any?, profile: Profile, composer: Composer, changed: Int): Any =
    compose(composer) { ProfileContent(context, { onLogout() }, profile) }

/**
 * The arguments are passed on unchanged; only the composer is taken in addition.
 */
fun tripsContent(
    backStack: NavBackStack<NavKey>,
    onLogout: () -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    trips: Trips,
    composer: Composer,
    changed: Int,
): Any = compose(composer) { TripsContent(backStack, onLogout, onOpenChat, trips) }

/**
 * padding must be the Scaffold's content padding for the screens to clear the bottom bar, as in
 * NavDisplayContent.
 */
fun tabsContent(
    backStack: NavBackStack<NavKey>,
    onNavigateToProperty: (String) -> Unit,
    onCreateProperty: () -> Unit,
    onOpenChat: (String, String, String, String, String) -> Unit,
    onLogout: () -> Unit,
    onManageProperty: (String) -> Unit,
    context: Context,
    padding: PaddingValues,
    composer: Composer,
    changed: Int,
): Any = compose(composer) {
    TabsContent(backStack, onNavigateToProperty, onCreateProperty, onOpenChat, onLogout, onManageProperty, context, padding)
}

/**
 * Host mode arrives as a MutableState and is read through value inside the composable block, and
 * scope supplies the RowScope receiver that NavigationBarItems requires.
 */
fun navigationBarItems(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
    isHostMode: MutableState<Boolean>,
    scope: RowScope,
    composer: Composer,
    changed: Int,
): Any = compose(composer) {
    with(scope) { NavigationBarItems(currentNavEntry, backStack, isHostMode.value) }
}

/** The tab screens' back handler: back presses there are ignored. */
fun doNothing(): Any = Unit
