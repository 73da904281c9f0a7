/*
 * Holds the bodies of several composable screens behind one three-argument function type; the kind
 * fixed at construction selects which body invoke runs, and arg0 and arg1 carry that body's
 * captured values. Every call treats the second argument as the Composer and the third as an Int
 * of change flags, and the first is either unused, the padding or a route key, depending on kind.
 * Each body checks the flags through composer.shouldExecute and either composes its UI or skips to
 * the group end. Lambdas, callbacks and an image loader are cached in the composer's remembered
 * slots and rebuilt when a keyed input changes. Kinds 8 and 9 also fill and reuse two top-level
 * icon caches shared by all instances.
 */
package androidx.navigation3.runtime

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.TripStateUpdater
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.example.cylelix.Explore
import com.example.cylelix.Profile
import com.example.cylelix.theme.ColorKt
import com.example.cylelix.ui.main.exploreEntryContent
import com.example.cylelix.ui.main.profileEntryContent
import com.cylelix.app.R
import com.cylelix.app.data.Property
import app.detail.PropertyDetailContent
import app.detail.PropertyDetailUiState
import app.navigation.state.SwitchFunction2
import androidx.compose.runtime.currentComposer
import app.ui.booking.HomeUiState
import app.ui.booking.PropertyIndexGetter
import app.ui.booking.PropertyItemContent
import app.ui.PropertyReviewsViewModel
import app.ui.ReviewErrorState
import app.ui.ReviewIdleState
import app.ui.ReviewState
import app.ui.Success
import app.ui.ViewModelScreens
import app.ui.settings.SettingsComponentsKt
import settings.SettingsUiState
import app.ui.settings.SettingsViewModel
import runtime.compose

