package androidx.navigation3.runtime

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import cache.TypefaceNode
import app.chat.ChatUiState
import app.chat.TripStateUpdater
import checks.Requirements
import clipping.Clipping
import com.example.cylelix.Explore
import com.example.cylelix.Profile
import com.example.cylelix.theme.ColorKt
import com.example.cylelix.ui.main.MainScreenKt
import com.cylelix.app.R
import com.cylelix.app.data.Property
import coroutines.CoroutineScope
import decoders.ImageDecoderFactory
import app.detail.PropertyDetailContent
import app.detail.PropertyDetailUiState
import dsl.ContentScope
import dsl.ContentState
import fling.SnapDefaults
import fonts.FontFamilyResolver
import fonts.FontWeight
import fonts.ImmutableTypefaceResult
import foundation.Backgrounds
import foundation.NodeUpdates
import gestures.PressGestureHandler
import graphics.Colors
import graphics.GraphicsDefaults
import graphics.SolidColor
import helpers.ArrowDropDownIcon
import helpers.PagerMath
import helpers.TranslateIcon
import imageloading.ComponentRegistry
import imageloading.ImageLoader
import app.imageloader.ImageLoaderBuilder
import imageview.AsyncImages
import interaction.InteractionSource
import layout.Arrangements
import layout.BoxPolicies
import layout.BoxScope
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.LayoutWeight
import layout.PaddingValues
import layout.PaddingValuesImpl
import layout.RowPolicies
import layout.Sizes
import app.navigation.state.SwitchFunction2
import layout.SwitchingLambda
import lazylayout.LazyLayouts
import app.ui.ListingViewModel
import app.ui.ReviewErrorState
import app.ui.ReviewIdleState
import app.ui.ReviewState
import app.ui.Success
import app.ui.ViewModelScreens
import lists.ListState
import lists.TypefaceStateHolder
import material.ColorScheme
import material.ColorSchemeLocals
import material.Dividers
import material.Icons
import material.ProgressIndicators
import material.Surfaces
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import orientation.Orientation
import pager.DefaultPagerState
import pager.PagerDefaults
import platform.PlatformLocals
import pointer.PointerInputs
import requests.ImageRequestBuilder
import resources.StringResources
import runtime.Composables
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableStateHolder
import runtime.State
import app.ui.settings.SettingsComponentsKt
import settings.SettingsUiState
import settings.SettingsViewModel
import shapes.CornerShapes
import text.SpanStyle
import textspans.CustomTypefaceSpan
import textstyle.TextAlign
import typeface.TypefaceState
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import unit.LayoutDirection
import vector.ImageVectorBuilder
import vector.MoveTo
import vector.PathBuilder
import vector.PathNodes
import vector.RelativeLineTo
import vector.VectorDefaults

