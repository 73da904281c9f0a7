// Bridge for Java callers of mangled/synthetic library functions, and for Kotlin callers
// that hold an explicit composer: LocalViewModelStoreOwner.current and viewModel(...) of
// lifecycle-viewmodel-compose are @Composable, so Kotlin source cannot hand them a composer.
@file:JvmName("ViewModels")

package lifecycle

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.reflect.KClass

/**
 * getCurrent is the JVM form of the composable current getter: an instance method on the
 * LocalViewModelStoreOwner object that takes the composer and $changed. That is why currentOwner
 * passes the object itself as the receiver. The handle is found once, when the class loads, and a
 * library without this method makes the class fail to initialise.
 */
private val CURRENT_OWNER: MethodHandle = MethodHandles.publicLookup().findVirtual(
    LocalViewModelStoreOwner::class.java,
    "getCurrent",
    MethodType.methodType(ViewModelStoreOwner::class.java, Composer::class.java, Integer.TYPE),
)

/**
 * Matches viewModel's JVM form: the five Kotlin parameters, then composer, $changed and $default.
 * With $default 0 every argument is used as given, so owner and extras must be real values and
 * only key is null; a null factory is passed to viewModel as it is.
 */
private val VIEW_MODEL: MethodHandle = MethodHandles.publicLookup().findStatic(
    Class.forName("androidx.lifecycle.viewmodel.compose.ViewModelKt"),
    "viewModel",
    MethodType.methodType(
        ViewModel::class.java,
        listOf(
            KClass::class.java, ViewModelStoreOwner::class.java, String::class.java,
            ViewModelProvider.Factory::class.java, CreationExtras::class.java, Composer::class.java,
            Integer.TYPE, Integer.TYPE,
        ),
    ),
)

// LocalViewModelStoreOwner.current: null when no owner is provided. $changed is 0.
fun currentOwner(composer: Composer): ViewModelStoreOwner? =
    CURRENT_OWNER.invoke(LocalViewModelStoreOwner, composer, 0) as ViewModelStoreOwner?

// viewModel(modelClass, viewModelStoreOwner, key, factory, extras, composer, $changed, $default):
// key is always null (as the inline viewModel<VM>(factory = ...) passes it) and the ints are 0.
fun viewModel(
    modelClass: KClass<out ViewModel>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
): ViewModel = VIEW_MODEL.invoke(modelClass, viewModelStoreOwner, null as String?, factory, extras, composer, 0, 0) as ViewModel