/**
 * Composable lambdas of several screens in one class; [kind] selects the one that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
@OptIn(InternalComposeApi::class)
class SwitchingComposableLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts p1, p2 and p3 per kind, so wrong argument types end in a ClassCastException rather
     * than a fallback. p1 is ignored by kinds 1, 6, 8, 9 and 10, is the padding for kinds 4 and 7,
     * and is the route key for kinds 2 and 3. Every kind with its own body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The Modifier companion starts every locally built modifier chain, so each chain begins
        // empty.
        val modifier = Modifier
        // rememberedValue returns this sentinel when a slot has never been written; every cache
        // below compares against it with === to detect the first composition.
        val empty = Composer.Empty
        // The kind is a val, so an instance runs the same branch on every call.
        return when (kind) {

            // Home list: a full-size LazyColumn of property items, with arg1 handed unchanged to
            // every item.
            1 -> {
                // Only the state object is captured here; its value is read inside the list
                // content each time that content runs.
                val state = arg0 as MutableState<*>
                val onItemClick = arg1 as (Any?) -> Any?
                val flags = p3 as Int
                val composer = p2 as Composer
                // Tells shouldExecute that inputs changed unless bit 4 is set and bit 0 is clear.
                // Flags 16 give 16 and 0x11 = 16, so the first argument is false; flags 0 or 17
                // give a true first argument.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val spacing = 16f
                    // The same 16 dp goes on all four sides and, through spacedBy, between items.
                    val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val fillMaxSize = Modifier.fillMaxSize()
                    // A non-short-circuit or, so both changed calls run on every composition and
                    // consume their slots in the same order.
                    val changed = composer.changed(state) or composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    // Rebuilds the list content when either captured input changed or on first
                    // composition, then stores it so later recompositions reuse the same lambda.
                    if (changed || content === empty) {
                        // Emits one item per property with a null key and PropertyIndexGetter in
                        // the content-type position. Each item runs PropertyItemContent with the
                        // item scope, its index, the current composer and flags 0. An empty list
                        // gives a LazyColumn with no items.
                        content = { scope: LazyListScope -> val list = (state.value as HomeUiState).properties; scope.items(list.size, null, PropertyIndexGetter(list, 0) as (Int) -> Any?) { index -> (PropertyItemContent(list, onItemClick, state, 0) as (Any?, Any?, Any?, Any?) -> Any?)(this, index, currentComposer, 0) } }
                        composer.updateRememberedValue(content)
                    }
                    compose(composer) {
                        LazyColumn(
                            fillMaxSize, contentPadding = contentPadding, verticalArrangement = arrangement,
                            content = content as LazyListScope.() -> Unit
                        )
                    }
                } else {
                    // When shouldExecute returns false, the group's previous output is kept as it
                    // is.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 2 and 3 only forward the captured arguments and the composer call to the
            // shared entry functions.
            2 -> exploreEntryContent(
                arg0 as (Any?) -> Any?,
                arg1 as NavBackStack<*>,
                p1 as Explore,
                p2 as Composer,
                p3 as Int
            )

            3 -> profileEntryContent(
                arg0 as Context,
                arg1 as () -> Any?,
                p1 as Profile,
                p2 as Composer,
                p3 as Int
            )

            // Chat screen: a spinner while loading, otherwise the message list inside the scaffold
            // padding.
            4 -> {
                val listState = arg0 as LazyListState
                val uiState = arg1 as MutableState<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                // This body compares the padding itself only when bits 1 and 2 are both clear. A
                // changed padding sets 4 and an unchanged one sets 2, so a caller that already set
                // either bit keeps its own answer.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                // Mask 0x13 adds bit 1 to the skip test. Incoming flags 16 with unchanged padding
                // become 18, and 18 and 0x13 = 18, so the first argument is false. With changed
                // padding they become 20, and 20 and 0x13 = 16, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val paddedModifier = modifier.padding(padding)
                    val fillMaxSize = Modifier.fillMaxSize()
                    // Padding comes before fillMaxSize, so the box fills the space left inside the
                    // padding.
                    val boxModifier = paddedModifier.then(fillMaxSize)
                    // The Box emits the layout node; its content lambda holds the two branches.
                    compose(composer) {
                        Box(boxModifier, Alignment.TopStart, false) {
                            // Each of the two branches sits in its own replace group, so switching
                            // isLoading replaces that group's content.
                            if ((uiState.value as ChatUiState).isLoading) {
                                composer.startReplaceGroup(274832972)
                                CircularProgressIndicator(
                                    modifier.align(Alignment.Center), Color(ColorKt.getFrogGreen().toULong())
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(274998357)
                                val spacing = 16f
                                val contentPadding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
                                // Only uiState is keyed here; listState goes straight to
                                // LazyColumn and never causes the content to be rebuilt.
                                val changed = composer.changed(uiState)
                                var content = composer.rememberedValue()
                                if (changed || content === empty) {
                                    // Built from the state object itself rather than from a copy
                                    // of its value, and rebuilt only when composer.changed reports
                                    // a different uiState.
                                    content = TripStateUpdater(0, uiState)
                                    composer.updateRememberedValue(content)
                                }
                                // The true argument fills LazyColumn's reverseLayout position
                                // after modifier, state and contentPadding, so items are laid out
                                // starting from the bottom.
                                LazyColumn(
                                    fillMaxSize, listState, contentPadding, true,
                                    content = content as LazyListScope.() -> Unit
                                )
                                composer.endReplaceGroup()
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Property card: an image or placeholder on top, then the title, location and price.
            6 -> {
                val property = arg0 as Property
                // This language goes to every getTranslatedTitle and getTranslatedLocation call in
                // the card.
                val language = arg1 as String
                val flags = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    compose(composer) {
                        Column(modifier, top, start) {
                            // Only the first image URL is used. An empty list, or a null first
                            // entry, takes the placeholder branch.
                            val imageUrl = property.imageUrls.firstOrNull() as String?
                            if (imageUrl != null) {
                                composer.startReplaceGroup(-47624798)
                                // The current Context is read through the LocalContext composition
                                // local to build the Coil request.
                                val context = composer.consume(LocalContext) as Context
                                val requestBuilder = ImageRequest.Builder(context)
                                requestBuilder.data(imageUrl)
                                requestBuilder.crossfade(true)
                                val request = requestBuilder.build()
                                // The translated title also serves as the image's content
                                // description.
                                val translatedTitle = property.getTranslatedTitle(language)
                                val imageModifier = modifier.fillMaxWidth(1.0f).height(200.dp)
                                val corner = 16f
                                AsyncImage(
                                    request, translatedTitle,
                                    imageModifier.clip(RoundedCornerShape(topStart = corner.dp, topEnd = corner.dp)),
                                    contentScale = ContentScale.Crop
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-46984214)
                                // The placeholder keeps the photo's full-width 200 dp footprint,
                                // so the card's height is the same in both branches.
                                val placeholderModifier = modifier.fillMaxWidth(1.0f).height(200.dp).background(
                                    MaterialTheme.colorScheme.surfaceVariant,
                                    RectangleShape
                                )
                                Box(placeholderModifier, Alignment.Center, false) {
                                    val context = composer.consume(LocalContext) as Context
                                    var loader = composer.rememberedValue()
                                    // No key is checked, so the loader is built once for this slot
                                    // and kept even if LocalContext later provides a different
                                    // Context.
                                    if (loader === empty) {
                                        val loaderBuilder = ImageLoader.Builder(context)
                                        val components = ComponentRegistry.Builder()
                                        // Only a decoder is registered. No interceptor, mapper, keyer or
                                        // fetcher is added.
                                        components.add(SvgDecoder.Factory())
                                        loaderBuilder.components(components.build())
                                        loaderBuilder.crossfade(true)
                                        loader = loaderBuilder.build()
                                        composer.updateRememberedValue(loader)
                                    }
                                    val imageLoader = loader as ImageLoader
                                    val iconModifier = modifier.size(64.dp)
                                    // Loads a bundled raw resource through the SVG-capable loader
                                    // into a 64 dp square that the Box centres.
                                    AsyncImage(R.raw.froggy, "Froggy Placeholder", imageLoader, iconModifier)
                                }
                                // The Box above closes the placeholder node, and this end closes the
                                // replace group opened for this branch.
                                composer.endReplaceGroup()
                            }
                            // The 16 dp padding applies to a nested column below the image or
                            // placeholder, not to the image.
                            val detailsModifier = modifier.padding(16.dp)
                            Column(detailsModifier, top, start) {
                                val translatedTitle = property.getTranslatedTitle(language)
                                val typography = MaterialTheme.typography
                                val titleStyle = typography.titleLarge
                                // The title and the location are each cut to one line with an
                                // ellipsis; the price text has no line limit.
                                Text(
                                    translatedTitle, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis,
                                    maxLines = 1, style = titleStyle
                                )
                                Spacer(modifier.height(4.dp))
                                val translatedLocation = property.getTranslatedLocation(language)
                                val locationStyle = typography.bodyMedium
                                val colorScheme = MaterialTheme.colorScheme
                                Text(
                                    translatedLocation,
                                    color = colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis, maxLines = 1, style = locationStyle
                                )
                                Spacer(modifier.height(12.dp))
                                // Plain concatenation with no number formatting: if the price
                                // prints as 120, the label is "$120" followed by the per-night
                                // resource text.
                                val priceText = "\$" + property.price +
                                    stringResource(R.string.ui_per_night)
                                val priceStyle = typography.titleMedium
                                val semiBold = FontWeight.SemiBold
                                Text(
                                    priceText, color = colorScheme.primary,
                                    fontWeight = semiBold, style = priceStyle
                                )
                                // The details column and then the outer column close below, in
                                // reverse order of opening.
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Reviews screen driven by the ReviewState held in arg1.
            7 -> {
                val viewModel = arg0 as PropertyReviewsViewModel
                val state = arg1 as State<*>
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                val center = Alignment.Center
                // Same padding comparison as kind 4: a changed padding sets 4 and an unchanged one
                // sets 2, only when bits 1 and 2 are clear.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                // Same skip mask as kind 4: 18 skips and 16 runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The order is padding, then fill, then background, so the background colour
                    // covers only the area inside the padding.
                    val boxModifier = modifier.padding(padding).then(Modifier.fillMaxSize()).background(
                        Color(4294440951L),
                        RectangleShape
                    )
                    compose(composer) {
                        Box(boxModifier, Alignment.TopStart, false) {
                            // The state is read once per run of the box content and then matched
                            // by type.
                            val value = state.value as ReviewState
                            // Each outcome has its own replace group: idle shows a spinner,
                            // Success shows the content, and ReviewErrorState shows the message.
                            if (value is ReviewIdleState) {
                                composer.startReplaceGroup(-1853738972)
                                CircularProgressIndicator(
                                    modifier.align(center), Color(ColorKt.getFrogGreen().toULong())
                                )
                                composer.endReplaceGroup()
                            } else if (value is Success) {
                                composer.startReplaceGroup(-1853545811)
                                val property = value.property
                                val reviews = value.reviews
                                // changedInstance compares by identity, so the callback is rebuilt
                                // only when a different view model object arrives.
                                val changed = composer.changedInstance(viewModel)
                                var callback = composer.rememberedValue()
                                if (changed || callback === empty) {
                                    // Cached so successContent receives the same callback object
                                    // across recompositions while the view model stays the same.
                                    callback = SwitchFunction2(viewModel, 9)
                                    composer.updateRememberedValue(callback)
                                }
                                ViewModelScreens.successContent(
                                    property, reviews, callback as (Any?, Any?) -> Any?, composer, 0
                                )
                                composer.endReplaceGroup()
                            } else {
                                // A ReviewState of none of the three handled types opens and
                                // closes an empty group, keeping the groups balanced, then throws
                                // NoWhenBranchMatchedException.
                                if (value !is ReviewErrorState) {
                                    composer.startReplaceGroup(1464220592)
                                    composer.endReplaceGroup()
                                    throw NoWhenBranchMatchedException()
                                }
                                composer.startReplaceGroup(-1853208438)
                                // The message is centred with 32 dp padding, in the theme's error
                                // colour.
                                Text(
                                    value.message,
                                    modifier.align(center).padding(32.dp),
                                    MaterialTheme.colorScheme.error,
                                    textAlign = TextAlign.Center
                                )
                                composer.endReplaceGroup()
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Settings rows: a language picker, a divider, then the auto-translate toggle with its
            // icon.
            8 -> {
                val viewModel = arg0 as SettingsViewModel
                val state = arg1 as State<*>
                val flags = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // language here and autoTranslateUgc below are read from state.value
                    // separately, each when its row is composed.
                    val language = (state.value as SettingsUiState).language
                    // Both callbacks are keyed only on the view model instance, so a change in the
                    // settings state does not rebuild them.
                    val languageChanged = composer.changedInstance(viewModel)
                    var onLanguageChange = composer.rememberedValue()
                    if (languageChanged || onLanguageChange === empty) {
                        // The method reference is remembered per viewModel instance.
                        // LanguagePicker then receives the same function object on every
                        // recomposition until the viewModel changes.
                        onLanguageChange = viewModel::updateLanguage
                        composer.updateRememberedValue(onLanguageChange)
                    }
                    SettingsComponentsKt.LanguagePicker(
                        language, onLanguageChange as (String) -> Unit, composer, 0
                    )
                    compose(composer) {
                        HorizontalDivider(modifier.padding(vertical = 8.dp), 0.5.dp)
                    }
                    val autoTranslate = (state.value as SettingsUiState).autoTranslateUgc
                    // Each changedInstance check uses its own slot, so the view model is compared
                    // again for this second cached callback.
                    val toggleChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    if (toggleChanged || onToggle === empty) {
                        val reference = viewModel::updateAutoTranslateUGC
                        composer.updateRememberedValue(reference)
                        onToggle = reference
                    }
                    val onAutoTranslateChange = onToggle as (Boolean) -> Unit
                    // The icon vector is built on the first call and kept in translateIcon.
                    // Later compositions reuse it without rebuilding the path.
                    var icon = translateIcon
                    // translateIcon is top-level, so the first instance to get here builds the
                    // vector, and every later kind 8 composition in any instance reuses it.
                    if (icon == null) {
                        // A 24 by 24 dp size with a 24 by 24 viewport maps path coordinates one to
                        // one onto dp.
                        val builder = ImageVector.Builder(
                            "Filled.Translate", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false
                        )
                        val fillType = DefaultFillType
                        val black = Color.Black
                        val fill = SolidColor(black)
                        val path = PathBuilder()
                        // Three subpaths follow, each started by a moveTo and ended by close; all
                        // three share the single fill added below.
                        path.moveTo(12.87f, 15.07f)
                        path.lineToRelative(-2.54f, -2.51f)
                        path.lineToRelative(0.03f, -0.03f)
                        path.curveToRelative(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
                        path.lineTo(17.0f, 6.0f)
                        path.lineTo(17.0f, 4.0f)
                        path.horizontalLineToRelative(-7.0f)
                        path.lineTo(10.0f, 2.0f)
                        path.lineTo(8.0f, 2.0f)
                        path.verticalLineToRelative(2.0f)
                        path.lineTo(1.0f, 4.0f)
                        path.verticalLineToRelative(1.99f)
                        path.horizontalLineToRelative(11.17f)
                        path.curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f)
                        path.curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.curveToRelative(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
                        path.lineToRelative(-5.09f, 5.02f)
                        path.lineTo(4.0f, 19.0f)
                        path.lineToRelative(5.0f, -5.0f)
                        path.lineToRelative(3.11f, 3.11f)
                        path.lineToRelative(0.76f, -2.04f)
                        path.close()
                        path.moveTo(18.5f, 10.0f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(12.0f, 22.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineToRelative(1.12f, -3.0f)
                        path.horizontalLineToRelative(4.75f)
                        path.lineTo(21.0f, 22.0f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineToRelative(-4.5f, -12.0f)
                        path.close()
                        path.moveTo(15.88f, 17.0f)
                        path.lineToRelative(1.62f, -4.33f)
                        path.lineTo(19.12f, 17.0f)
                        path.horizontalLineToRelative(-3.24f)
                        path.close()
                        // All the nodes go in as one path with a single solid black fill and the
                        // default fill type.
                        builder.addPath(path.nodes, fillType, fill = fill)
                        icon = builder.build()
                        translateIcon = icon
                    }
                    SettingsComponentsKt.AutoTranslateSettings(autoTranslate, onAutoTranslateChange, icon, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Selected-language label followed by a dropdown arrow.
            9 -> {
                val languages = arg0 as List<*>
                val selectedCode = arg1 as String
                val flags = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val selected = (languages as Iterable<*>).firstOrNull {
                        (it as Pair<*, *>).first == selectedCode
                    } as Pair<*, *>?
                    val languageName = (selected?.second as String?) ?: "English"
                    // Text and Icon are emitted into the caller's layout scope; this body adds no
                    // container of its own.
                    compose(composer) {
                        Text(
                            languageName,
                            color = MaterialTheme.colorScheme.primary
                        )
                        // The arrow icon is built once and cached in arrowDropDownIcon, the
                        // same way as the translate icon.
                        var icon = arrowDropDownIcon
                        if (icon == null) {
                            val builder = ImageVector.Builder(
                                "Filled.ArrowDropDown", 24.0.dp, 24.0.dp, 24.0f, 24.0f, autoMirror = false
                            )
                            val fillType = DefaultFillType
                            val black = Color.Black
                            val fill = SolidColor(black)
                            val nodes = ArrayList<PathNode>(32)
                            // Four nodes make a filled triangle pointing down: (7,10) to (12,15)
                            // to (17,10), then closed back to the start.
                            nodes.add(PathNode.MoveTo(7.0f, 10.0f))
                            nodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
                            nodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
                            nodes.add(PathNode.Close)
                            builder.addPath(nodes, fillType, fill = fill)
                            icon = builder.build()
                            arrowDropDownIcon = icon
                        }
                        // A null content description leaves the arrow as decoration beside the
                        // language name.
                        Icon(icon, null)
                    }
                    // Returns straight after composing, so the skipToGroupEnd below runs only when
                    // shouldExecute returns false.
                    return Unit
                }
                composer.skipToGroupEnd()
                Unit
            }

            // Detail text section: title row, optional translated badge, location, description and
            // reviews.
            10 -> {
                val property = arg0 as Property
                val state = arg1 as MutableState<*>
                val flags = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val spacing = 16f
                    val columnModifier = modifier.padding(spacing.dp)
                    compose(composer) {
                        Column(columnModifier, Arrangement.Top, Alignment.Start) {
                            val centerVertically = Alignment.CenterVertically
                            val rowModifier = modifier.fillMaxWidth(1.0f)
                            val typography = MaterialTheme.typography
                            Row(rowModifier, Arrangement.Start, centerVertically) {
                                // The title comes from the detail state, while the location below
                                // comes from the Property argument.
                                val title = (state.value as PropertyDetailUiState).title
                                val titleStyle = typography.headlineSmall
                                val bold = FontWeight.Bold
                                if (!(1.0f > 0.0)) {
                                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                                }
                                // Weight 1 with fill set to true gives the title all the remaining
                                // width in the row.
                                Text(
                                    title, modifier.weight(1.0f, true), fontWeight = bold,
                                    style = titleStyle
                                )
                            }
                            // The title Row ends above. The translated badge and the remaining texts are
                            // children of the outer column.
                            // The badge appears only for translated content. The other branch opens an
                            // empty group of its own, so the group structure differs between the two
                            // cases.
                            if ((state.value as PropertyDetailUiState).isTranslated) {
                                composer.startReplaceGroup(37324125)
                                Spacer(modifier.height(8.dp))
                                val badgeColor =
                                    MaterialTheme.colorScheme.secondaryContainer
                                // The badge content is a composable held by PropertyDetailContent;
                                // this call sets only its 16 dp rounded shape and its colour.
                                Surface(
                                    shape = RoundedCornerShape(spacing.dp), color = badgeColor,
                                    content = PropertyDetailContent.translatedBadge
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(38709887)
                                composer.endReplaceGroup()
                            }
                            val smallSpacing = 8f
                            Spacer(modifier.height(smallSpacing.dp))
                            val locationName = property.locationName
                            val locationStyle = typography.bodyLarge
                            Text(
                                locationName,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = locationStyle
                            )
                            Spacer(modifier.height(spacing.dp))
                            val heading = stringResource(R.string.ui_description)
                            val headingStyle = typography.titleMedium
                            Text(
                                heading, fontWeight = FontWeight.SemiBold,
                                style = headingStyle
                            )
                            Spacer(modifier.height(smallSpacing.dp))
                            Text(
                                (state.value as PropertyDetailUiState).description,
                                style = typography.bodyMedium
                            )
                            // 24 dp above and below the divider separates the description from the
                            // reviews.
                            val sectionSpacing = 24f
                            Spacer(modifier.height(sectionSpacing.dp))
                            HorizontalDivider(thickness = 0.5.dp, color = Color.LightGray.copy(alpha = 0.5f))
                            Spacer(modifier.height(sectionSpacing.dp))
                            // The reviews section gets the whole current detail state and flags 8.
                            PropertyDetailContent.reviewsSection(state.value as PropertyDetailUiState, composer, 8)
                        }
                        // The Column closes here, ending the outer column opened at the start of this
                        // branch.
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Kinds 0 (nav3 entry decoration), 5 (pager snapping), 11 (press gesture), 12 (typeface
            // spans) and the entry-provider content are library internals that no app caller reaches;
            // they are kept in SwitchingComposableLambda.kt.library.txt.
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}

// Kinds 8 and 9 build their icons once and keep them here, as the material-icons getters
// (Icons.Filled.Translate, Icons.Filled.ArrowDropDown) keep theirs.
private var translateIcon: ImageVector? = null
/**
 * Stays null until a kind 9 composition first reaches the arrow; after that it is set once and
 * read by every later instance.
 */
private var arrowDropDownIcon: ImageVector? = null

