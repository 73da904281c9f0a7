package app.ui

import android.net.Uri
import com.cylelix.app.data.HostReservationModel

// Shared lambda class; [kind] selects which closure body runs.
class PropertyActionLambda(val kind: Int, val owner: Any?, val argument: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Every occurrence of the URI is removed, duplicates included, and a new copy is
            // assigned rather than mutating the list, so the state flow emits a change.
            0 -> { val vm = owner as CreatePropertyViewModel; val imageUri = argument as Uri; val state = vm.uiState; val remaining = state.value.selectedImageUris.filterNot { uri -> uri == imageUri }; state.value = state.value.copy(selectedImageUris = remaining); return Unit }
            // The reservation may be null and is passed to the callback unchanged.
            1 -> { val callback = owner as Function1<HostReservationModel?, Any?>; val item = argument as HostReservationModel?; callback.invoke(item); return Unit }
            // The else kind (material3 TopAppBar container colour internals) is kept in PropertyActionLambda.kt.library.txt.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
