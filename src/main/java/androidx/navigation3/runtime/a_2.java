package androidx.navigation3.runtime;

import app.navigation.state.d2_2;
import app.navigation.state.k1_2;
import app.navigation.state.k_2;
import app.navigation.state.m1_2;
import app.navigation.state.n1_2;
import app.navigation.state.o1_2;
import app.navigation.state.q1;
import app.navigation.state.v_2;
import app.navigation.state.x_2;
import app.navigation.state.y_2;

import com.example.cylelix.theme.ColorKt;
import com.cylelix.app.data.HostReservationModel;

import d3.m0_2;

import e1.a3_2;
import e1.b1_2;
import e1.p_2;
import e1.u_2;

import app.ui.d0_2;

import h3.t_2;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import lb.l_2;
import lb.q_2;

import m1.i;

import t1.h_2;
import t1.o;
import t1.r_2;

import u.m_2;

import z0.a0_2;
import z0.b8_2;
import z0.k9_2;
import z0.l9_2;
import z0.o0_2;
import z0.p0_2;
import z0.t8_2;
import z0.w3_2;
import z0.z_2;

import za.w_2;

/**
 * Two unrelated bodies share one invoke. a is 0 for the navigation-entry forwarder and 1 for the
 * host reservation card, and each constructor fixes it. Fields b, c, d, e, f and k hold different
 * types per variant, so a field's cast is only valid inside the matching case.
 */
public final class a_2 implements q_2 {
    // Selects which of the merged lambda bodies runs.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object k;

