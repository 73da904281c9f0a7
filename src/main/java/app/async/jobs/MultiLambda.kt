package app.async.jobs

import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.BackStackAwareLifecycleNavEntryDecoratorKt
import androidx.navigation3.scene.SceneSetupNavEntryDecorator
import com.algolia.client.extensions.SearchClientKt
import com.algolia.client.extensions.internal.DisjunctiveFaceting
import com.algolia.client.model.search.ApiKey
import com.algolia.client.model.search.GetApiKeyResponse
import com.cylelix.app.data.HostReservationModel
import app.async.callbacks.MultiCallback
import app.backend.ListOwner
import app.ui.booking.HomeViewModel
import app.ui.CreatePropertyUiState
import app.ui.ReservationViewModel
import app.trips.ui.SearchViewModel
import kotlin.jvm.internal.Ref
import z0.e9_2

/**
 * One function object whose behaviour is picked by kind. Each branch casts captured and p0 to its
 * own types, so pairing a kind with the wrong captured value throws ClassCastException on the
 * first call.
 */
class MultiLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : lb.l_2<Any?, Any?> {
    /**
     * The arguments come in the opposite order to the primary constructor. The third argument is
     * ignored.
     */
    constructor(kind: Int, captured: Any?, unused: Any?) : this(captured, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val outer = captured as e9_2
                return MultiDisposable(outer, 0)
            }
            1 -> {
                val outer = captured as ListOwner
                return HomeViewModel(outer)
            }
            2 -> {
                val outer = captured as c0.z_2
                val delta = p0 as Float
                // The drag delta is negated here and the result is negated again on return, so the
                // caller gets consumption back in its own sign.
                val distance = -delta
                val consume =
                    when {
                        // If movement in this direction is not allowed, the drag consumes nothing.
                        distance < 0f && !outer.d() -> 0f
                        distance > 0f && !outer.c() -> 0f
                        else -> {
                            var continuingDrag: c0.q_2? = null
                            // A pending offset over half a pixel should have been settled by the
                            // previous drag. Here it is only reported and the drag goes on.
                            if (!(kotlin.math.abs(outer.h) <= 0.5f)) {
                                z.b_2.c("entered drag with non-zero pending scroll")
                            }
                            outer.d = true
                            outer.h += distance
                            // Only offsets past 0.5 round to a non-zero integer step. For example,
                            // 0.4 rounds to 0 and stays pending, while 0.6 rounds to 1.
                            if (kotlin.math.abs(outer.h) > 0.5f) {
                                val pending = outer.h
                                val intOffset = Math.round(pending)
                                val newAnchor =
                                    (outer.f.value as c0.q_2).a(intOffset, !outer.b)
                                if (newAnchor != null) {
                                    val pressed = outer.c
                                    // When a pressed value exists, it must also accept the offset,
                                    // or the drag does not move to the new anchor.
                                    if (pressed != null) {
                                        val newPressed = pressed.a(intOffset, true)
                                        if (newPressed != null) {
                                            outer.c = newPressed
                                            continuingDrag = newAnchor
                                        }
                                    } else {
                                        continuingDrag = newAnchor
                                    }
                                }
                                if (continuingDrag != null) {
                                    outer.f(continuingDrag, outer.b, true)
                                    outer.v.value = ya.z_2.a
                                    // What the anchor change consumed is the pending offset minus
                                    // whatever is still left in h afterwards.
                                    val consumedByChange = pending - outer.h
                                    outer.j(consumedByChange, continuingDrag)
                                } else {
                                    outer.k?.k()
                                    val consumedByChange = pending - outer.h
                                    outer.j(consumedByChange, outer.i())
                                }
                            }
                            // A leftover over half a pixel is cleared and not counted as consumed.
                            // For example, a distance of 3 with a leftover of 1 reports 2.
                            if (!(kotlin.math.abs(outer.h) <= 0.5f)) {
                                val consumedDelta = outer.h
                                outer.h = 0f
                                distance - consumedDelta
                            } else {
                                distance
                            }
                        }
                    }
                return -consume
            }
            3 -> {
                val outer = captured as FloatSupplier
                val scope = p0 as a3.b0_2
                // The info is only added when the supplied value is positive.
                if (outer.invoke() > 0f) {
                    val info = a3.j_2(outer.invoke(), qb.c_2(1.0f))
                    scope.h(a3.x_2.c, info)
                }
                return ya.z_2.a
            }
            4 -> {
                val outer = captured as y1.l_2
                (outer as y1.o).g(6, true)
                return ya.z_2.a
            }
            5 -> {
                val outer = captured as ApiKey
                val response = p0 as GetApiKeyResponse
                return SearchClientKt.c(outer, response)
            }
            6 -> {
                val outer = captured as Map.Entry<String, *>
                val childKey = p0 as String
                return DisjunctiveFaceting.a(outer, childKey)
            }
            7 -> {
                val outer = captured as d0.y_2
                return MultiDisposable(outer, 2)
            }
            8 -> {
                val outer = captured as d0.i0_2
                return MultiDisposable(outer, 4)
            }
            9 -> {
                val outer = captured as p1.f_2?
                return outer?.a(p0) ?: true
            }
            10 -> {
                val outer = captured as Ref.ObjectRef<Any?>
                val node = p0 as s2.a2_2
                val nodeData = (node as d0.m1_2).s
                var list = outer.element as MutableList<d0.n0_2>?

                if (list != null) {
                    list.add(nodeData)
                } else {
                    list = u0.d_2.r(arrayOf(nodeData))
                }
                outer.element = list
                // Once a node is collected, its subtree is not visited.
                return s2.z1_2.SkipSubtreeAndContinueTraversal
            }
            11 -> {
                val outer = captured as e0.j0_2
                val v = p0 as Float
                val range = outer.b
                val fractionDelta =
                    if (range.q() != 0) {
                        v / range.q()
                    } else {
                        0f
                    }
                val steppedDelta = nb.a_2.I(fractionDelta)
                val updatedValue = range.k(range.l() + steppedDelta)
                range.s_3.f(updatedValue)
                return ya.z_2.a
            }
            12 -> {
                val outer = captured as e1.z0_2
                val owner = p0 as e1.a1_2
                return outer.a.h(owner.e)
            }
            13 -> {
                val outer = captured as e1.a1_2
                val wrapper = p0 as e1.c1_2
                return wrapper.b == outer
            }
            14 -> {
                val outer = captured as e1.b0_2
                outer.e(p0)
                return ya.z_2.a
            }
            15 -> {
                val outer = captured as e1.d2_2
                val error = p0 as Throwable?
                val cause = wb.e0_2.a("Recomposer effect job completed", error)
                // All state changes happen under the lock held in outer.c.
                synchronized(outer.c) {
                    val runnerJob = outer.d
                    // If a runner job is still active, the state only goes to ShuttingDown. The
                    // final step runs when that job completes, and it receives the original error.
                    if (runnerJob != null) {
                        outer.u.k(null, e1.y1_2.ShuttingDown)
                        runnerJob.cancel(cause)
                        outer.r = null

                        runnerJob.invokeOnCompletion(MultiCallback(14, outer, error))
                    } else {
                        // With no runner job, the cause is stored and the state goes straight to
                        // ShutDown.
                        outer.e = cause
                        outer.u.k(null, e1.y1_2.ShutDown)
                    }
                }
                return ya.z_2.a
            }
            16 -> {
                val outer = captured as p.h0_2
                // Values of r1.z_2 get d(4) applied before they are forwarded. Other values are
                // forwarded unchanged.
                if (p0 is r1.z_2) {
                    p0.d(4)
                }
                outer.a(p0)
                return ya.z_2.a
            }
            17 -> {
                val outer = captured as ReservationViewModel
                val files = p0 as List<*>
                val uiState = outer._uiState
                val current = za.k_2.t0((uiState.value as CreatePropertyUiState).images)
                // New files are placed after the existing images before n0 is applied with 5.
                current.addAll(files)
                uiState.k(
                    null,
                    (uiState.value as CreatePropertyUiState).copy(
                        images = za.k_2.n0(current, 5),
                    ),
                )
                return ya.z_2.a
            }
            18 -> {
                val outer = captured as lb.s_2
                val reservation = p0 as HostReservationModel
                outer.g(
                    reservation.propertyId,
                    reservation.guestId,
                    reservation.hostId,
                    reservation.guestName,
                    reservation.guestPhotoUrl,
                )
                return ya.z_2.a
            }
            19 -> {
                val outer = captured as gc.c_2
                outer.b(null)
                return ya.z_2.a
            }
            20 -> {
                val outer = captured as h3.m_2
                val params = p0 as h3.a0_2
                val childKey = params.b
                val pageSize = params.c
                val placeholdersEnabled = params.d
                val initialLoadSize = params.e
                // Every field is kept except the first, which is replaced by null.
                val newParams = h3.a0_2(null, childKey, pageSize, placeholdersEnabled, initialLoadSize)
                val loadedResult = outer.a(newParams).value
                return loadedResult
            }
            21 -> {
                val outer = captured as t0.m_2
                val scope = p0 as a3.b0_2
                scope.h(
                    t0.d0_2.c,
                    t0.c0_2(i0.z_2.Cursor, outer.a(), t0.b0_2.Middle, true),
                )
                return ya.z_2.a
            }
            22 -> {
                val outer = captured as i0.d1_2
                val delta = p0 as Float
                val prevPos = outer.a
                // The position is clamped to the range 0..limit, and the value returned is the
                // change actually applied. For example, with position 10 and limit 100, a delta of
                // 95 applies 90 and a delta of -15 applies -10.
                val requested = prevPos.e() + delta
                val limit = outer.b
                val target =
                    if (requested > limit.e()) {
                        limit.e() - prevPos.e()
                    } else if (requested < 0f) {
                        -prevPos.e()
                    } else {
                        delta
                    }
                prevPos.f(prevPos.e() + target)
                return target
            }
            23 -> {
                val outer = captured as SearchViewModel
                val query = p0 as String
                wb.e0_2.A(
                    outer.viewModelScope,
                    null,
                    null,
                    MultiSuspendLambda(outer, query, null, 24),
                    3,
                )
                return ya.z_2.a
            }
            24 -> {
                val outer = captured as j3.g_2
                val command = p0 as j3.g_2
                // The command matching outer is marked with " > ", and every other line gets three
                // spaces so they stay aligned.
                val prefix = if (outer === command) " > " else "   "
                val logString =
                    when (command) {
                        is j3.a_2 -> {
                            // Only the text length is written to the log, never the text itself.
                            val builder = StringBuilder("CommitTextCommand(text.length=")
                            builder.append(command.a.b.length)
                            builder.append(", newCursorPosition=")
                            n5.a_2.k(builder, command.b, ')')
                        }
                        is j3.v_2 -> {
                            val builder = StringBuilder("SetComposingTextCommand(text.length=")
                            builder.append(command.a.b.length)
                            builder.append(", newCursorPosition=")
                            n5.a_2.k(builder, command.b, ')')
                        }
                        is j3.u_2 -> {
                            command.toString()
                        }
                        is j3.e_2 -> {
                            command.toString()
                        }
                        is j3.f_2 -> {
                            command.toString()
                        }
                        is j3.w_2 -> {
                            command.toString()
                        }
                        is j3.i -> {
                            "FinishComposingTextCommand()"
                        }
                        is j3.d_2 -> {
                            "DeleteAllCommand()"
                        }
                        else -> {
                            "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                        }
                    }
                return "$prefix$logString"
            }
            25 -> {
                val outer = captured as NavEntry<*>
                val entry = p0 as NavEntry<*>
                return BackStackAwareLifecycleNavEntryDecoratorKt.a(outer, entry)
            }
            26 -> {
                val outer = captured as Map<Any?, *>
                return SceneSetupNavEntryDecorator.d(outer, p0)
            }
            27 -> {
                val outer = captured as l5.f_2
                val state = p0 as k5.l_2
                outer.a.value = state
                return ya.z_2.a
            }
            28 -> {
                val outer = captured as Drawable
                val scope = p0 as c2.d_2
                val canvas = scope.g0().q()
                // The size packs width (high 32 bits) and height (low 32 bits) as float bits.
                outer.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.d() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.d() and 0xffffffffL).toInt()).toInt(),
                )
                outer.draw(a2.c_2.a(canvas))
                return ya.z_2.a
            }
            else -> {
                // This branch handles kind 28's successors and any unlisted kind. Any kind outside
                // 0..28 ends up here.
                val outer = captured as o0.c_2
                val event = p0 as k0.a_2
                outer.u.invoke(event, s2.j_2.h(outer, t2.n0_2.b))
                return ya.z_2.a
            }
        }
    }
}
