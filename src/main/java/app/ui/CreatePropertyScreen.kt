package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.k_2
import com.cylelix.app.network.GeocodingService
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.google.firebase.storage.storage
import common.AuthRepository
import common.LaunchedEffectCoroutine
import common.ResultCallbackLambda
import app.work.CoroutineStep
import repository.PropertyRepository
import screens.RestartLambda
import z0.p7_2
import z0.v6

object CreatePropertyScreen {
fun Content(onBack: lb.a_2<Any?>, viewModel: ReservationViewModel?, composer: e1.p_2, changed: Int) {
    val composerImpl = composer as e1.u_2
    composerImpl.c0(350429626)
    // onBack adds 4 when it changed since the last composition, 2 when unchanged. 0x10 is always
    // set for viewModel.
    val dirty = changed or (if (composerImpl.h(onBack)) 4 else 2) or 0x10
    val restartViewModel: ReservationViewModel?
    if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.W()
        val defaultsDirty: Int
        val resolvedViewModel: ReservationViewModel?
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.U()
            defaultsDirty = dirty and 0x70.inv()
            resolvedViewModel = viewModel
        } else {
            val authRepository = AuthRepository(1)
            // The repositories and factory are built every time this path runs.
            val propertyRepository = PropertyRepository(Firebase.firestore, Firebase.storage, GeocodingService.create())
            val factory = ReservationViewModelFactory(authRepository, propertyRepository, 0)
            val storeOwner = e5.a_2.a(composerImpl)
            // Without a store owner, j is called and this composition returns early.
            if (storeOwner == null) {
                wc.h_2.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Owners of type k_2 supply their own creation extras. Others fall back to d5.a_2.b.
            val extras = if (storeOwner is k_2) storeOwner.defaultViewModelCreationExtras else d5.a_2.b
            resolvedViewModel = a.a_2.H(ReservationViewModel::class, storeOwner, factory, extras, composerImpl) as ReservationViewModel
            defaultsDirty = dirty and 0x70.inv()
        }
        composerImpl.r()
        val uiState = e1.v_2.l(resolvedViewModel!!.stateFlow, composerImpl)
        val scrollState = u.m_2.l(composerImpl)
        var rememberedSnackbar = composerImpl.M()
        val empty = e1.o.a
        // M returns the remembered slot value and e1.o.a marks an empty slot. The host state is
        // therefore created once and stored with k0.
        if (rememberedSnackbar === empty) {
            rememberedSnackbar = p7_2()
            composerImpl.k0(rememberedSnackbar)
        }
        val snackbarHostState = rememberedSnackbar as p7_2
        // The block is rebuilt when onBack changed (bits 0xe equal 4) or the view model instance
        // differs. The key passed to e stays Unit.
        val effectInvalid = ((defaultsDirty and 0xe) == 4) or composerImpl.h(resolvedViewModel)
        var rememberedEffect = composerImpl.M()
        if (effectInvalid || rememberedEffect === empty) {
            rememberedEffect = LaunchedEffectCoroutine(resolvedViewModel, onBack, null, 19)
            composerImpl.k0(rememberedEffect)
        }
        val effectBlock = rememberedEffect as lb.p_2<Any?, Any?, Any?>
        e1.v_2.e(composerImpl, ya.z_2.a, effectBlock)
        val error = (uiState.value as CreatePropertyUiState).error
        // error is the key passed to e. The step itself is rebuilt only when uiState or the view
        // model changes.
        val errorEffectInvalid = composerImpl.f(uiState) or composerImpl.h(resolvedViewModel)
        var rememberedErrorEffect = composerImpl.M()
        if (errorEffectInvalid || rememberedErrorEffect === empty) {
            val errorStep = CoroutineStep(uiState, snackbarHostState, resolvedViewModel, null, 2)
            composerImpl.k0(errorStep)
            rememberedErrorEffect = errorStep
        }
        e1.v_2.e(composerImpl, error, rememberedErrorEffect as lb.p_2<Any?, Any?, Any?>)
        val pickContract = androidx.fragment.app.w0(1)
        val callbackInvalid = composerImpl.h(resolvedViewModel)
        var rememberedCallback = composerImpl.M()
        if (callbackInvalid || rememberedCallback === empty) {
            rememberedCallback = ResultCallbackLambda(resolvedViewModel, 17)
            composerImpl.k0(rememberedCallback)
        }
        val onResult = rememberedCallback as lb.l_2<Any?, Any?>
        e1.v_2.z(pickContract, composerImpl)
        val currentOnResult = e1.v_2.z(onResult, composerImpl)
        val noInputs = arrayOfNulls<Any>(0)
        var rememberedKeyInit = composerImpl.M()
        if (rememberedKeyInit === empty) {
            rememberedKeyInit = b5.b_2(1)
            composerImpl.k0(rememberedKeyInit)
        }
        val launcherKey = p1.k_2.c(noInputs, rememberedKeyInit as lb.a_2<Any?>, composerImpl, 48) as String
        var registryOwner = composerImpl.j(c.c_2.a) as e.i?
        if (registryOwner == null) {
            composerImpl.a0(1213380307)
            // Unwrap the context chain until an activity result registry owner is found.
            var context: Context? = composerImpl.j(t2.n0_2.b) as Context
            while (true) {
                if (context is ContextWrapper) {
                    if (context !is e.i) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                registryOwner = context as e.i?
                break
            }
        } else {
            composerImpl.a0(1213379439)
        }
        composerImpl.q(false)
        // Without a registry owner from either source, j is called and nothing is registered.
        if (registryOwner == null) {
            wc.h_2.j("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return
        }
        val registry = registryOwner.activityResultRegistry
        var rememberedHolder = composerImpl.M()
        if (rememberedHolder === empty) {
            rememberedHolder = c.a_2()
            composerImpl.k0(rememberedHolder)
        }
        val launcherHolder = rememberedHolder as c.a_2
        var rememberedLauncher = composerImpl.M()
        if (rememberedLauncher === empty) {
            rememberedLauncher = c.d_2(launcherHolder)
            composerImpl.k0(rememberedLauncher)
        }
        val launcher = rememberedLauncher as c.d_2
        // Registration is rebuilt when the holder, registry, key, contract or current callback
        // changes.
        val registerInvalid = composerImpl.h(launcherHolder) or composerImpl.h(registry) or composerImpl.f(launcherKey) or composerImpl.h(pickContract) or composerImpl.f(currentOnResult)
        var rememberedRegister = composerImpl.M()
        if (registerInvalid || rememberedRegister === empty) {
            rememberedRegister = androidx.navigation3.runtime.b_2(launcherHolder, registry, launcherKey, pickContract, currentOnResult, 1)
            composerImpl.k0(rememberedRegister)
        }
        val registerEffect = rememberedRegister as lb.l_2<Any?, Any?>
        val registryOrKeyChanged = composerImpl.f(registry) or composerImpl.f(launcherKey)
        // The disposable is recreated on registry, key or contract changes, but not on callback
        // changes.
        val disposableInvalid = composerImpl.f(pickContract) or registryOrKeyChanged
        var rememberedDisposable = composerImpl.M()
        if (disposableInvalid || rememberedDisposable === empty) {
            rememberedDisposable = e1.i0_2(registerEffect)
            composerImpl.k0(rememberedDisposable)
        }
        val disposableEffect = rememberedDisposable as e1.i0_2
        // Root container node of the screen.
        val fillModifier = a0.q1.b
        val measurePolicy = a0.q_2.d(t1.c_2.a, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = t1.a_2.c(composerImpl, fillModifier)
        val nodeConstructor = s2.e_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = s2.e_2.e
        e1.v_2.B(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = s2.e_2.d
        e1.v_2.B(composerImpl, localMap, setLocalMap)
        val setKeyHash = s2.e_2.f
        e1.v_2.t(composerImpl, compositeKeyHash, setKeyHash)
        val applyOnSet = s2.e_2.g
        e1.v_2.x(composerImpl, applyOnSet)
        val setModifier = s2.e_2.c
        e1.v_2.B(composerImpl, materializedModifier, setModifier)
        // The restart lambda reuses the resolved instance instead of the original argument.
        restartViewModel = resolvedViewModel
        v6.a(null, m1.k_2.d(-181648464, TopBarLambda(onBack, uiState, 0), composerImpl), null, m1.k_2.d(-654884114, SnackbarHostLambda(snackbarHostState, 0), composerImpl),
                null, 0, 0L, 0L, null, m1.k_2.d(-2021690683, ScreenContentLambda(scrollState, resolvedViewModel, launcher, uiState, 0), composerImpl), composerImpl,
                805309488, 501)
        // Each branch opens its own keyed group and closes it with q(false).
        if ((uiState.value as CreatePropertyUiState).isPublishing) {
            composerImpl.a0(-75720435)
            // Dimmed overlay shown while publishing.
            val overlayModifier = u.m_2.e(fillModifier, a2.v_2.b(0.3f, a2.v_2.b), a2.d0_2.b)
            val overlayPolicy = a0.q_2.d(t1.c_2.e, false)
            val overlayKeyHash = composerImpl.T.hashCode()
            val overlayLocalMap = composerImpl.l()
            val overlayMaterialized = t1.a_2.c(composerImpl, overlayModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            e1.v_2.B(composerImpl, overlayPolicy, setMeasurePolicy)
            e1.v_2.B(composerImpl, overlayLocalMap, setLocalMap)
            u.l_2.i(overlayKeyHash, composerImpl, setKeyHash, composerImpl, applyOnSet)
            e1.v_2.B(composerImpl, overlayMaterialized, setModifier)
            z0.u_2.d(null, h0.e_2.a(16), null, z0.u_2.q(62, 8), ComposableLambdas.publishingCard, composerImpl, 196608, 21)
            // q(true) ends the overlay node and q(false) ends the group opened by a0.
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.a0(-74889170)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.U()
        restartViewModel = viewModel
    }
    // On recomposition, the restart lambda gets the original changed flags and whichever view
    // model this pass used.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = RestartLambda(onBack, restartViewModel, changed)
    }
}
}
