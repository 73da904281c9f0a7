package com.example.cylelix.ui.main

import android.content.Context
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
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
import profile.ProfileHeader
import profile.ProfileViewModel
import repository.UserRepository
import trips.TripsScreen

/**
 * Entry point for the tabbed area. The callbacks leave this screen, and the tabs themselves are
 * switched inside it through the back stack.
 */
@Composable
fun MainScreen(
    onLogout: (String) -> Unit,
    onNavigateToProperty: () -> Unit,
    onEditProperty: (String) -> Unit,
    onNavigateToMyList: (String, String, String, String, String) -> Unit,
    onNavigateToCalendar: () -> Unit
) {
    val context = LocalContext.current
    // Remembered so recomposition keeps the same repository and flow; a new instance each time
    // would restart collection of isHostMode.
    val preferences = remember { UserPreferencesRepository(context) }
    // Until the stored preference is read, this is false, so the first frame shows the guest tabs
    // even for a host.
    val isHostMode by preferences.isHostMode.collectAsState(initial = false)
    // The initial key only seeds the stack on first creation; after that, only the effect below
    // keeps the stack in line with the mode.
    val backStack = rememberNavBackStack(if (isHostMode) Listings else Explore)

    // Switching between guest and host mode resets the tabs to the mode's start screen.
    LaunchedEffect(isHostMode) {
        // The effect also runs when this screen enters composition, so any restored tab is
        // replaced by the mode's start screen then too.
        backStack.clear()
        backStack.add(if (isHostMode) Listings else Explore)
    }

    NavDisplayContent(
        backStack = backStack,
        onLogout = onLogout,
        onNavigateToProperty = onNavigateToProperty,
        onEditProperty = onEditProperty,
        onNavigateToMyList = onNavigateToMyList,
        onNavigateToCalendar = onNavigateToCalendar,
        context = context,
        isHostMode = isHostMode,
    )
}

/**
 * Hosts the tab screens under a bottom bar. The bar and NavDisplay share one back stack, so a tap
 * that replaces the stack changes both.
 */
@Composable
private fun NavDisplayContent(
    backStack: NavBackStack<NavKey>,
    onLogout: (String) -> Unit,
    onNavigateToProperty: () -> Unit,
    onEditProperty: (String) -> Unit,
    onNavigateToMyList: (String, String, String, String, String) -> Unit,
    onNavigateToCalendar: () -> Unit,
    context: Context,
    isHostMode: Boolean,
) {
    Scaffold(
        bottomBar = {
            NavigationBar(containerColor = Color.White) {
                NavigationBarItems(
                    currentNavEntry = backStack.lastOrNull(),
                    backStack = backStack,
                    isHostMode = isHostMode,
                )
            }
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            NavDisplay(
                backStack = backStack,
                // Back presses on the tab screens are ignored.
                onBack = {},
                entryProvider = { key ->
                    when (key) {
                        is Explore -> NavEntry(key) {
                            ExploreContent(onLogout, backStack, key)
                        }

                        is Trips -> NavEntry(key) {
                            TripsContent(backStack, onNavigateToProperty, onNavigateToMyList, key)
                        }

                        is Listings -> NavEntry(key) {
                            ListingsContent(onNavigateToCalendar, onEditProperty, key)
                        }

                        is Bookings -> NavEntry(key) {
                            BookingsContent(onNavigateToMyList, key)
                        }

                        is Profile -> NavEntry(key) {
                            ProfileContent(context, onNavigateToProperty, key)
                        }

                        else -> error("Unknown screen $key")
                    }

                },
            )
        }
    }
}

@Composable
private fun ProfileContent(
    context: Context,
    onNavigateToProperty: () -> Unit,
    profile: Profile
) {
    // The factory is rebuilt on every recomposition, but viewModel() only uses it when no
    // ProfileViewModel exists yet for the current owner.
    val factory = ProfileViewModelFactory(UserRepository(), UserPreferencesRepository(context))
    val viewModel: ProfileViewModel = viewModel(factory = factory)

    ProfileHeader(
        viewModel = viewModel,
        onNavigateToMyList = onNavigateToProperty,
    )
}

@Composable
private fun ExploreContent(
    onLogout: (String) -> Unit,
    backStack: NavBackStack<NavKey>,
    explore: Explore
) {
    HomeContent(
        onNavigateToAuth = {
            backStack.clear()
            backStack.add(Profile)
        },
        onSearch = onLogout
    )
}

@Composable
private fun TripsContent(
    backStack: NavBackStack<NavKey>,
    onNavigateToProperty: () -> Unit,
    onNavigateToMyList: (String, String, String, String, String) -> Unit,
    trips: Trips
) {
    TripsScreen(
        onNavigateToExplore = {
            backStack.clear()
            backStack.add(Explore)
        },
        onBack = onNavigateToProperty,
        onNavigateToPropertyDetail = onNavigateToMyList
    )
}

@Composable
private fun ListingsContent(
    onNavigateToCalendar: () -> Unit,
    onEditProperty: (String) -> Unit,
    listings: Listings
) {
    PropertyListScreen(
        onNavigateToEdit = onEditProperty,
        onBack = onNavigateToCalendar
    )
}

@Composable
private fun BookingsContent(
    onNavigateToMyList: (String, String, String, String, String) -> Unit,
    bookings: Bookings
) {
    HostDashboard(
        onNavigateToCalendar = onNavigateToMyList
    )
}

/**
 * Declared on RowScope because NavigationBarItem can only be called inside the NavigationBar row.
 */
@Composable
private fun RowScope.NavigationBarItems(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
    isHostMode: Boolean
) {
    // Guests get Explore and Trips and hosts get Listings and Bookings. Profile, added after this
    // branch, appears in both modes.
    if (!isHostMode) {
        NavigationBarItem(selected = currentNavEntry == Explore, onClick = {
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
        NavigationBarItem(selected = currentNavEntry == Trips, onClick = {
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
        NavigationBarItem(selected = currentNavEntry == Listings, onClick = {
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
        NavigationBarItem(selected = currentNavEntry == Bookings, onClick = {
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
    NavigationBarItem(selected = currentNavEntry == Profile, onClick = {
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
 * Disabled colours match the unselected ones, so a disabled item looks the same as an unselected
 * one.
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
 * Each navigateTo helper does nothing when its tab is already showing. Otherwise it replaces the
 * whole stack, so the stack always holds exactly one tab and tab switches build no history.
 */
private fun navigateToBookings(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Bookings) {
        backStack.clear()
        backStack.add(Bookings)
    }
}

private fun navigateToTrips(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Trips) {
        backStack.clear()
        backStack.add(Trips)
    }
}

private fun navigateToExplore(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Explore) {
        backStack.clear()
        backStack.add(Explore)
    }
}

private fun navigateToListings(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Listings) {
        backStack.clear()
        backStack.add(Listings)
    }
}

private fun navigateToProfile(
    currentNavEntry: NavKey?,
    backStack: NavBackStack<NavKey>,
) {
    if (currentNavEntry != Profile) {
        backStack.clear()
        backStack.add(Profile)
    }
}
