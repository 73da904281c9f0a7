package app.auth

import app.backend.PhotoUploadAction
import preferences.UserPreferencesRepository
import app.async.jobs.ActionTask
import app.async.jobs.EffectLambda
import app.async.jobs.MultiLambda
import app.ui.HostScreens
import app.ui.ViewModelScreens
import app.ui.CreatePropertyScreen
import app.ui.CreatePropertyViewModel
import app.ui.PropertySubmitLambda
import app.ui.settings.SettingsComponentsKt
import app.trips.ui.SearchViewModel
import com.example.cylelix.MainActivity
import com.cylelix.app.data.Property
import com.cylelix.app.data.Review
import com.cylelix.app.data.TripPresentationModel
import e1.v_2
import kotlin.jvm.functions.Function2
import androidx.navigation3.runtime.serialization.NavBackStackSerializer
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import java.util.ArrayList
import java.util.Arrays

/**
 * Shared holder for several two-argument callbacks; [id] selects which body runs
 * with the captured [first] and [second] values.
 */
class TripScreenLambda(val id: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Always builds id 9. The arguments arrive in the opposite order to the primary constructor,
     * and the Int is discarded.
     */
    constructor(second: lb.a_2, first: CreatePropertyViewModel, ignored: Int) : this(9, first, second)

    /**
     * The second Int picks the branch and the first Int is discarded.
     */
    constructor(first: Any?, ignored: Int, id: Int, second: Any?) : this(id, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 28 and above fall through to the last branch. Branches that do not return yield
        // ya.z_2.a.
        when (this.id) {
            0 -> {
                AuthScreen(
                    first as ReservationViewModel,
                    second as lb.a_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            1 -> {
                return MainActivity.renderApp(
                    first as UserPreferencesRepository,
                    second as MainActivity,
                    p1 as e1.p_2,
                    p2 as Int
                )
            }
            2 -> {
                val provider = first as d0.z_2
                val itemOwner = second as d0.y_2
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                // The second argument is false only when the low two bits of flags equal 2. When R
                // returns false, U runs instead of the body.
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    val items = provider.b.invoke() as d0.a0_2
                    var count = itemOwner.c
                    val itemAtCount = itemOwner.a
                    // The cached index c is reused only while it is in range and still holds the
                    // saved item. Otherwise the item is looked up again with e.
                    if (count >= items.a() || items.b(count).equals(itemAtCount).not()) {
                        count = items.e(itemAtCount)
                        // A failed lookup returns -1 and leaves the cached index unchanged.
                        if (count != -1) {
                            itemOwner.c = count
                        }
                    }
                    if (count != -1) {
                        // The two branches pass different keys to a0, and both are followed by the
                        // single q(false) below.
                        composer.a0(-1664741271)
                        d0.n_2.d(items, provider.a, count, itemOwner.a, composer, 0)
                    } else {
                        composer.a0(-1668376610)
                    }
                    composer.q(false)
                    val changed = composer.h(itemOwner)
                    var m = composer.M()
                    // The callback is rebuilt and stored with k0 only when itemOwner changed or
                    // the slot holds the e1.o.a sentinel.
                    if (changed || m === e1.o.a) {
                        m = EffectLambda(itemOwner, 7)
                        composer.k0(m)
                    }
                    v_2.d(itemAtCount, m as lb.l_2, composer)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val provider = first as d0.z_2
                val factory = second as d0.e0_2
                return factory.a(d0.f0_2(provider, p1 as q2.o1_2), (p2 as q3.a_2).a)
            }
            4 -> {
                val content = first as m1.e_2
                val scope = second as d0.b1_2
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    content.invoke(scope, composer, 0)
                } else {
                    composer.U()
                }
            }
            5 -> {
                val str1 = first as String
                val str2 = second as String
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    val alignment = t1.c_2.o
                    val p1Value = a0.k1_2.a(a0.k_2.a, alignment, composer, 48)

                    val n = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val appPadding = t1.o.a
                    val iconTint = t1.a_2.c(composer, appPadding)

                    val nodeFactory = s2.e_2.b
                    composer.e0()
                    // When S is set, the node is created from nodeFactory. Otherwise n0 runs
                    // instead.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }

                    v_2.B(composer, p1Value, s2.e_2.e)
                    v_2.B(composer, localMap, s2.e_2.d)
                    v_2.t(composer, n, s2.e_2.f)
                    v_2.x(composer, s2.e_2.g)
                    v_2.B(composer, iconTint, s2.e_2.c)

                    val requestBuilder = p6.h_2((composer.j(t2.n0_2.b) as Context))
                    // An empty first string is passed on as null rather than as "".
                    requestBuilder.c = if (str1.isNotEmpty()) str1 else null
                    requestBuilder.b()
                    val imageRequest = requestBuilder.a()

                    val avatarModifier =
                        x1.g_2.a(a0.q1.i(appPadding, 36), h0.e_2.a)
                    val backgroundColor = a2.v_2.d
                    f6.q_2.c(imageRequest, "Avatar", u.m_2.e(avatarModifier, backgroundColor, a2.d0_2.b), composer,
                        1572912, 4024)

                    val spacing = a0.q1.m(12)
                    a0.e_2.d(composer, spacing)

                    val labelStyle = h3.t_2.l
                    z0.t8_2.b(
                        str2, null, 0L, 0L, null,
                        labelStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                        262078
                    )
                    // This q(true) pairs with the e0 call above.
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            6 -> {
                val floatRef = first as kotlin.jvm.internal.v_2
                val scope = second as c0.u_2
                // floatRef keeps the running total already applied, so only the new delta goes to
                // scope.b. For example, with a total of 10 and p1 = 25, 15 is offered. If 12 is
                // consumed, the total becomes 22, and a repeat of 25 then offers 3.
                val f = (p1 as Float) - floatRef.a
                val consumed = scope.b.a(f)
                floatRef.a += consumed
            }
            7 -> {
                val property = first as e1.y0_2
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    property.a.invoke(second, composer, 0)
                } else {
                    composer.U()
                }
            }
            8 -> {
                val func = first as m1.l_2
                val value = second as e1.p2_2
                val index = p1 as Int
                // Dispatch depends on the type of p2. A k2_2 value is ignored, and any type not
                // listed here does nothing.
                if (p2 is e1.k_2) {
                    func.f.c(p2)
                } else if (p2 !is e1.k2_2) {
                    if (p2 is e1.h2_2) {
                        // For h2_2 and v1_2, A(value, index, p2) runs before the value's own
                        // handler.
                        v_2.A(value, index, p2)
                        func.e(p2)
                    } else if (p2 is e1.v1_2) {
                        v_2.A(value, index, p2)
                        p2.c()
                    }
                }
            }
            9 -> {
                CreatePropertyScreen(
                    second as lb.a_2,
                    first as CreatePropertyViewModel,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            10 -> {
                HostScreens.ListSection(
                    first as ArrayList<*>,
                    second as lb.l_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            11 -> {
                HostScreens.PropertyCard(
                    first as Property,
                    second as lb.a_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            12 -> {
                ViewModelScreens.LabeledAction(
                    first as String,
                    second as lb.a_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            13 -> {
                ViewModelScreens.ReviewCard(
                    first as Review,
                    second as lb.l_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            14 -> {
                val onSelect = first as lb.l_2
                val appState = second as e1.b1_2
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    val changed = composer.f(onSelect)
                    var remembered = composer.M()
                    if (changed || remembered === e1.o.a) {
                        remembered = MultiLambda(8, onSelect, appState)
                        composer.k0(remembered)
                    }

                    val onClick = remembered as lb.a_2
                    val contentPadding = z0.a0_2.a
                    z0.u_2.o(onClick, null, false, null, z0.a0_2.f(a2.v_2.f, composer), null,
                        HostScreens.dashboardSlot33, composer, 805306368, 494)
                } else {
                    composer.U()
                }
            }
            15 -> {
                val propertyId = first as String
                val onChange = second as lb.l_2

                SettingsComponentsKt.EditableField(propertyId, onChange, p1 as e1.p_2, v_2.E(1))
            }
            16 -> {
                val viewModel = first as SearchViewModel
                val appState = second as e1.b1_2
                val photoIndex = p1 as Int

                val photoUri = p2 as String

                // appState must hold a TripPresentationModel here, because a null value fails the
                // cast.
                val value = appState.getValue() as TripPresentationModel
                val propertyId = value.propertyId

                val value2 = appState.getValue() as TripPresentationModel
                val reservationId = value2.reservationId

                wb.e0_2.A(androidx.lifecycle.r0_2.h(viewModel), null, null,
                    PhotoUploadAction(viewModel, propertyId, reservationId, photoIndex, photoUri, null),
                    3)

                // The state is cleared only after both ids have been read and the upload has been
                // started.
                appState.setValue(null)
            }
            17 -> {
                val dataProvider = first as p0.d_2
                val state = second as l0.g_2
                val composer = p1 as e1.u_2
                val flags = p2 as Int
                if (composer.R(flags and 1, (flags and 3) != 2)) {
                    val changed = composer.f(dataProvider)
                    var remembered = composer.M()
                    if (changed || remembered === e1.o.a) {
                        remembered = v_2.q(
                            PropertySubmitLambda(
                                0,
                                dataProvider,
                                p0.d_2::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                1
                            )
                        )
                        composer.k0(remembered)
                    }
                    n0.l_2.a(state, (remembered as e1.z2_2).getValue() as l0.c_2, composer, 0)
                } else {
                    composer.U()
                }
            }
            18 -> {
                n0.l_2.a(
                    first as l0.g_2,
                    second as l0.c_2,
                    p1 as e1.p_2,
                    v_2.E(1)
                )
            }
            19 -> {
                val icon = first as n0.p_2
                val drawable = second as Drawable
                val composer = p1 as e1.p_2
                icon.a(drawable, composer, v_2.E(49))
            }
            20 -> {
                val serializer = first as NavBackStackSerializer
                val configuration = second as v5.d_2
                // A null p2 throws here before anything is written.
                val value = p2!!
                // The bundle starts empty, with no pairs, and the serializer fills it through
                // request.
                val bundle = nb.a_2.g(*Arrays.copyOf(arrayOf<ya.k_2>(), 0))
                val request = v5.g_2(bundle, configuration)
                request.encodeSerializableValue(serializer, value)
                return bundle
            }
            21 -> {
                val modifier = first as t1.r_2
                val content = second as m1.e_2
                val composer = p1 as e1.p_2
                ad.f_2.d(modifier, content, composer, v_2.E(49))
            }
            22 -> {
                val value = first as t0.s0_2
                val action = second as wb.c0_2
                val state = p1 as k0.a_2
                val context = p2 as Context

                val parameters = value.j()
                val label = value.m()
                val text = label?.b

                val connection = value.w
                val selection = if (connection != null) {
                    // Start is packed in the high 32 bits and end in the low 32. For example, (5L
                    // shl 32) or 9 gives start 5 and end 9, and each is then mapped through s.
                    val packed = connection.a
                    val offsetMapping = value.b
                    val range = d3.d0_2.b(
                        offsetMapping.s((packed shr 32).toInt()),
                        offsetMapping.s((packed and 4294967295L).toInt())
                    )
                    d3.l0_2(range)
                } else {
                    null
                }

                val classifier = value.j

                val onClick = ActionTask(value, action, context, 13)
                val compositionLocal = t0.q_2.a

                // TextClassification actions require API 28. When that or any other condition
                // fails, the plain path below runs.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && classifier != null && classifier is t0.p_2) {
                    val start = selection.a
                    val holder = classifier.h
                    val lock = classifier.e
                    val classification: TextClassification? =
                        if (lock.f()) {
                            val cached = classifier.g.getValue() as t0.i0_2?
                            val result =
                                if (cached != null && d3.l0_2.b(start, cached.b) && text == cached.a) cached.c else null
                            lock.b(null)
                            result
                        } else {
                            null
                        }

                    // Without a classification, only the default click runs.
                    if (classification == null) {
                        onClick.invoke(state)
                    } else {
                        // If there are actions, the first one gets index 0. Otherwise an icon or
                        // label with an intent or listener gets index -1.
                        if (classification.getActions().isNotEmpty()) {
                            val contentDescription = l0.h_2(holder, classification, 0)
                            state.a.a(contentDescription)
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(
                                classification.getLabel()
                            )) &&
                            (classification.getIntent() != null || classification.getOnClickListener() != null)
                        ) {
                            val contentDescription = l0.h_2(holder, classification, -1)
                            state.a.a(contentDescription)
                        }

                        // The default click runs between the primary entry and the remaining
                        // actions.
                        onClick.invoke(state)

                        val actions = classification.getActions()
                        // y runs for every action. Entries are added only from index 1, because
                        // index 0 was handled above.
                        for (i in 0 until actions.size) {
                            ic.m_2.y(actions[i])
                            if (i > 0) {
                                val contentDescription = l0.h_2(holder, classification, i)
                                state.a.a(contentDescription)
                            }
                        }
                    }

                    // In this branch text and selection are already known to be non-null.
                    j0.b_2.a(state, context, parameters, text, selection.a)
                } else {
                    onClick.invoke(state)
                    // Outside the API 28 path, j0.b_2.a still runs whenever both text and a
                    // selection exist.
                    if (text != null && selection != null) {
                        j0.b_2.a(state, context, parameters, text, selection.a)
                    }
                }
            }
            23 -> {
                val page = first as t1.r_2
                val onDraw = second as lb.l_2
                val composer = p1 as e1.p_2
                u.m_2.b(page, onDraw, composer, v_2.E(1))
            }
            24 -> {
                val action = first as v.d_2
                val title = second as v.c_2

                action.a(title, p1 as e1.p_2, v_2.E(1))
            }
            25 -> {
                val parent = first as z0.s2_2
                val cursor = second as f5.e_2

                parent.a(cursor, p1 as e1.p_2, v_2.E(1))
            }
            26 -> {
                val cursor = first as z0.t2_2

                cursor.a(second as z0.q5_2, p1 as e1.p_2, v_2.E(1))
            }
            27 -> {
                val cursor = first as z0.w2_2

                cursor.a(second as z0.h7_2, p1 as e1.p_2, v_2.E(1))
            }
            else -> {
                // Handles id 28 and every larger id.
                val cursor = first as z0.x2_2

                cursor.a(second as z0.j9_2, p1 as e1.p_2, v_2.E(1))
            }
        }
        return ya.z_2.a
    }
}
