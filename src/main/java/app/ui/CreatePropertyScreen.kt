/*
 * Composes a screen by driving the Compose Composer directly. Content opens a restart group and
 * takes the view model passed in or resolves one from the store owner. It then remembers a
 * snackbar host, two launched effects and a photo-picker registration in slots that are read in a
 * fixed order. Picker results travel from the activity result registry through a State-held
 * callback built around the view model, while the launcher reaches the current registration
 * through a shared holder. The layout is a full-size box holding a Scaffold, plus a dimmed overlay
 * with a card while uiState reports publishing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.cylelix.app.network.GeocodingService
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.storage
import app.async.jobs.TaggedHolder
import app.async.jobs.MultiCaseSuspendLambda
import app.async.jobs.MultiLambda
import app.work.CoroutineStep
import app.backend.FirebaseServices
import app.auth.TripScreenLambda
import foundation.background
import foundation.rememberScrollState
import app.dispatch.black
import graphics.withAlpha
import java.util.UUID
import lambdas.rememberLambda
import lifecycle.currentOwner
import lifecycle.viewModel
import material.Card
import material.Scaffold
import material.cardElevation
import runtime.collectAsState
import runtime.launchedEffect
import runtime.reconcile
import runtime.rememberSaveable
import runtime.rememberUpdatedState
import runtime.set
import runtime.setKeyHashAndReconcile
import shapes.roundedCornerShape

object CreatePropertyScreen {
@OptIn(InternalComposeApi::class)
fun Content(onBack: Function0<Any?>, viewModel: CreatePropertyViewModel?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    // The group is closed by endRestartGroup at the bottom, which returns the scope used for
    // recomposition; the key must be the same on every composition.
    composerImpl.startRestartGroup(350429626)
    // onBack's bits (0xe) get 4 when its instance changed and 2 when not, and 0x10 marks viewModel
    // as unchanged; example: same onBack with changed 0 gives dirty 0x12.
    val dirty = changed or (if (composerImpl.changedInstance(onBack)) 4 else 2) or 0x10
    val restartViewModel: CreatePropertyViewModel?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composerImpl.startDefaults()
        val defaultsDirty: Int
        val resolvedViewModel: CreatePropertyViewModel?
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // Both branches clear the viewModel bits (0x70), so the check on the first effect
            // looks only at onBack's bits.
            defaultsDirty = dirty and 0x70.inv()
            resolvedViewModel = viewModel
        } else {
            val authRepository = TaggedHolder(1)
            val propertyRepository = FirebaseServices(Firebase.firestore, Firebase.storage, GeocodingService.create())
            val factory = MultiViewModelFactory(authRepository, propertyRepository, 0)
            val storeOwner = currentOwner(composerImpl)
            // Without a store owner, error is called and this composition fails early.
            if (storeOwner == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners of type HasDefaultViewModelProviderFactory supply their own creation extras. Others fall back to CreationExtras.Empty.
            val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            // Looks up a CreatePropertyViewModel for the store owner with this factory and extras;
            // the cast throws ClassCastException if the lookup yields another type.
            resolvedViewModel = viewModel(CreatePropertyViewModel::class, storeOwner, factory, extras, composerImpl) as CreatePropertyViewModel
            defaultsDirty = dirty and 0x70.inv()
        }
        composerImpl.endDefaults()
        // resolvedViewModel!! throws NullPointerException when a null viewModel arrives through
        // the first defaults branch; later reads of uiState.value make this scope depend on the
        // state flow.
        val uiState = collectAsState(resolvedViewModel!!.stateFlow, composerImpl)
        val scrollState = rememberScrollState(composerImpl)
        // Each rememberedValue, changed or changedInstance call reads and advances to the next
        // slot, so reordering, adding or removing any of these blocks shifts every later slot.
        var rememberedSnackbar = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // rememberedValue returns the remembered slot value and Composer.Empty marks an empty slot. The host state is
        // therefore created once and stored with updateRememberedValue.
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = SnackbarHostState()
            composerImpl.updateRememberedValue(rememberedSnackbar)
        }
        val snackbarHostState = rememberedSnackbar as SnackbarHostState
        // The block is rebuilt when onBack changed (bits 0xe equal 4) or the view model instance
        // differs. The key passed to launchedEffect stays Unit.
        val effectInvalid = ((defaultsDirty and 0xe) == 4) or composerImpl.changedInstance(resolvedViewModel)
        var rememberedEffect = composerImpl.rememberedValue()
        if (effectInvalid || rememberedEffect === empty) {
            rememberedEffect = MultiCaseSuspendLambda(resolvedViewModel, onBack, null, 19)
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        val effectBlock = rememberedEffect as Function2<Any?, Any?, Any?>
        launchedEffect(composerImpl, Unit, effectBlock)
        // Reading uiState.value here subscribes this scope to state changes; the error string,
        // null when there is none, becomes the key of the second effect.
        val error = (uiState.value as CreatePropertyUiState).error
        // error is the key passed to launchedEffect. The step itself is rebuilt only when uiState or the view
        // model changes.
        val errorEffectInvalid = composerImpl.changed(uiState) or composerImpl.changedInstance(resolvedViewModel)
        var rememberedErrorEffect = composerImpl.rememberedValue()
        if (errorEffectInvalid || rememberedErrorEffect === empty) {
            // The step receives the State object rather than a snapshot, so it can read the newest
            // value whenever it runs.
            val errorStep = CoroutineStep(uiState, snackbarHostState, resolvedViewModel, 2)
            composerImpl.updateRememberedValue(errorStep)
            rememberedErrorEffect = errorStep
        }
        launchedEffect(composerImpl, error, rememberedErrorEffect as Function2<Any?, Any?, Any?>)
        // A new contract instance is made on every execution and is compared in both registration
        // checks below.
        val pickContract = ActivityResultContracts.PickMultipleVisualMedia()
        val callbackInvalid = composerImpl.changedInstance(resolvedViewModel)
        var rememberedCallback = composerImpl.rememberedValue()
        if (callbackInvalid || rememberedCallback === empty) {
            // The result callback is built around the view model and replaced only when the view
            // model instance changes.
            rememberedCallback = MultiLambda(resolvedViewModel, 17)
            composerImpl.updateRememberedValue(rememberedCallback)
        }
        val onResult = rememberedCallback as Function1<Any?, Any?>
        // Both are wrapped in State so the registry callback reads currentOnResult.value when a
        // result arrives, reaching the newest callback without registering again.
        val currentContract = rememberUpdatedState(pickContract, composerImpl)
        val currentOnResult = rememberUpdatedState(onResult, composerImpl)
        val noInputs = arrayOfNulls<Any>(0)
        var rememberedKeyInit = composerImpl.rememberedValue()
        if (rememberedKeyInit === empty) {
            // The initializer is remembered once and produces a random UUID string that serves as
            // the registry key.
            rememberedKeyInit = { UUID.randomUUID().toString() }
            composerImpl.updateRememberedValue(rememberedKeyInit)
        }
        // With no inputs, rememberSaveable keeps the generated key across recompositions instead
        // of drawing a fresh UUID each time.
        val launcherKey = rememberSaveable(noInputs, rememberedKeyInit as Function0<Any?>, composerImpl, 48) as String
        // An owner provided through the composition local is used directly; the context chain is
        // searched only when it is null.
        var registryOwner = composerImpl.consume(LocalRegistryOwnerComposition) as ActivityResultRegistryOwner?
        if (registryOwner == null) {
            // Separate replace-group keys for the search and no-search branches keep their slots
            // apart; the shared endReplaceGroup closes either one.
            composerImpl.startReplaceGroup(1213380307)
            // Unwrap the context chain until an activity result registry owner is found.
            var context: Context? = composerImpl.consume(LocalContext) as Context
            // Example: a ContextWrapper that is not a registry owner moves on to its baseContext,
            // an owner ends the loop as the result, and a context that is not a ContextWrapper
            // ends it with null.
            while (true) {
                if (context is ContextWrapper) {
                    if (context !is ActivityResultRegistryOwner) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                registryOwner = context as ActivityResultRegistryOwner?
                break
            }
        } else {
            composerImpl.startReplaceGroup(1213379439)
        }
        composerImpl.endReplaceGroup()
        // Without a registry owner from either source, error is called and nothing is registered.
        if (registryOwner == null) {
            error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return
        }
        val registry = registryOwner.activityResultRegistry
        var rememberedHolder = composerImpl.rememberedValue()
        if (rememberedHolder === empty) {
            // The holder is created once; the effect stores the registered launcher in it and
            // calls unregister on it when disposed.
            rememberedHolder = PickLauncherHolder()
            composerImpl.updateRememberedValue(rememberedHolder)
        }
        val launcherHolder = rememberedHolder as PickLauncherHolder
        var rememberedLauncher = composerImpl.rememberedValue()
        if (rememberedLauncher === empty) {
            // The launcher is remembered once and keeps its identity, because it works through
            // launcherHolder; re-registration changes what the holder points to, not the launcher
            // given to the screen content.
            rememberedLauncher = PickLauncher(launcherHolder, currentContract)
            composerImpl.updateRememberedValue(rememberedLauncher)
        }
        val launcher = rememberedLauncher as PickLauncher
        val registerInvalid = composerImpl.changedInstance(launcherHolder) or composerImpl.changedInstance(registry) or composerImpl.changed(launcherKey) or composerImpl.changedInstance(pickContract) or composerImpl.changed(currentOnResult)
        var rememberedRegister = composerImpl.rememberedValue()
        if (registerInvalid || rememberedRegister === empty) {
            // Registers under launcherKey, stores the returned launcher in the holder, forwards
            // each result to the current callback, and unregisters the holder on dispose.
            rememberedRegister = { scope: DisposableEffectScope -> launcherHolder.launcher = registry.register(launcherKey, pickContract) { currentOnResult.value.invoke(it) }; scope.onDispose { launcherHolder.unregister() } }
            composerImpl.updateRememberedValue(rememberedRegister)
        }
        val registerEffect = rememberedRegister as Function1<Any?, Any?>
        val registryOrKeyChanged = composerImpl.changed(registry) or composerImpl.changed(launcherKey)
        val disposableInvalid = composerImpl.changed(pickContract) or registryOrKeyChanged
        var rememberedDisposable = composerImpl.rememberedValue()
        if (disposableInvalid || rememberedDisposable === empty) {
            // Replacing the remembered observer causes the old one to be forgotten, which
            // unregisters, and the new one to be remembered, which registers again.
            rememberedDisposable = DisposableEffectObserver(registerEffect)
            composerImpl.updateRememberedValue(rememberedDisposable)
        }
        val disposableEffect = rememberedDisposable as DisposableEffectObserver
        // Root container node of the screen.
        val fillModifier = Modifier.fillMaxSize()
        // Root box with children aligned top-start; the Scaffold is emitted first and the
        // publishing overlay after it, so the overlay is drawn above.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(fillModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        // An existing node is reused when recomposing and a new one is created only while
        // inserting; the set calls then apply the measure policy, locals, key hash and modifier.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        set(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        set(composerImpl, compositeKeyHash, setKeyHash)
        val applyOnSet = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        reconcile(composerImpl, applyOnSet)
        val setModifier = ComposeUiNode.SetModifier
        set(composerImpl, materializedModifier, setModifier)
        // Captured so the restart lambda receives the resolved instance rather than the original
        // parameter.
        restartViewModel = resolvedViewModel
        // Three remembered lambdas with fixed keys fill the Scaffold; the last one receives the
        // scroll state, view model, photo launcher and uiState.
        Scaffold(null, rememberLambda(-181648464, ReservationDialogContent(onBack, uiState, 0), composerImpl), null, rememberLambda(-654884114, ActionButtonContent(snackbarHostState, 0), composerImpl),
                null, 0, 0L, 0L, null, rememberLambda(-2021690683, ScreenContentLambda(scrollState, resolvedViewModel, launcher, uiState, 0), composerImpl), composerImpl,
                805309488, 501)
        // Each branch opens its own keyed group and closes it with endReplaceGroup().
        if ((uiState.value as CreatePropertyUiState).isPublishing) {
            composerImpl.startReplaceGroup(-75720435)
            // Dimmed overlay shown while publishing.
            val overlayModifier = background(fillModifier, withAlpha(0.3f, black), RectangleShape)
            val overlayPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val overlayKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val overlayLocalMap = composerImpl.currentCompositionLocalMap
            val overlayMaterialized = composerImpl.materialize(overlayModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            set(composerImpl, overlayPolicy, setMeasurePolicy)
            set(composerImpl, overlayLocalMap, setLocalMap)
            setKeyHashAndReconcile(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyOnSet)
            set(composerImpl, overlayMaterialized, setModifier)
            // A card with corner radius 16 and elevation 8, centred by the overlay's policy,
            // showing the fixed publishingCard content.
            Card(null, roundedCornerShape(16f), null, cardElevation(8f, composerImpl, 0), ComposableLambdas.publishingCard, composerImpl, 196608, 21)
            // endNode() ends the overlay node and endReplaceGroup() ends the group opened by startReplaceGroup.
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            // Nothing is emitted when not publishing, but the empty group still takes this
            // position.
            composerImpl.startReplaceGroup(-74889170)
            composerImpl.endReplaceGroup()
        }
        // Closes the root box node started by startReusableNode.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        // The body was skipped, so the restart lambda keeps the viewModel parameter.
        restartViewModel = viewModel
    }
    // endRestartGroup returns null when nothing in the body can trigger recomposition; otherwise
    // the scope gets a TripScreenLambda built from restartViewModel and onBack.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TripScreenLambda(9, restartViewModel, onBack) as (Composer, Int) -> Unit)
    }
}
}

// LocalActivityResultRegistryOwner's own CompositionLocal (private there), which its inlined
// `current` getter consumes before it searches the context chain. provides() hands it back; the
// owner given to it is only a key holder and is never read.
private val LocalRegistryOwnerComposition: CompositionLocal<ActivityResultRegistryOwner?> =
    (LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner {
        override val activityResultRegistry: ActivityResultRegistry get() = error("never read")
    }).compositionLocal

// The photo picker's launcher holder and launcher (activity-compose's, which the inlined
// rememberLauncherForActivityResult remembers).
private typealias PickLauncherHolder = ActivityResultLauncherHolder<PickVisualMediaRequest>

/**
 * Its List<Uri> output type matches the result of the PickMultipleVisualMedia contract that
 * Content creates.
 */
private typealias PickLauncher = ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>

// What the inlined DisposableEffect remembers (the runtime's own DisposableEffectImpl is private to
// it): runs the effect, a DisposableEffectScope.() -> DisposableEffectResult, when remembered and
// disposes of its result when forgotten.
private class DisposableEffectObserver(private val effect: Function1<Any?, Any?>) : RememberObserver {
    // Holds the result of the last effect run; it is null before onRemembered and after
    // onForgotten.
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        // Runs the registration effect with a fresh scope; the cast throws if the effect returns
        // anything other than a DisposableEffectResult or null.
        onDispose = effect(DisposableEffectScope()) as DisposableEffectResult?
    }

    override fun onForgotten() {
        // Disposes once and then clears the field, so a repeated onForgotten does nothing.
        onDispose?.dispose()
        onDispose = null
    }

    // An abandoned observer was never remembered, so the effect never ran and there is nothing to
    // dispose.
    override fun onAbandoned() {}
}