/**
 * Composable lambdas of several screens in one class; [kind] selects the one that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class SwitchingComposableLambda(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = BaseModifier.INSTANCE
        val empty = ComposerDefaults.EMPTY
        return when (kind) {

            // Kinds 0, 2 and 3 only forward the captured arguments and the composer call to the
            // shared entry functions.
            0 -> DecoratedNavEntriesKt.e(
                arg0 as NavEntryDecorator<Any>,
                arg1 as NavEntry<Any>,
                p1,
                p2 as Composer,
                p3 as Int
            )

            1 -> {
                val state = arg0 as MutableStateHolder
                val onItemClick = arg1 as (Any?) -> Any?
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                // The body runs when bit 0 of flags is set or the masked bits differ from 16.
                // Otherwise the group is skipped and its earlier output is kept.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = 16f
                    // The same 16 dp is used as padding on every side and as the gap between
                    // items.
                    val contentPadding = PaddingValuesImpl(spacing, spacing, spacing, spacing)
                    val arrangement = Arrangements.spacedBy(spacing)
                    val fillMaxSize = Sizes.FILL_MAX_SIZE
                    val changed = composer.changed(state) or composer.changed(onItemClick)
                    var content = composer.rememberedValue()
                    // The content lambda is rebuilt when state or onItemClick changes, or on first
                    // use, when the slot still holds the empty sentinel.
                    if (changed || content === empty) {
                        content = SwitchingLambda(7, state, onItemClick)
                        composer.updateRememberedValue(content)
                    }
                    LazyLayouts.lazyColumn(
                        fillMaxSize, null, contentPadding, false, arrangement, null, null, false, null,
                        content as (Any?) -> Any?, composer, 24966, 490
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> MainScreenKt.exploreEntryContent(
                arg0 as (Any?) -> Any?,
                arg1 as NavBackStack,
                p1 as Explore,
                p2 as Composer,
                p3 as Int
            )

            3 -> MainScreenKt.profileEntryContent(
                arg0 as Context,
                arg1 as () -> Any?,
                p1 as Profile,
                p2 as Composer,
                p3 as Int
            )

            4 -> {
                val listState = arg0 as ListState
                val uiState = arg1 as MutableStateHolder
                val padding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // When the caller left the padding bits unset, they are filled in here: 4 if
                // padding changed since the last composition and 2 if not. The skip check below
                // then tests against 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val paddedModifier = LayoutModifiers.padding(modifier, padding)
                    val fillMaxSize = Sizes.FILL_MAX_SIZE
                    val boxModifier = paddedModifier.then(fillMaxSize)
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    // The key hash, locals and materialized modifier are captured before startNode
                    // and written to the node after it.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    // On first composition a new node is created. On later runs the existing node
                    // at this slot is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    Composables.update(composer, locals, NodeSetters.SET_LOCALS)
                    Composables.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    Composables.applyToNode(composer, NodeSetters.APPLY_TO_NODE)
                    Composables.update(composer, materialized, NodeSetters.SET_MODIFIER)
                    // While loading, only a centered spinner is shown. The two branches use
                    // different group keys, so switching between them replaces the content rather
                    // than patching it.
                    if ((uiState.value as ChatUiState).isLoading) {
                        composer.startReplaceGroup(274832972)
                        ProgressIndicators.circular(
                            BoxScope.align(modifier, Alignments.CENTER), ColorKt.getFrogGreen(),
                            0.0f, 0L, 0, 0.0f, composer, 48, 60
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(274998357)
                        val spacing = 16f
                        val contentPadding = PaddingValuesImpl(spacing, spacing, spacing, spacing)
                        val changed = composer.changed(uiState)
                        var content = composer.rememberedValue()
                        if (changed || content === empty) {
                            content = TripStateUpdater(0, uiState)
                            composer.updateRememberedValue(content)
                        }
                        LazyLayouts.lazyColumn(
                            fillMaxSize, listState, contentPadding, true, null, null, null, false, null,
                            content as (Any?) -> Any?, composer, 3462, 496
                        )
                        composer.end(false)
                    }
                    // This closes the Box node opened by startNode. Every startNode needs a
                    // matching end(true).
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val pagerState = arg0 as DefaultPagerState
                val layoutDirection = arg1 as LayoutDirection
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                var target = p3 as Float
                // Kind 5 is not composable. It picks the snap target from two candidate offsets,
                // returns lowerBound or target, and never reads the composer.
                var forward = PagerMath.isForward(pagerState, velocity)
                // On a horizontal pager in a layout direction other than Ltr, pages advance the
                // opposite way on screen. In that case the sense of forward is inverted.
                if (pagerState.layoutInfo().orientation != Orientation.Vertical &&
                    layoutDirection != LayoutDirection.Ltr
                ) {
                    forward = !forward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // A zero page size means nothing has been measured yet. The offset is then taken
                // as 0 instead of dividing by zero.
                val pageOffset = if (pageSize == 0) {
                    0.0f
                } else {
                    PagerMath.currentOffset(pagerState) / pageSize
                }
                // The fractional part keeps the sign of pageOffset because toInt truncates toward
                // zero. For example, 2.7 gives 0.7 and -1.3 gives -0.3, so the checks below
                // compare magnitudes.
                val fraction = pageOffset - pageOffset.toInt()
                val density = pagerState.density
                // 0: below the fling threshold, 1: forward fling, 2: backward fling
                val direction = if (Math.abs(velocity) < density.toPx(SnapDefaults.MIN_VELOCITY)) {
                    0
                } else if (velocity > 0.0f) {
                    1
                } else {
                    2
                }
                if (direction == 0) {
                    // With no fling, the pager snaps by position. Past the halfway point of a
                    // page, the bound opposite to the scroll direction wins.
                    val useLower = if (Math.abs(fraction) > 0.5f) {
                        !forward
                    } else if (Math.abs(pageOffset) >= Math.abs(
                            Math.min(
                                pagerState.density.toPx(PagerDefaults.POSITIONAL_THRESHOLD),
                                pagerState.pageSizeWithSpacing() / 2.0f
                            ) / pagerState.pageSizeWithSpacing()
                        )
                    ) {
                        forward
                    } else {
                        // Otherwise the pager snaps to whichever candidate is nearer to the
                        // current position.
                        Math.abs(lowerBound) < Math.abs(target)
                    }
                    if (useLower) {
                        target = lowerBound
                    }
                } else if (direction != 1) {
                    // A fling with negative velocity always lands on lowerBound. A fling with
                    // positive velocity keeps target unchanged.
                    if (direction == 2) {
                        target = lowerBound
                    } else {
                        target = 0.0f
                    }
                }
                target
            }

            6 -> {
                val property = arg0 as Property
                val language = arg1 as String
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val top = Arrangements.TOP
                    val start = Alignments.START
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    Composables.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    Composables.update(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    Composables.updateKeyHash(composer, keyHash, setKeyHash)
                    val applyToNode = NodeSetters.APPLY_TO_NODE
                    Composables.applyToNode(composer, applyToNode)
                    val setModifier = NodeSetters.SET_MODIFIER
                    Composables.update(composer, materialized, setModifier)
                    // A property with no image URLs gets the placeholder box instead of a network
                    // image.
                    val imageUrl = property.imageUrls.firstOrNull() as String?
                    if (imageUrl != null) {
                        composer.startReplaceGroup(-47624798)
                        val context = composer.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                        val requestBuilder = ImageRequestBuilder(context)
                        requestBuilder.data = imageUrl
                        requestBuilder.crossfade()
                        val request = requestBuilder.build()
                        val translatedTitle = property.getTranslatedTitle(language)
                        // The image and the placeholder are both full width and 200 dp tall, so
                        // the text below starts at the same height either way.
                        val imageModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 200f)
                        val corner = 16f
                        AsyncImages.asyncImage(
                            request, translatedTitle,
                            Clipping.clip(imageModifier, CornerShapes.top(corner, corner)),
                            composer, 1572864, 4024
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-46984214)
                        val placeholderModifier = Backgrounds.background(
                            Sizes.height(Sizes.fillMaxWidth(modifier, 1.0f), 200f),
                            (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).surfaceVariant,
                            GraphicsDefaults.RECTANGLE
                        )
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false)
                        val boxKeyHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = ModifierMaterializer.materialize(composer, placeholderModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Composables.update(composer, boxPolicy, setMeasurePolicy)
                        Composables.update(composer, boxLocals, setLocals)
                        NodeUpdates.setKeyHashAndApply(boxKeyHash, composer, setKeyHash, composer, applyToNode)
                        Composables.update(composer, boxMaterialized, setModifier)
                        val context = composer.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                        // The loader is built only when the slot is empty and has no keys. A later
                        // change of context does not rebuild it.
                        var loader = composer.rememberedValue()
                        if (loader === empty) {
                            val loaderBuilder = ImageLoaderBuilder(context)
                            val interceptors = ArrayList<Any?>()
                            val mappers = ArrayList<Any?>()
                            val keyers = ArrayList<Any?>()
                            val fetchers = ArrayList<Any?>()
                            val decoders = ArrayList<Any?>()
                            // Only a decoder is registered. The interceptor, mapper, keyer and
                            // fetcher lists are passed empty.
                            decoders.add(ImageDecoderFactory())
                            val interceptorList = LazyLayouts.immutableCopy(interceptors)
                            val mapperList = LazyLayouts.immutableCopy(mappers)
                            val keyerList = LazyLayouts.immutableCopy(keyers)
                            val fetcherList = LazyLayouts.immutableCopy(fetchers)
                            val decoderList = LazyLayouts.immutableCopy(decoders)
                            loaderBuilder.components =
                                ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList)
                            loaderBuilder.crossfade()
                            loader = loaderBuilder.build()
                            composer.updateRememberedValue(loader)
                        }
                        val imageLoader = loader as ImageLoader
                        val iconModifier = Sizes.size(modifier, 64f)
                        AsyncImages.resourceImage(
                            R.raw.froggy, "Froggy Placeholder", imageLoader, iconModifier, null, composer,
                            3120, 0, 8176
                        )
                        // The first end closes the placeholder Box node, and the second closes the
                        // replace group opened for this branch.
                        composer.end(true)
                        composer.end(false)
                    }
                    val detailsModifier = LayoutModifiers.paddingAll(modifier, 16f)
                    val detailsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val detailsKeyHash = composer.compoundKeyHash.hashCode()
                    val detailsLocals = composer.currentLocals()
                    val detailsMaterialized = ModifierMaterializer.materialize(composer, detailsModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(composer, detailsPolicy, setMeasurePolicy)
                    Composables.update(composer, detailsLocals, setLocals)
                    NodeUpdates.setKeyHashAndApply(detailsKeyHash, composer, setKeyHash, composer, applyToNode)
                    Composables.update(composer, detailsMaterialized, setModifier)
                    val translatedTitle = property.getTranslatedTitle(language)
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    val titleStyle = (composer.consume(typographyLocal) as Typography).titleLarge
                    Texts.text(
                        translatedTitle, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 2, false, 1, 0,
                        titleStyle, composer, 1572864, 24960, 110526
                    )
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 4f))
                    val translatedLocation = property.getTranslatedLocation(language)
                    val locationStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    val colorSchemeLocal = ColorSchemeLocals.LOCAL_COLOR_SCHEME
                    Texts.text(
                        translatedLocation, null,
                        (composer.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 2, false, 1, 0, locationStyle, composer, 0, 24960, 110586
                    )
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, 12f))
                    // For example, a price of 120 produces "$120" directly followed by the
                    // per-night string resource.
                    val priceText = "\$" + property.price +
                        StringResources.stringResource(composer, R.string.ui_per_night)
                    val priceStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    val semiBold = FontWeight.SEMI_BOLD
                    Texts.text(
                        priceText, null, (composer.consume(colorSchemeLocal) as ColorScheme).primary,
                        0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131002
                    )
                    // These two ends close the details column and then the outer column, in
                    // reverse order of opening.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val viewModel = arg0 as ListingViewModel
                val state = arg1 as State
                val padding = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                val center = Alignments.CENTER
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // The padding from the enclosing scaffold is applied before the fixed
                    // background colour, so the padded area keeps the parent's background.
                    val boxModifier = Backgrounds.background(
                        LayoutModifiers.padding(modifier, padding).then(Sizes.FILL_MAX_SIZE),
                        GraphicsDefaults.color(4294440951L),
                        GraphicsDefaults.RECTANGLE
                    )
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                    Composables.update(composer, locals, NodeSetters.SET_LOCALS)
                    Composables.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH)
                    Composables.applyToNode(composer, NodeSetters.APPLY_TO_NODE)
                    Composables.update(composer, materialized, NodeSetters.SET_MODIFIER)
                    val value = state.value as ReviewState
                    // ReviewIdleState shows a spinner, and Success shows the property with its
                    // reviews. ReviewErrorState shows its message centered in the error color with
                    // 32 dp padding.
                    if (value is ReviewIdleState) {
                        composer.startReplaceGroup(-1853738972)
                        ProgressIndicators.circular(
                            BoxScope.align(modifier, center), ColorKt.getFrogGreen(),
                            0.0f, 0L, 0, 0.0f, composer, 0, 60
                        )
                        composer.end(false)
                    } else if (value is Success) {
                        composer.startReplaceGroup(-1853545811)
                        val property = value.property
                        val reviews = value.reviews
                        // The callback is keyed on the viewModel's identity. A different instance
                        // creates a new callback, while the same instance keeps the remembered
                        // one.
                        val changed = composer.changedInstance(viewModel)
                        var callback = composer.rememberedValue()
                        if (changed || callback === empty) {
                            callback = SwitchFunction2(viewModel, 9)
                            composer.updateRememberedValue(callback)
                        }
                        ViewModelScreens.successContent(
                            property, reviews, callback as (Any?, Any?) -> Any?, composer, 0
                        )
                        composer.end(false)
                    } else {
                        if (value !is ReviewErrorState) {
                            composer.startReplaceGroup(1464220592)
                            composer.end(false)
                            okhttp3.a_2.s()
                            return null
                        }
                        composer.startReplaceGroup(-1853208438)
                        Texts.text(
                            value.message,
                            LayoutModifiers.paddingAll(BoxScope.align(modifier, center), 32f),
                            (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).error,
                            0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261112
                        )
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val viewModel = arg0 as SettingsViewModel
                val state = arg1 as State
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Each setting reads state.value separately, and each read happens during
                    // composition.
                    val language = (state.value as SettingsUiState).language
                    val languageChanged = composer.changedInstance(viewModel)
                    var onLanguageChange = composer.rememberedValue()
                    if (languageChanged || onLanguageChange === empty) {
                        // The method reference is remembered per viewModel instance.
                        // languageSetting then receives the same function object on every
                        // recomposition until the viewModel changes.
                        onLanguageChange = viewModel::updateLanguage
                        composer.updateRememberedValue(onLanguageChange)
                    }
                    SettingsComponentsKt.languageSetting(
                        language, onLanguageChange as (String) -> Unit, composer, 0
                    )
                    Dividers.horizontal(
                        LayoutModifiers.paddingAxes(modifier, 0.0f, 8f, 1), 0.5f, 0L, composer, 54, 4
                    )
                    val autoTranslate = (state.value as SettingsUiState).autoTranslateUgc
                    val toggleChanged = composer.changedInstance(viewModel)
                    var onToggle = composer.rememberedValue()
                    // Same pattern as the language callback. The reference is stored before it is
                    // assigned, and the result is the same.
                    if (toggleChanged || onToggle === empty) {
                        val reference = viewModel::updateAutoTranslateUGC
                        composer.updateRememberedValue(reference)
                        onToggle = reference
                    }
                    val onAutoTranslateChange = onToggle as (Boolean) -> Unit
                    // The icon vector is built on the first call and kept in TranslateIcon.cached.
                    // Later compositions reuse it without rebuilding the path.
                    var icon = TranslateIcon.cached
                    if (icon == null) {
                        val builder = ImageVectorBuilder(
                            "Filled.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val black = Colors.BLACK
                        val fill = SolidColor(black)
                        val path = PathBuilder(0)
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
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        icon = builder.build()
                        TranslateIcon.cached = icon
                    }
                    SettingsComponentsKt.toggleSetting(autoTranslate, onAutoTranslateChange, icon, composer, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val languages = arg0 as List<*>
                val selectedCode = arg1 as String
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Each entry of languages must be a Pair whose first value is a language code
                    // and whose second value is the display name.
                    val selected = (languages as Iterable<*>).firstOrNull {
                        (it as Pair<*, *>).first == selectedCode
                    } as Pair<*, *>?
                    val languageName = (selected?.second as String?) ?: "English"
                    Texts.text(
                        languageName, null,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).primary,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138
                    )
                    // The arrow icon is built once and cached in ArrowDropDownIcon.cached, the
                    // same way as the translate icon.
                    var icon = ArrowDropDownIcon.cached
                    if (icon == null) {
                        val builder = ImageVectorBuilder(
                            "Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fillType = VectorDefaults.DEFAULT_FILL_TYPE
                        val black = Colors.BLACK
                        val fill = SolidColor(black)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveTo(7.0f, 10.0f))
                        nodes.add(RelativeLineTo(5.0f, 5.0f))
                        nodes.add(RelativeLineTo(5.0f, -5.0f))
                        nodes.add(PathNodes.CLOSE)
                        ImageVectorBuilder.addPath(builder, nodes, fill)
                        icon = builder.build()
                        ArrowDropDownIcon.cached = icon
                    }
                    Icons.icon(icon, null, null, 0L, composer, 48, 12)
                    // Returning here skips the skipToGroupEnd call below. That call runs only when
                    // the body was skipped.
                    return Unit
                }
                composer.skipToGroupEnd()
                Unit
            }

            10 -> {
                val property = arg0 as Property
                val state = arg1 as MutableStateHolder
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val spacing = 16f
                    val columnModifier = LayoutModifiers.paddingAll(modifier, spacing)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                        Arrangements.TOP, Alignments.START, composer, 0
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    Composables.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    Composables.update(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    Composables.updateKeyHash(composer, keyHash, setKeyHash)
                    val applyToNode = NodeSetters.APPLY_TO_NODE
                    Composables.applyToNode(composer, applyToNode)
                    val setModifier = NodeSetters.SET_MODIFIER
                    Composables.update(composer, materialized, setModifier)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowModifier = Sizes.fillMaxWidth(modifier, 1.0f)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Composables.update(composer, rowPolicy, setMeasurePolicy)
                    Composables.update(composer, rowLocals, setLocals)
                    NodeUpdates.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyToNode)
                    Composables.update(composer, rowMaterialized, setModifier)
                    val title = (state.value as PropertyDetailUiState).title
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    val titleStyle = (composer.consume(typographyLocal) as Typography).headlineSmall
                    val bold = FontWeight.BOLD
                    // A layout weight must be greater than zero. The literal 1.0 used here always
                    // passes this check.
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill set makes the title take all the row width that
                    // other children leave free.
                    Texts.text(
                        title, LayoutWeight(1.0f, true), 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1572864, 0, 131004
                    )
                    // This closes the title Row. The translated badge and the remaining texts are
                    // children of the outer column.
                    composer.end(true)
                    // The badge appears only for translated content. The other branch opens an
                    // empty group of its own, so the group structure differs between the two
                    // cases.
                    if ((state.value as PropertyDetailUiState).isTranslated) {
                        composer.startReplaceGroup(37324125)
                        LayoutModifiers.spacer(composer, Sizes.height(modifier, 8f))
                        val badgeColor =
                            (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).secondaryContainer
                        Surfaces.surface(
                            null, CornerShapes.all(spacing), badgeColor, 0L, 0.0f, 0.0f,
                            PropertyDetailContent.translatedBadge, composer, 12582912, 121
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(38709887)
                        composer.end(false)
                    }
                    val smallSpacing = 8f
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, smallSpacing))
                    val locationName = property.locationName
                    val locationStyle = (composer.consume(typographyLocal) as Typography).bodyLarge
                    Texts.text(
                        locationName, null,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, locationStyle, composer, 0, 0, 131066
                    )
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, spacing))
                    val heading = StringResources.stringResource(composer, R.string.ui_description)
                    val headingStyle = (composer.consume(typographyLocal) as Typography).titleMedium
                    Texts.text(
                        heading, null, 0L, 0L, null, FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0,
                        headingStyle, composer, 1572864, 0, 131006
                    )
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, smallSpacing))
                    Texts.text(
                        (state.value as PropertyDetailUiState).description, null, 0L, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, (composer.consume(typographyLocal) as Typography).bodyMedium,
                        composer, 0, 0, 131070
                    )
                    val sectionSpacing = 24f
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, sectionSpacing))
                    Dividers.horizontal(null, 0.5f, Colors.MUTED, composer, 432, 1)
                    LayoutModifiers.spacer(composer, Sizes.height(modifier, sectionSpacing))
                    // The reviews section reads the same PropertyDetailUiState value as the title
                    // and description above it.
                    PropertyDetailContent.reviewsSection(state.value as PropertyDetailUiState, composer, 8)
                    // This closes the outer column opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val onPress = arg0 as (Any?) -> Any?
                val interactionSource = arg1 as InteractionSource
                val composer = p2 as ComposerImpl
                // Kind 11 builds and returns a pointer-input modifier, not Unit. It never checks
                // for skipping, so it runs fully on every call.
                composer.startReplaceGroup(-102778667)
                // Remembered values are read back in call order. The order scope, press state,
                // updated onPress, effect, handler must stay the same on every run.
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = Composables.createCoroutineScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as CoroutineScope
                var held = composer.rememberedValue()
                if (held === empty) {
                    // The press state starts as null, meaning no press is in progress.
                    held = Composables.mutableStateOf(null)
                    composer.updateRememberedValue(held)
                }
                val pressState = held as MutableStateHolder
                // The handler reads the latest onPress through this holder. A new lambda passed on
                // recomposition then takes effect without the handler being rebuilt.
                val currentOnPress = Composables.rememberUpdated(onPress, composer)
                val sourceChanged = composer.changed(interactionSource)
                var effect = composer.rememberedValue()
                if (sourceChanged || effect === empty) {
                    effect = SwitchingLambda(22, pressState, interactionSource)
                    composer.updateRememberedValue(effect)
                }
                // The effect is keyed on interactionSource, so it is disposed and re-run when a
                // different source is passed.
                Composables.disposableEffect(interactionSource, effect as (Any?) -> Any?, composer)
                // The handler is rebuilt only when the scope instance, the source or the onPress
                // holder changes. Otherwise the pointer input keeps running with the old handler.
                val handlerChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(interactionSource) or composer.changed(currentOnPress)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = PressGestureHandler(coroutineScope, pressState, interactionSource, currentOnPress)
                    composer.updateRememberedValue(handler)
                }
                val result = PointerInputs.pointerInput(
                    modifier, interactionSource, handler as PointerInputEventHandler
                )
                composer.end(false)
                result
            }

            12 -> {
                val spannable = arg0 as Spannable
                val holder = arg1 as TypefaceStateHolder
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.NORMAL
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
                // Kind 12 resolves the typeface of one SpanStyle and applies it to the range start
                // to end of the spannable. Missing weight and style fall back to NORMAL and 0.
                val typefaceState = holder.state as TypefaceState
                val result = (typefaceState.resolver as FontFamilyResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not immutable is prepended to the resolvedTypefaces chain.
                // Every such result therefore stays reachable from typefaceState after this call
                // returns.
                if (result !is ImmutableTypefaceResult) {
                    val previous = typefaceState.resolvedTypefaces
                    val node = TypefaceNode(result, previous)
                    typefaceState.resolvedTypefaces = node
                    typeface = node.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span covers exactly start to end. Later spans over the same range are
                // applied on top of this one.
                spannable.setSpan(CustomTypefaceSpan(typeface, 1), start, end, 33)
                Unit
            }

            else -> {
                val content = arg0 as (Any?) -> Any?
                val contentState = arg1 as ContentState
                val flags = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // The ContentScope is created once, on the first composition, and reused
                        // after that. Only its entries are rebuilt.
                        remembered = ContentScope()
                        composer.updateRememberedValue(remembered)
                    }
                    val contentScope = remembered as ContentScope
                    // Entries are cleared before content runs, so each composition registers them
                    // from scratch. Without the clear, entries from earlier runs would pile up as
                    // duplicates.
                    contentScope.entries.clear()
                    content(contentScope)
                    // Rendering has to come after content(contentScope) so that it sees the
                    // entries just registered.
                    contentScope.render(contentState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