    /**
     * Card variant: b is the reservation, c the info line, d the card-wide click, and e, f, k the
     * reject, accept and cancel callbacks in that order.
     */
    public a_2(HostReservationModel reservation, String infoText, lb.a_2 onClick, l_2 onReject, l_2 onAccept, l_2 onCancel) {
        a = 1;
        this.b = reservation;
        c = infoText;
        d = onClick;
        e = onReject;
        f = onAccept;
        this.k = onCancel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (a) {
            case 0:
                {
                    Set entries = (Set) b;
                    Set seenKeys = (Set) c;
                    b1_2 holder = (b1_2) e;
                    List items = (List) f;
                    NavEntry entry = (NavEntry) k;
                    p_2 composer = (p_2) arg2;
                    int changed = (Integer) arg3;
                    // d is passed as the second argument because the entry-variant constructor
                    // stores the state there, not in c.
                    return DecoratedNavEntriesKt.b(entries, d, seenKeys, holder, items, entry, arg1, composer, changed);
                }
            default:
                {
                    // Host reservation card: guest header, status badge, details row and actions.
                    HostReservationModel reservation = (HostReservationModel) b;
                    String infoText = (String) c;
                    lb.a_2 onClick = (lb.a_2) d;
                    l_2 onReject = (l_2) e;
                    l_2 onAccept = (l_2) f;
                    l_2 onCancel = (l_2) k;
                    y_2 scope = (y_2) arg1;
                    p_2 composerArg = (p_2) arg2;
                    int changed = (Integer) arg3;
                    // getClass() only forces a NullPointerException on a null scope; the returned
                    // class is unused.
                    scope.getClass();
                    // With changed 16, 16 & 0x11 = 16, so shouldCompose is false; 0, 1 and 17 all
                    // give true. Bit 0 is passed separately as forceFlag.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    u_2 composer = (u_2) composerArg;
                    // The card is emitted only when R returns true; otherwise U runs and nothing
                    // below is built.
                    if (composer.R(forceFlag, shouldCompose)) {
                        float largeSpacing = 16;
                        o modifier = o.a;
                        r_2 cardModifier = a0.e_2.n(modifier, largeSpacing);
                        a0.f_2 columnArrangement = k_2.c;
                        h_2 columnAlignment = t1.c_2.q;
                        x_2 columnPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                        // Each node reads its own value just before its own setup.
                        int columnKeyHash = Long.hashCode(composer.T);
                        i columnLocals = composer.l();
                        r_2 columnModifier = t1.a_2.c(composer, cardModifier);
                        s2.f_2.i.getClass();
                        s2.x_2 nodeFactory = s2.e_2.b;
                        // Every layout node below repeats this sequence: e0, then k or n0
                        // depending on S, then policy, locals, key hash and modifier. Keep the
                        // steps and their order the same in each copy, and match every e0 with a
                        // later q(true).
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        s2.d_2 setPolicy = s2.e_2.e;
                        e1.v_2.B(composer, columnPolicy, setPolicy);
                        s2.d_2 setLocals = s2.e_2.d;
                        e1.v_2.B(composer, columnLocals, setLocals);
                        Integer columnKey = columnKeyHash;
                        s2.d_2 setKeyHash = s2.e_2.f;
                        e1.v_2.t(composer, columnKey, setKeyHash);
                        s2.c_2 applyKeyHash = s2.e_2.g;
                        e1.v_2.x(composer, applyKeyHash);
                        s2.d_2 setModifier = s2.e_2.c;
                        e1.v_2.B(composer, columnModifier, setModifier);
                        r_2 headerWidth = q1.c(modifier, 1.0F);
                        t1.i rowAlignment = t1.c_2.o;
                        a0.d_2 rowArrangement = k_2.a;
                        m1_2 headerPolicy = k1_2.a(rowArrangement, rowAlignment, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        i headerLocals = composer.l();
                        r_2 headerModifier = t1.a_2.c(composer, headerWidth);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, headerPolicy, setPolicy);
                        e1.v_2.B(composer, headerLocals, setLocals);
                        // Takes the same key hash, setter and apply step that the outer column
                        // passes to t and x separately.
                        u.l_2.i(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        e1.v_2.B(composer, headerModifier, setModifier);
                        f6.q_2.c(reservation.getGuestPhotoUrl(), null, x1.g_2.a(q1.i(modifier, 48), h0.e_2.a), composer, 1572912, 4024);
                        float mediumSpacing = 12;
                        a0.e_2.d(composer, q1.m(mediumSpacing));
                        o1_2 rowScope = o1_2.a;
                        r_2 textColumnWeight = n1_2.a(rowScope, modifier, 1.0F);
                        x_2 textColumnPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0);
                        int textColumnKeyHash = Long.hashCode(composer.T);
                        i textColumnLocals = composer.l();
                        r_2 textColumnModifier = t1.a_2.c(composer, textColumnWeight);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, textColumnPolicy, setPolicy);
                        e1.v_2.B(composer, textColumnLocals, setLocals);
                        u.l_2.i(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        e1.v_2.B(composer, textColumnModifier, setModifier);
                        String guestName = reservation.getGuestName();
                        a3_2 typographyLocal = l9_2.a;
                        m0_2 guestNameStyle = ((k9_2) composer.j(typographyLocal)).h;
                        t8_2.b(guestName, null, 0L, 0L, null, t_2.l, 0L, null, 0L, 0, false, 0, 0, guestNameStyle, composer, 1572864, 0,
                                131006);
                        String propertyTitle = reservation.getPropertyTitle();
                        m0_2 propertyTitleStyle = ((k9_2) composer.j(typographyLocal)).l;
                        a3_2 colorSchemeLocal = p0_2.a;
                        t8_2.b(propertyTitle, null, ((o0_2) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                propertyTitleStyle, composer, 0, 0, 131066);
                        // Closes the text column; the header row stays open for the status badge.
                        composer.q(true);
                        String status = reservation.getStatus();
                        // Locale.ROOT keeps the lowercase mapping independent of the device
                        // locale, so "PENDING" or "Confirmed" still match the literals below. The
                        // same normalization is repeated for the action buttons and must stay in
                        // step with this one.
                        Locale locale = Locale.ROOT;
                        String normalizedStatus = status.toLowerCase(locale);
                        normalizedStatus.getClass();
                        long badgeColor;
                        // Confirmed uses the frog green, pending uses a2.v_2.h and any other
                        // status uses a2.v_2.c, each passed with the same 0.1F.
                        if (normalizedStatus.equals("confirmed")) {
                            badgeColor = a2.v_2.b(0.1F, ColorKt.getFrogGreen());
                        } else {
                            badgeColor = normalizedStatus.equals("pending") ? a2.v_2.b(0.1F, a2.v_2.h) : a2.v_2.b(0.1F, a2.v_2.c);
                        }
                        float smallSpacing = 8;
                        b8_2.a(null, h0.e_2.a(smallSpacing), badgeColor, 0L, 0.0F, 0.0F, m1.k_2.d(586551434, new d2_2(reservation, 10), composer), composer,
                                12582912, 121);
                        // Closes the header row, so the divider is drawn directly inside the outer
                        // column.
                        composer.q(true);
                        z0.u_2.i(a0.e_2.p(modifier, 0.0F, mediumSpacing, 1), 0.0F, ((o0_2) composer.j(colorSchemeLocal)).B, composer, 6, 2);
                        r_2 infoRowWidth = q1.c(modifier, 1.0F);
                        m1_2 infoRowPolicy = k1_2.a(k_2.g, rowAlignment, composer, 54);
                        int infoRowKeyHash = Long.hashCode(composer.T);
                        i infoRowLocals = composer.l();
                        r_2 infoRowModifier = t1.a_2.c(composer, infoRowWidth);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, infoRowPolicy, setPolicy);
                        e1.v_2.B(composer, infoRowLocals, setLocals);
                        u.l_2.i(infoRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        e1.v_2.B(composer, infoRowModifier, setModifier);
                        m1_2 detailPolicy = k1_2.a(rowArrangement, rowAlignment, composer, 48);
                        int detailKeyHash = Long.hashCode(composer.T);
                        i detailLocals = composer.l();
                        r_2 detailModifier = t1.a_2.c(composer, modifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, detailPolicy, setPolicy);
                        e1.v_2.B(composer, detailLocals, setLocals);
                        u.l_2.i(detailKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        e1.v_2.B(composer, detailModifier, setModifier);
                        w3_2.b(w_2.f(), null, q1.i(modifier, largeSpacing), ((o0_2) composer.j(colorSchemeLocal)).s, composer, 432, 0);
                        a0.e_2.d(composer, q1.m(4));
                        m0_2 detailStyle = ((k9_2) composer.j(typographyLocal)).l;
                        t8_2.b(infoText, null, ((o0_2) composer.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                0, 131066);
                        // Closes the detail row; the price is then placed in the info row beside
                        // it.
                        composer.q(true);
                        // Plain concatenation shows the price in its default string form, with no
                        // rounding, grouping or currency formatting.
                        String priceText = "$" + reservation.getTotalPrice();
                        m0_2 priceStyle = ((k9_2) composer.j(typographyLocal)).h;
                        t_2 priceWeight = t_2.m;
                        t8_2.b(priceText, null, ColorKt.getFrogGreen(), 0L, null, priceWeight, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer,
                                1573248, 0, 131002);
                        // Closes the info row before the spacer and the actions row.
                        composer.q(true);
                        a0.e_2.d(composer, q1.d(modifier, largeSpacing));
                        r_2 actionsWidth = q1.c(modifier, 1.0F);
                        m1_2 actionsPolicy = k1_2.a(k_2.g(smallSpacing), t1.c_2.n, composer, 6);
                        int actionsKeyHash = Long.hashCode(composer.T);
                        i actionsLocals = composer.l();
                        r_2 actionsModifier = t1.a_2.c(composer, actionsWidth);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e1.v_2.B(composer, actionsPolicy, setPolicy);
                        e1.v_2.B(composer, actionsLocals, setLocals);
                        u.l_2.i(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        e1.v_2.B(composer, actionsModifier, setModifier);
                        z0.u_2.m(onClick, n1_2.a(rowScope, modifier, 1.0F), false, h0.e_2.a(mediumSpacing), null, null, null, f7.a_2.K, composer,
                                805306368, 500);
                        // Only "pending" gets reject and accept buttons, and only "confirmed" gets
                        // a cancel button. Any other status leaves just the click button in the
                        // actions row.
                        String pendingStatus = reservation.getStatus().toLowerCase(locale);
                        pendingStatus.getClass();
                        boolean isPending = pendingStatus.equals("pending");
                        e1.h_2 emptySlot = e1.o.a;
                        if (isPending) {
                            // Each outcome calls a0 with a key of its own and a matching q(false),
                            // including the one that draws nothing, so all three make the same
                            // pair of calls.
                            composer.a0(-1352126076);
                            r_2 rejectModifier = n1_2.a(rowScope, modifier, 1.0F);
                            h0.d_2 buttonShape = h0.e_2.a(mediumSpacing);
                            long outlineColor = a2.v_2.f;
                            u.t_2 border = m_2.a(1, outlineColor);
                            z_2 outlineColors = a0_2.e(outlineColor, composer);
                            // Using | rather than || makes both f calls run on every pass, so the
                            // call sequence does not depend on whether onReject changed.
                            boolean rejectChanged = composer.f(onReject) | composer.f(reservation);
                            Object rejectAction = composer.M();
                            // A new action is built and stored with k0 only when a callback or the
                            // reservation changed, or the slot read by M is still empty. Otherwise
                            // the stored one is reused.
                            if (rejectChanged || rejectAction == emptySlot) {
                                // The last argument selects the action: 0 for reject here, 1 for
                                // accept and 2 for cancel.
                                rejectAction = new d0_2(onReject, reservation, 0);
                                composer.k0(rejectAction);
                            }
                            z0.u_2.m((lb.a_2) rejectAction, rejectModifier, false, buttonShape, outlineColors, border, null, f7.a_2.L, composer, 806879232, 420);
                            boolean acceptChanged = composer.f(onAccept) | composer.f(reservation);
                            Object acceptAction = composer.M();
                            if (acceptChanged || acceptAction == emptySlot) {
                                acceptAction = new d0_2(onAccept, reservation, 1);
                                composer.k0(acceptAction);
                            }
                            z0.u_2.b((lb.a_2) acceptAction, n1_2.a(rowScope, modifier, 1.0F), false, h0.e_2.a(mediumSpacing),
                                    a0_2.a(ColorKt.getFrogGreen(), 0L, composer, 14), null, null, null, f7.a_2.M, composer,
                                    805306368, 484);
                            composer.q(false);
                        } else {
                            String confirmedStatus = reservation.getStatus().toLowerCase(locale);
                            confirmedStatus.getClass();
                            if (confirmedStatus.equals("confirmed")) {
                                composer.a0(-1351186900);
                                r_2 cancelModifier = n1_2.a(rowScope, modifier, 1.0F);
                                h0.d_2 buttonShape = h0.e_2.a(mediumSpacing);
                                long outlineColor = a2.v_2.f;
                                u.t_2 border = m_2.a(1, outlineColor);
                                z_2 outlineColors = a0_2.e(outlineColor, composer);
                                boolean cancelChanged = composer.f(onCancel) | composer.f(reservation);
                                Object cancelAction = composer.M();
                                if (cancelChanged || cancelAction == emptySlot) {
                                    cancelAction = new d0_2(onCancel, reservation, 2);
                                    composer.k0(cancelAction);
                                }
                                z0.u_2.m((lb.a_2) cancelAction, cancelModifier, false, buttonShape, outlineColors, border, null, f7.a_2.N, composer, 806879232, 420);
                                composer.q(false);
                            } else {
                                composer.a0(-1350729867);
                                composer.q(false);
                            }
                        }
                        // Closes the actions row and then the outer column, matching the two e0
                        // calls still open.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.U();
                    }
                    return ya.z_2.a;
                }
        }
    }

    /**
     * Entry variant: state goes into d and seenKeys into c, the reverse of their parameter order,
     * and case 0 reads them back the same way.
     */
    public a_2(Set entries, Object state, Set seenKeys, b1_2 holder, List items, NavEntry entry) {
        a = 0;
        this.b = entries;
        d = state;
        c = seenKeys;
        e = holder;
        f = items;
        this.k = entry;
    }
}
