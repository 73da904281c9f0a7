package app.ui

import android.net.Uri
import com.cylelix.app.data.HostReservationModel
import z0.j9_2

// Shared lambda class; [kind] selects which closure body runs.
class PropertyActionLambda(val kind: Int, val owner: Any?, val argument: Any?) : lb.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Every occurrence of the URI is removed, duplicates included, and a new copy is
            // assigned rather than mutating the list, so the state flow emits a change.
            0 -> { val vm = owner as ReservationViewModel; val imageUri = argument as Uri; val state = vm.uiState; val remaining = state.value.selectedImageUris.filterNot { uri -> uri == imageUri }; state.value = state.value.copy(selectedImageUris = remaining); return ya.z_2.a }
            // The reservation may be null and is passed to the callback unchanged.
            1 -> { val callback = owner as lb.l_2<HostReservationModel?, Any?>; val item = argument as HostReservationModel?; callback.invoke(item); return ya.z_2.a }
            else -> { val colors = (owner as j9_2).n; val fraction = ((argument as lb.a_2<*>).invoke() as Number).toFloat(); return a2.v_2(a2.d0_2.s(s.y_2.b.a(fraction), colors.a, colors.b)) }
        }
    }
}
