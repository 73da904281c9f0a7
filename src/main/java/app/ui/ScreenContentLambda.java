package app.ui;

import app.navigation.state.f1_2;
import app.navigation.state.k1_2;
import app.navigation.state.m1_2;
import app.navigation.state.q1;
import app.navigation.state.v0;
import app.navigation.state.z0_2;

import app.dispatch.t0_2;

import androidx.lifecycle.s0_2;

import app.auth.AuthContentSwitch;
import app.auth.ReferenceDispatcher;

import app.backend.PropertySearchCoroutine;

import booking.PropertySheetContent;

import app.chat.TripStateUpdater;

import com.example.cylelix.theme.ColorKt;
import com.example.cylelix.ui.main.MainSectionContent;
import com.cylelix.app.R;
import com.cylelix.app.data.Property;
import com.cylelix.app.data.Review;
import com.cylelix.app.data.TripPresentationModel;

import app.detail.PropertyDetailUiState;
import app.detail.PropertyDetailViewModel;

import e1.a3_2;
import e1.b1_2;
import e1.z2_2;

import java.util.Collection;
import java.util.Locale;

import q2.q0_2;

import review.RatingClickLambda;
import review.ReviewComposables;

import settings.SettingsClickLambda;
import app.ui.settings.SettingsComponentsKt;
import settings.SettingsUiState;
import settings.SettingsViewModel;

import t2.n2_2;
import t2.v1_2;

import u.i1_2;

import z0.a5_2;
import z0.b8_2;
import z0.d6_2;
import z0.g8_2;
import z0.k9_2;
import z0.l9_2;
import z0.m6_2;
import z0.p0_2;
import z0.t5_2;
import z0.t8_2;
import z0.w3_2;

/**
 * Several composable lambdas merged into one class; {@link #kind} picks the body that {@link #invoke} runs.
 */
public final class ScreenContentLambda implements lb.q_2 {
    /**
     * The meaning of the four capture fields depends on kind, and the reads in invoke must match
     * the writes in the constructors. Kind 0 stores scrollState, ReservationViewModel, launcher
     * and uiState in first to fourth. Kind 1 stores review, replyText, onSubmitReply and
     * isReplying. Kind 2 stores scrollState, onSignIn, SettingsViewModel and uiState. Kind 3
     * stores showSheet, viewModel, callback and uiState. Kind 4 stores color, fieldState,
     * textValue and mapping. Kind 5 stores trip, onSubmit, comment and rating. Kind 6 stores
     * labelProvider, scope, content and onClick.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object fourthCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The parameter order differs from the field order here: isReplying goes to fourthCapture and
     * replyText goes to secondCapture. Case 1 of invoke reads them back in that same swapped
     * layout.
     */
    public ScreenContentLambda(Review review, b1_2 isReplying, b1_2 replyText, lb.l_2 onSubmitReply) {
        this.kind = 1;
        this.firstCapture = review;
        this.fourthCapture = isReplying;
        this.secondCapture = replyText;
        this.thirdCapture = onSubmitReply;
    }

    /**
     * uiState is kept in fourthCapture and showSheet in firstCapture. propertyDetailContent reads
     * them from those fields, so keep the two in step.
     */
    public ScreenContentLambda(b1_2 uiState, b1_2 showSheet, PropertyDetailViewModel viewModel, lb.a_2 callback) {
        this.kind = 3;
        this.fourthCapture = uiState;
        this.firstCapture = showSheet;
        this.secondCapture = viewModel;
        this.thirdCapture = callback;
    }

    /**
     * Kinds 0 and 4 have no dedicated constructor and are built only through this one, so the
     * caller must pass the captures in the order invoke casts them. Any kind outside 0 to 5 runs
     * the default body, which casts first to fourth to labelProvider, scope, content and onClick.
     * Any other objects make those casts throw ClassCastException.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }

    /**
     * rating goes to fourthCapture and comment goes to thirdCapture, the reverse of the parameter
     * order. reviewFormContent depends on this layout.
     */
    public ScreenContentLambda(TripPresentationModel trip, lb.p_2 onSubmit, b1_2 rating, b1_2 comment) {
        this.kind = 5;
        this.firstCapture = trip;
        this.secondCapture = onSubmit;
        this.fourthCapture = rating;
        this.thirdCapture = comment;
    }

    public ScreenContentLambda(lb.p_2 labelProvider, v.d_2 scope, lb.q_2 content, lb.a_2 onClick) {
        this.kind = 6;
        this.firstCapture = labelProvider;
        this.secondCapture = scope;
        this.thirdCapture = content;
        this.fourthCapture = onClick;
    }

    public ScreenContentLambda(i1_2 scrollState, lb.a_2 onSignIn, SettingsViewModel viewModel, b1_2 uiState) {
        this.kind = 2;
        this.firstCapture = scrollState;
        this.secondCapture = onSignIn;
        this.thirdCapture = viewModel;
        this.fourthCapture = uiState;
    }

    private final Object propertyDetailContent(Object receiver, Object composerArg, Object changedArg) {
        b1_2 uiState = (b1_2) this.fourthCapture;
        b1_2 showSheet = (b1_2) firstCapture;
        PropertyDetailViewModel viewModel = (PropertyDetailViewModel) secondCapture;
        lb.a_2 callback = (lb.a_2) thirdCapture;
        a0.b1_2 innerPadding = (a0.b1_2) receiver;
        e1.p_2 composer = (e1.p_2) composerArg;
        int changed = (Integer) changedArg;
        t1.j_2 center = t1.c_2.e;
        // getClass() is used only as a null check: a null receiver throws NullPointerException
        // before any composer call.
        innerPadding.getClass();
        // Bits 1 and 2 of changed (mask 6) are zero when the caller gave no state for
        // innerPadding. In that case the code adds 4 if f(innerPadding) is true, or 2 otherwise.
        // For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= ((e1.u_2) composer).f(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0x10, 0x02 and 0x01. The result equals 18 (0x10 | 0x02) only when
        // bit 0x01 is clear and both other bits are set. For example, 0x12 gives shouldRun false,
        // while 0x14, 0x16 and 0x13 all give true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        e1.u_2 composerImpl = (e1.u_2) composer;
        if (composerImpl.R(forceFlag, shouldRun)) {
            // The order of the checks sets the precedence. Loading wins over an error, and an
            // error wins over a loaded property. When none of them applies, only an empty
            // a0/q(false) pair is emitted.
            boolean loading = ((PropertyDetailUiState) uiState.getValue()).isLoading;
            e1.h_2 empty = e1.o.a;
            // Each branch calls a0 with its own constant and ends with q(false), including the
            // empty else branches. Every e0 call is closed by a q(true) before that q(false).
            // Adding or removing a node call in one place without its partner breaks this pairing
            // for the whole body.
            if (loading) {
                composerImpl.a0(-264052566);
                a0.e0_2 fillMax = q1.b;
                q0_2 boxPolicy = a0.q_2.d(center, false);
                int compositeKey = Long.hashCode(composerImpl.T);
                m1.i localMap = composerImpl.l();
                t1.r_2 boxMaterialized = t1.a_2.c(composerImpl, fillMax);
                s2.f_2.i.getClass();
                s2.x_2 nodeFactory = s2.e_2.b;
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                e1.v_2.B(composerImpl, boxPolicy, s2.e_2.e);
                e1.v_2.B(composerImpl, localMap, s2.e_2.d);
                e1.v_2.t(composerImpl, compositeKey, s2.e_2.f);
                e1.v_2.x(composerImpl, s2.e_2.g);
                e1.v_2.B(composerImpl, boxMaterialized, s2.e_2.c);
                m6_2.a(null, ColorKt.getFrogGreen(), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (((PropertyDetailUiState) uiState.getValue()).errorMessage != null) {
                composerImpl.a0(-263844680);
                a0.e0_2 fillMax = q1.b;
                q0_2 boxPolicy = a0.q_2.d(center, false);
                int compositeKey = Long.hashCode(composerImpl.T);
                m1.i localMap = composerImpl.l();
                t1.r_2 boxMaterialized = t1.a_2.c(composerImpl, fillMax);
                s2.f_2.i.getClass();
                s2.x_2 nodeFactory = s2.e_2.b;
                composerImpl.e0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                e1.v_2.B(composerImpl, boxPolicy, s2.e_2.e);
                e1.v_2.B(composerImpl, localMap, s2.e_2.d);
                e1.v_2.t(composerImpl, compositeKey, s2.e_2.f);
                e1.v_2.x(composerImpl, s2.e_2.g);
                e1.v_2.B(composerImpl, boxMaterialized, s2.e_2.c);
                // errorMessage is read again here rather than reusing the value checked above.
                // getClass() throws NullPointerException if this second read returns null.
                String error = ((PropertyDetailUiState) uiState.getValue()).errorMessage;
                error.getClass();
                t8_2.b(error, null, ((z0.o0_2) composerImpl.j(p0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0,
                        0, 262138);
                composerImpl.q(true);
                composerImpl.q(false);
            } else if (((PropertyDetailUiState) uiState.getValue()).property != null) {
                composerImpl.a0(-263409967);
                Property property = ((PropertyDetailUiState) uiState.getValue()).property;
                property.getClass();
                t1.r_2 listModifier = a0.e_2.h(a0.e_2.m(q1.b, innerPadding), innerPadding);
                boolean itemsChanged = composerImpl.h(property) | composerImpl.f(uiState);
                Object items = composerImpl.M();
                // The list item lambda is rebuilt when h(property) or f(uiState) reports a change,
                // or when the stored slot holds the empty marker. Otherwise the stored instance is
                // reused.
                if (itemsChanged || items == empty) {
                    items = new z0_2(19, property, uiState);
                    composerImpl.k0(items);
                }
                d9.c0_2.e(listModifier, null, null, false, null, null, null, false, null, (lb.l_2) items, composerImpl, 0, 510);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-256820390);
                composerImpl.q(false);
            }
            // The sheet is only shown once a property has been loaded.
            if ((Boolean) showSheet.getValue() && ((PropertyDetailUiState) uiState.getValue()).property != null) {
                composerImpl.a0(-256677821);
                Object onDismiss = composerImpl.M();
                // onDismiss is created only while the slot is empty and is never keyed on
                // showSheet. If a different showSheet holder were passed later, the stored
                // callback would keep the first one.
                if (onDismiss == empty) {
                    onDismiss = new c0.m_2(10, showSheet);
                    composerImpl.k0(onDismiss);
                }
                a5_2.a((lb.a_2) onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        m1.k_2.d(-1813779112, new PropertySheetContent(uiState, viewModel, callback), composerImpl), composerImpl, 6, 8190);
                composerImpl.q(false);
            } else {
                composerImpl.a0(-254072550);
                composerImpl.q(false);
            }
        } else {
            composerImpl.U();
        }
        return ya.z_2.a;
    }

    private final Object reviewFormContent(Object receiver, Object composerArg, Object changedArg) {
        TripPresentationModel trip = (TripPresentationModel) firstCapture;
        lb.p_2 onSubmit = (lb.p_2) secondCapture;
        b1_2 rating = (b1_2) this.fourthCapture;
        b1_2 comment = (b1_2) thirdCapture;
        a0.y_2 columnScope = (a0.y_2) receiver;
        e1.p_2 composer = (e1.p_2) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // Here only mask 0x11 is tested against 16, because the column-scope receiver adds no bits
        // of its own. For example, changed 0x10 gives shouldRun false and 0x11 gives true. When
        // shouldRun is false or R returns false, only U runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        e1.u_2 composerImpl = (e1.u_2) composer;
        if (composerImpl.R(forceFlag, shouldRun)) {
            t1.o base = t1.o.a;
            t1.r_2 fullWidth = q1.c(base, 1.0F);
            float largeSpacing = 24;
            t1.r_2 columnModifier = a0.e_2.v(a0.e_2.n(fullWidth, largeSpacing), new a0.o(1));
            a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, t1.c_2.q, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            m1.i localMap = composerImpl.l();
            t1.r_2 columnMaterialized = t1.a_2.c(composerImpl, columnModifier);
            s2.f_2.i.getClass();
            s2.x_2 nodeFactory = s2.e_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            s2.d_2 setPolicy = s2.e_2.e;
            e1.v_2.B(composerImpl, columnPolicy, setPolicy);
            s2.d_2 setLocals = s2.e_2.d;
            e1.v_2.B(composerImpl, localMap, setLocals);
            Integer keyValue = compositeKey;
            s2.d_2 setKey = s2.e_2.f;
            e1.v_2.t(composerImpl, keyValue, setKey);
            s2.c_2 updateKey = s2.e_2.g;
            e1.v_2.x(composerImpl, updateKey);
            s2.d_2 setModifier = s2.e_2.c;
            e1.v_2.B(composerImpl, columnMaterialized, setModifier);
            // The question is built from the trip's property title. For a title "Pond House" the
            // text is "How was your stay at Pond House?".
            String question = u.l_2.e("How was your stay at ", trip.getPropertyTitle(), "?");
            a3_2 typographyLocal = l9_2.a;
            d3.m0_2 titleStyle = ((k9_2) composerImpl.j(typographyLocal)).f;
            t8_2.b(question, null, 0L, 0L, null, h3.t_2.l, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            a0.e_2.d(composerImpl, q1.d(base, largeSpacing));
            t8_2.b("Rating", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((k9_2) composerImpl.j(typographyLocal)).h, composerImpl, 6, 0,
                    131070);
            t1.r_2 starsModifier = q1.c(base, 1.0F);
            m1_2 starsPolicy = k1_2.a(a0.k_2.e, t1.c_2.n, composerImpl, 6);
            int starsKey = Long.hashCode(composerImpl.T);
            m1.i starsLocals = composerImpl.l();
            t1.r_2 starsMaterialized = t1.a_2.c(composerImpl, starsModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            e1.v_2.B(composerImpl, starsPolicy, setPolicy);
            e1.v_2.B(composerImpl, starsLocals, setLocals);
            u.l_2.i(starsKey, composerImpl, setKey, composerImpl, updateKey);
            e1.v_2.B(composerImpl, starsMaterialized, setModifier);
            composerImpl.a0(1596009874);
            // One button per star, ratings 1 to 5.
            int star = 1;
            e1.h_2 empty;
            while (true) {
                empty = e1.o.a;
                if (star >= 6) {
                    break;
                }
                // d(star) ties each stored callback to its own star value. For each star, 1 to 5,
                // a RatingClickLambda and a button label are created with that value and the
                // shared rating holder.
                boolean starChanged = composerImpl.d(star);
                Object onStarClick = composerImpl.M();
                if (starChanged || onStarClick == empty) {
                    onStarClick = new RatingClickLambda(star, rating);
                    composerImpl.k0(onStarClick);
                }
                z0.u_2.j((lb.a_2) onStarClick, null, false, null, null,
                        m1.k_2.d(1583115311, new androidx.navigation3.runtime.f_2(star, rating), composerImpl), composerImpl, 1572864, 62);
                star++;
            }
            composerImpl.q(false);
            composerImpl.q(true);
            a0.e_2.d(composerImpl, q1.d(base, largeSpacing));
            String currentComment = (String) comment.getValue();
            t1.r_2 commentModifier = q1.c(base, 1.0F);
            Object onCommentChange = composerImpl.M();
            // The comment change handler is created only when the slot is empty and is not keyed
            // on comment. A later, different comment holder would not be picked up.
            if (onCommentChange == empty) {
                onCommentChange = new TripStateUpdater(4, comment);
                composerImpl.k0(onCommentChange);
            }
            d6_2.b(currentComment, (lb.l_2) onCommentChange, commentModifier, false, null, ReviewComposables.commentLabel, null, null, null, null, null, null, null, false, 0,
                    3, null, null, composerImpl, 1573296, 805306368, 7864248);
            a0.e_2.d(composerImpl, q1.d(base, 32));
            boolean submitChanged = composerImpl.f(onSubmit);
            Object onSubmitClick = composerImpl.M();
            if (submitChanged || onSubmitClick == empty) {
                // The submit callback is rebuilt only when f(onSubmit) reports a change. The
                // rating and comment holders are captured once, at creation.
                onSubmitClick = new a1.b0_2(onSubmit, rating, comment, 7);
                composerImpl.k0(onSubmitClick);
            }
            lb.a_2 submitAction = (lb.a_2) onSubmitClick;
            t1.r_2 submitModifier = q1.c(base, 1.0F);
            // Submit is enabled only when tb.g_2.q0 is false for the current comment, which is the
            // same test that guards labels with "Label must not be blank". A comment of only
            // spaces keeps the button disabled. The rating is not checked.
            boolean canSubmit = !tb.g_2.q0((String) comment.getValue());
            f1_2 buttonPadding = z0.a0_2.a;
            z0.u_2.b(submitAction, submitModifier, canSubmit, null, z0.a0_2.a(ColorKt.getFrogGreen(), 0L, composerImpl, 14), null, null, null, ReviewComposables.submitReviewContent, composerImpl,
                    805306416, 488);
            a0.e_2.d(composerImpl, q1.d(base, 16));
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        return ya.z_2.a;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kindValue = this.kind;
        t1.r_2 modifier = t1.o.a;
        e1.h_2 empty = e1.o.a;
        ya.z_2 unit = ya.z_2.a;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        boolean trueValue = true;
        switch (kindValue) {
            case 0: {
                    int unchanged = 2;
                    i1_2 scrollState = (i1_2) first;
                    ReservationViewModel viewModel = (ReservationViewModel) second;
                    c.d_2 launcher = (c.d_2) third;
                    b1_2 uiState = (b1_2) fourth;
                    a0.b1_2 innerPadding = (a0.b1_2) receiver;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((e1.u_2) composer).f(innerPadding) ? 4 : unchanged;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(changed & 1, shouldRun)) {
                        t1.r_2 scrollModifier = u.m_2.o(a0.e_2.m(modifier, innerPadding).f(q1.b), scrollState);
                        float largeSpacing = 24;
                        t1.r_2 columnModifier = a0.e_2.n(scrollModifier, largeSpacing);
                        a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.g(20), t1.c_2.q, composerImpl, 6);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        m1.i localMap = composerImpl.l();
                        t1.r_2 columnMaterialized = t1.a_2.c(composerImpl, columnModifier);
                        s2.f_2.i.getClass();
                        s2.x_2 nodeFactory = s2.e_2.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        s2.d_2 setPolicy = s2.e_2.e;
                        e1.v_2.B(composerImpl, columnPolicy, setPolicy);
                        s2.d_2 setLocals = s2.e_2.d;
                        e1.v_2.B(composerImpl, localMap, setLocals);
                        Integer keyValue = compositeKey;
                        s2.d_2 setKey = s2.e_2.f;
                        e1.v_2.t(composerImpl, keyValue, setKey);
                        s2.c_2 updateKey = s2.e_2.g;
                        e1.v_2.x(composerImpl, updateKey);
                        s2.d_2 setModifier = s2.e_2.c;
                        e1.v_2.B(composerImpl, columnMaterialized, setModifier);
                        a3_2 typographyLocal = l9_2.a;
                        d3.m0_2 headlineStyle = ((k9_2) composerImpl.j(typographyLocal)).g;
                        h3.t_2 bold = h3.t_2.l;
                        t8_2.b("Property Details", null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composerImpl, 1573254, 0, 131002);
                        String title = ((CreatePropertyUiState) uiState.getValue()).title;
                        // Each field's handler is rebuilt only when h(viewModel) reports a change.
                        // The final int argument gives ReferenceDispatcher a distinct value per
                        // field: 2 for title, 3 for description, 4 for price and 5 for location.
                        boolean titleRefChanged = composerImpl.h(viewModel);
                        Object titleRef = composerImpl.M();
                        if (titleRefChanged || titleRef == empty) {
                            titleRef = new ReferenceDispatcher(1, viewModel, ReservationViewModel.class, "updateTitle", "updateTitle(Ljava/lang/String;)V", 0, 2);
                            composerImpl.k0(titleRef);
                        }
                        rb.f_2 onTitleChange = (rb.f_2) titleRef;
                        t1.r_2 titleModifier = q1.c(modifier, 1.0F);
                        float cornerRadius = 12;
                        h0.d_2 titleShape = h0.e_2.a(cornerRadius);
                        // isPublishing ^ true equals !isPublishing. Every field and button in this
                        // form is disabled while publishing is in progress.
                        boolean titleEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        d6_2.b(title, (lb.l_2) onTitleChange, titleModifier, titleEnabled, null, HostScreens.titleLabel, HostScreens.titlePlaceholder, null, null, null, null, null, null, false, 0, 0, titleShape, null, composerImpl, 14156160, 0, 6291248);
                        String description = ((CreatePropertyUiState) uiState.getValue()).description;
                        boolean descriptionRefChanged = composerImpl.h(viewModel);
                        Object descriptionRef = composerImpl.M();
                        if (descriptionRefChanged || descriptionRef == empty) {
                            descriptionRef = new ReferenceDispatcher(1, viewModel, ReservationViewModel.class, "updateDescription", "updateDescription(Ljava/lang/String;)V", 0, 3);
                            composerImpl.k0(descriptionRef);
                        }
                        rb.f_2 onDescriptionChange = (rb.f_2) descriptionRef;
                        t1.r_2 descriptionModifier = q1.d(q1.c(modifier, 1.0F), 120);
                        h0.d_2 descriptionShape = h0.e_2.a(cornerRadius);
                        boolean descriptionEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        d6_2.b(description, (lb.l_2) onDescriptionChange, descriptionModifier, descriptionEnabled, null, HostScreens.descriptionLabel, HostScreens.descriptionPlaceholder, null, null, null, null, null, null, false, 5, 0, descriptionShape, null, composerImpl, 14156160, 100663296, 6029104);
                        t1.r_2 rowModifier = q1.c(modifier, 1.0F);
                        float mediumSpacing = 16;
                        m1_2 rowPolicy = k1_2.a(a0.k_2.g(mediumSpacing), t1.c_2.n, composerImpl, 6);
                        int rowKey = Long.hashCode(composerImpl.T);
                        m1.i rowLocals = composerImpl.l();
                        t1.r_2 rowMaterialized = t1.a_2.c(composerImpl, rowModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, rowPolicy, setPolicy);
                        e1.v_2.B(composerImpl, rowLocals, setLocals);
                        u.l_2.i(rowKey, composerImpl, setKey, composerImpl, updateKey);
                        e1.v_2.B(composerImpl, rowMaterialized, setModifier);
                        String price = ((CreatePropertyUiState) uiState.getValue()).price;
                        boolean priceRefChanged = composerImpl.h(viewModel);
                        Object priceRef = composerImpl.M();
                        if (priceRefChanged || priceRef == empty) {
                            priceRef = new ReferenceDispatcher(1, viewModel, ReservationViewModel.class, "updatePrice", "updatePrice(Ljava/lang/String;)V", 0, 4);
                            composerImpl.k0(priceRef);
                        }
                        rb.f_2 onPriceChange = (rb.f_2) priceRef;
                        // With the constant 1.0f this check never fails and the clamp below keeps
                        // 1.0f. Any new weight must stay above zero, or b0.a_2.a is called with
                        // the message shown.
                        if (!(1.0f > 0.0f)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        v0 priceWeight = new v0(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        h0.d_2 priceShape = h0.e_2.a(cornerRadius);
                        i0.k0_2 keyboardOptions = new i0.k0_2(3, 0, 123);
                        boolean priceEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        d6_2.b(price, (lb.l_2) onPriceChange, priceWeight, priceEnabled, null, HostScreens.priceLabel, HostScreens.pricePlaceholder, null, null, HostScreens.priceDecoration, null, keyboardOptions, null, false, 0, 0, priceShape, null, composerImpl, 14155776, 196614, 6257456);
                        String locationName = ((CreatePropertyUiState) uiState.getValue()).locationName;
                        boolean locationRefChanged = composerImpl.h(viewModel);
                        Object locationRef = composerImpl.M();
                        if (locationRefChanged || locationRef == empty) {
                            locationRef = new ReferenceDispatcher(1, viewModel, ReservationViewModel.class, "updateLocationName", "updateLocationName(Ljava/lang/String;)V", 0, 5);
                            composerImpl.k0(locationRef);
                        }
                        rb.f_2 onLocationChange = (rb.f_2) locationRef;
                        if (!(1.0f > 0.0f)) {
                            b0.a_2.a("invalid weight; must be greater than zero");
                        }
                        v0 locationWeight = new v0(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        h0.d_2 locationShape = h0.e_2.a(cornerRadius);
                        boolean locationEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        d6_2.b(locationName, (lb.l_2) onLocationChange, locationWeight, locationEnabled, null, HostScreens.locationLabel, HostScreens.locationPlaceholder, null, null, null, null, null, null, false, 0, 0, locationShape, null, composerImpl, 14155776, 0, 6291248);
                        composerImpl.q(true);
                        float smallSpacing = 8;
                        a0.e_2.d(composerImpl, q1.d(modifier, smallSpacing));
                        // The label shows the current count against a fixed 5. For example, two
                        // selected images give "Photos (2/5)".
                        t8_2.b(e9.b_2.m("Photos (", ((CreatePropertyUiState) uiState.getValue()).selectedImageUris.size(), "/5)"), null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ((k9_2) composerImpl.j(typographyLocal)).h, composerImpl, 1572864, 0, 131006);
                        t1.r_2 photoButtonModifier = q1.d(q1.c(modifier, 1.0F), 56);
                        h0.d_2 photoButtonShape = h0.e_2.a(cornerRadius);
                        f1_2 buttonPadding = z0.a0_2.a;
                        z0.z_2 outlinedColors = z0.a0_2.e(ColorKt.getFrogGreen(), composerImpl);
                        boolean photoButtonEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        boolean launcherChanged = composerImpl.h(launcher);
                        Object pickPhotos = composerImpl.M();
                        // pickPhotos is rebuilt only when h(launcher) reports a change.
                        if (launcherChanged || pickPhotos == empty) {
                            pickPhotos = new s0_2(launcher, 4);
                            composerImpl.k0(pickPhotos);
                        }
                        z0.u_2.m((lb.a_2) pickPhotos, photoButtonModifier, photoButtonEnabled, photoButtonShape, outlinedColors, null, null, HostScreens.addPhotosContent, composerImpl, 805306416, 480);
                        // The photo row is composed only when at least one image is selected.
                        // Otherwise only an empty a0/q(false) pair is emitted.
                        if (!((Collection) ((CreatePropertyUiState) uiState.getValue()).selectedImageUris).isEmpty()) {
                            composerImpl.a0(317225089);
                            a0.i photoArrangement = a0.k_2.g(cornerRadius);
                            f1_2 photoPadding = a0.e_2.a(1, smallSpacing);
                            // The photo item lambda depends on both uiState and viewModel, so a
                            // change to either rebuilds it.
                            boolean photosChanged = composerImpl.f(uiState) | composerImpl.h(viewModel);
                            Object photoItems = composerImpl.M();
                            if (photosChanged || photoItems == empty) {
                                photoItems = new z0_2(15, uiState, viewModel);
                                composerImpl.k0(photoItems);
                            }
                            d9.c0_2.f(null, null, photoPadding, photoArrangement, null, null, false, null, (lb.l_2) photoItems, composerImpl, 24960);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(319124583);
                            composerImpl.q(false);
                        }
                        a0.e_2.d(composerImpl, q1.d(modifier, 32));
                        boolean submitRefChanged = composerImpl.h(viewModel);
                        Object submitRef = composerImpl.M();
                        if (submitRefChanged || submitRef == empty) {
                            // The submit handler is a PropertySubmitLambda bound to viewModel and
                            // rebuilt only when h(viewModel) reports a change.
                            submitRef = new PropertySubmitLambda(0, viewModel, ReservationViewModel.class, "submit", "submit()V", 0, 0);
                            composerImpl.k0(submitRef);
                        }
                        rb.f_2 onSubmit = (rb.f_2) submitRef;
                        t1.r_2 submitModifier = q1.d(q1.c(modifier, 1.0F), 64);
                        h0.d_2 submitShape = h0.e_2.a(mediumSpacing);
                        z0.z_2 submitColors = z0.a0_2.a(ColorKt.getFrogGreen(), 0L, composerImpl, 14);
                        boolean submitEnabled = ((CreatePropertyUiState) uiState.getValue()).isPublishing ^ true;
                        z0.u_2.b((lb.a_2) onSubmit, submitModifier, submitEnabled, submitShape, submitColors, null, null, null, m1.k_2.d(-67820757, new AuthContentSwitch(3, uiState), composerImpl), composerImpl, 805306416, 480);
                        a0.e_2.d(composerImpl, q1.d(modifier, largeSpacing));
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            case 1: {
                    Review review = (Review) first;
                    b1_2 isReplying = (b1_2) fourth;
                    b1_2 replyText = (b1_2) second;
                    lb.l_2 onSubmitReply = (lb.l_2) third;
                    a0.y_2 columnScope = (a0.y_2) receiver;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(changed & 1, shouldRun)) {
                        float cardPadding = 16;
                        t1.r_2 cardModifier = a0.e_2.n(modifier, cardPadding);
                        a0.f_2 topArrangement = a0.k_2.c;
                        t1.h_2 startAlignment = t1.c_2.q;
                        a0.x_2 columnPolicy = a0.v_2.a(topArrangement, startAlignment, composerImpl, 0);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        m1.i localMap = composerImpl.l();
                        t1.r_2 columnMaterialized = t1.a_2.c(composerImpl, cardModifier);
                        s2.f_2.i.getClass();
                        s2.x_2 nodeFactory = s2.e_2.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        s2.d_2 setPolicy = s2.e_2.e;
                        e1.v_2.B(composerImpl, columnPolicy, setPolicy);
                        s2.d_2 setLocals = s2.e_2.d;
                        e1.v_2.B(composerImpl, localMap, setLocals);
                        Integer keyValue = compositeKey;
                        s2.d_2 setKey = s2.e_2.f;
                        e1.v_2.t(composerImpl, keyValue, setKey);
                        s2.c_2 updateKey = s2.e_2.g;
                        e1.v_2.x(composerImpl, updateKey);
                        s2.d_2 setModifier = s2.e_2.c;
                        e1.v_2.B(composerImpl, columnMaterialized, setModifier);
                        t1.r_2 headerModifier = q1.c(modifier, 1.0F);
                        a0.g_2 spaceBetween = a0.k_2.g;
                        t1.i centerVertically = t1.c_2.o;
                        m1_2 headerPolicy = k1_2.a(spaceBetween, centerVertically, composerImpl, 54);
                        int headerKey = Long.hashCode(composerImpl.T);
                        m1.i headerLocals = composerImpl.l();
                        t1.r_2 headerMaterialized = t1.a_2.c(composerImpl, headerModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, headerPolicy, setPolicy);
                        e1.v_2.B(composerImpl, headerLocals, setLocals);
                        u.l_2.i(headerKey, composerImpl, setKey, composerImpl, updateKey);
                        e1.v_2.B(composerImpl, headerMaterialized, setModifier);
                        a0.d_2 startArrangement = a0.k_2.a;
                        m1_2 guestRowPolicy = k1_2.a(startArrangement, centerVertically, composerImpl, 48);
                        int guestRowKey = Long.hashCode(composerImpl.T);
                        m1.i guestRowLocals = composerImpl.l();
                        t1.r_2 guestRowMaterialized = t1.a_2.c(composerImpl, modifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, guestRowPolicy, setPolicy);
                        e1.v_2.B(composerImpl, guestRowLocals, setLocals);
                        u.l_2.i(guestRowKey, composerImpl, setKey, composerImpl, updateKey);
                        e1.v_2.B(composerImpl, guestRowMaterialized, setModifier);
                        t1.r_2 avatarClip = x1.g_2.a(q1.i(modifier, 32), h0.e_2.a);
                        long avatarBackground = a2.v_2.b(0.1f, ColorKt.getFrogGreen());
                        a2.m0_2 rectangleShape = a2.d0_2.b;
                        t1.r_2 avatarModifier = u.m_2.e(avatarClip, avatarBackground, rectangleShape);
                        q0_2 avatarPolicy = a0.q_2.d(t1.c_2.e, false);
                        int avatarKey = Long.hashCode(composerImpl.T);
                        m1.i avatarLocals = composerImpl.l();
                        t1.r_2 avatarMaterialized = t1.a_2.c(composerImpl, avatarModifier);
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, avatarPolicy, setPolicy);
                        e1.v_2.B(composerImpl, avatarLocals, setLocals);
                        u.l_2.i(avatarKey, composerImpl, setKey, composerImpl, updateKey);
                        e1.v_2.B(composerImpl, avatarMaterialized, setModifier);
                        // First letter of the guest name as the avatar.
                        String initial = tb.g_2.G0(1, review.getGuestName()).toUpperCase(Locale.ROOT);
                        initial.getClass();
                        long frogGreen = ColorKt.getFrogGreen();
                        h3.t_2 bold = h3.t_2.l;
                        t8_2.b(initial, null, frogGreen, c8.a_2.w(14), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                        composerImpl.q(true);
                        float mediumSpacing = 12;
                        a0.e_2.d(composerImpl, q1.m(mediumSpacing));
                        String guestName = review.getGuestName();
                        a3_2 typographyLocal = l9_2.a;
                        t8_2.b(guestName, null, 0L, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, ((k9_2) composerImpl.j(typographyLocal)).h, composerImpl, 1572864, 0, 131006);
                        composerImpl.q(true);
                        long badgeColor = a2.v_2.b(0.1f, a2.d0_2.d(4294947840L));
                        float smallSpacing = 8;
                        b8_2.a(null, h0.e_2.a(smallSpacing), badgeColor, 0L, 0.0f, 0.0f, m1.k_2.d(-1855692607, new ReviewItemContent(review, 0), composerImpl), composerImpl, 12583296, 121);
                        composerImpl.q(true);
                        a0.e_2.d(composerImpl, q1.d(modifier, mediumSpacing));
                        String text = review.getText();
                        d3.m0_2 bodyStyle = ((k9_2) composerImpl.j(typographyLocal)).k;
                        long lineHeight = c8.a_2.w(22);
                        a3_2 colorSchemeLocal = p0_2.a;
                        t8_2.b(text, null, ((z0.o0_2) composerImpl.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, composerImpl, 0, 48, 129018);
                        a0.e_2.d(composerImpl, q1.d(modifier, cardPadding));
                        // An existing host reply takes precedence. The editor is shown only when
                        // there is no reply and isReplying is true. Otherwise the reply button is
                        // shown.
                        if (review.getHostReply() != null) {
                            composerImpl.a0(-552374285);
                            t1.r_2 replyBoxModifier = a0.e_2.n(u.m_2.e(x1.g_2.a(q1.c(modifier, 1.0F), h0.e_2.a(mediumSpacing)), a2.v_2.b(0.05f, ColorKt.getFrogGreen()), rectangleShape), cardPadding);
                            q0_2 replyBoxPolicy = a0.q_2.d(t1.c_2.a, false);
                            int replyBoxKey = Long.hashCode(composerImpl.T);
                            m1.i replyBoxLocals = composerImpl.l();
                            t1.r_2 replyBoxMaterialized = t1.a_2.c(composerImpl, replyBoxModifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            e1.v_2.B(composerImpl, replyBoxPolicy, setPolicy);
                            e1.v_2.B(composerImpl, replyBoxLocals, setLocals);
                            u.l_2.i(replyBoxKey, composerImpl, setKey, composerImpl, updateKey);
                            e1.v_2.B(composerImpl, replyBoxMaterialized, setModifier);
                            a0.x_2 replyColumnPolicy = a0.v_2.a(topArrangement, startAlignment, composerImpl, 0);
                            int replyColumnKey = Long.hashCode(composerImpl.T);
                            m1.i replyColumnLocals = composerImpl.l();
                            t1.r_2 replyColumnMaterialized = t1.a_2.c(composerImpl, modifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            e1.v_2.B(composerImpl, replyColumnPolicy, setPolicy);
                            e1.v_2.B(composerImpl, replyColumnLocals, setLocals);
                            u.l_2.i(replyColumnKey, composerImpl, setKey, composerImpl, updateKey);
                            e1.v_2.B(composerImpl, replyColumnMaterialized, setModifier);
                            m1_2 replyHeaderPolicy = k1_2.a(startArrangement, centerVertically, composerImpl, 48);
                            int replyHeaderKey = Long.hashCode(composerImpl.T);
                            m1.i replyHeaderLocals = composerImpl.l();
                            t1.r_2 replyHeaderMaterialized = t1.a_2.c(composerImpl, modifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            e1.v_2.B(composerImpl, replyHeaderPolicy, setPolicy);
                            e1.v_2.B(composerImpl, replyHeaderLocals, setLocals);
                            u.l_2.i(replyHeaderKey, composerImpl, setKey, composerImpl, updateKey);
                            e1.v_2.B(composerImpl, replyHeaderMaterialized, setModifier);
                            w3_2.b(u0.e_2.k(), null, q1.i(modifier, cardPadding), ColorKt.getFrogGreen(), composerImpl, 432, 0);
                            a0.e_2.d(composerImpl, q1.m(smallSpacing));
                            d3.m0_2 labelStyle = ((k9_2) composerImpl.j(typographyLocal)).n;
                            t8_2.b("Your Response", null, ColorKt.getFrogGreen(), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572870, 0, 131002);
                            composerImpl.q(true);
                            a0.e_2.d(composerImpl, q1.d(modifier, smallSpacing));
                            String hostReply = review.getHostReply();
                            d3.m0_2 replyStyle = ((k9_2) composerImpl.j(typographyLocal)).k;
                            // hostReply was null-checked above, but it is read again here from the
                            // review.
                            t8_2.b(hostReply, null, ((z0.o0_2) composerImpl.j(colorSchemeLocal)).s, 0L, new h3.q_2(1), null, 0L, null, 0L, 0, false, 0, 0, replyStyle, composerImpl, 0, 0, 131034);
                            composerImpl.q(true);
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else if (((Boolean) isReplying.getValue()).booleanValue()) {
                            composerImpl.a0(-550761448);
                            t1.r_2 editorModifier = q1.c(modifier, 1.0F);
                            long baseColor = a2.v_2.c;
                            t1.r_2 editorBoxModifier = a0.e_2.n(u.m_2.e(editorModifier, a2.v_2.b(0.05f, baseColor), h0.e_2.a(mediumSpacing)), mediumSpacing);
                            a0.x_2 editorPolicy = a0.v_2.a(topArrangement, startAlignment, composerImpl, 0);
                            int editorKey = Long.hashCode(composerImpl.T);
                            m1.i editorLocals = composerImpl.l();
                            t1.r_2 editorMaterialized = t1.a_2.c(composerImpl, editorBoxModifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            e1.v_2.B(composerImpl, editorPolicy, setPolicy);
                            e1.v_2.B(composerImpl, editorLocals, setLocals);
                            u.l_2.i(editorKey, composerImpl, setKey, composerImpl, updateKey);
                            e1.v_2.B(composerImpl, editorMaterialized, setModifier);
                            String currentReply = (String) replyText.getValue();
                            t1.r_2 fieldModifier = q1.c(modifier, 1.0F);
                            h0.d_2 fieldShape = h0.e_2.a(mediumSpacing);
                            t5_2 textFieldDefaults = t5_2.a;
                            long transparent;
                            g8_2 fieldColors = t5_2.c(0L, 0L, transparent = a2.v_2.e, transparent, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147483599);
                            Object onReplyChange = composerImpl.M();
                            b1_2 replyTextState;
                            // The reply change handler is made only once, while the slot is empty.
                            // replyTextState holds the same replyText in both branches, so later
                            // code can use one name.
                            if (onReplyChange == empty) {
                                onReplyChange = new TripStateUpdater(2, replyTextState = replyText);
                                composerImpl.k0(onReplyChange);
                            } else {
                                replyTextState = replyText;
                            }
                            d6_2.b(currentReply, (lb.l_2) onReplyChange, fieldModifier, false, null, null, HostScreens.replyPlaceholder, null, null, null, null, null, null, false, 5, 3, fieldShape, fieldColors, composerImpl, 12583344, 905969664, 1310584);
                            a0.e_2.d(composerImpl, q1.d(modifier, mediumSpacing));
                            t1.r_2 actionsModifier = q1.c(modifier, 1.0F);
                            m1_2 actionsPolicy = k1_2.a(a0.k_2.b, centerVertically, composerImpl, 54);
                            int actionsKey = Long.hashCode(composerImpl.T);
                            m1.i actionsLocals = composerImpl.l();
                            t1.r_2 actionsMaterialized = t1.a_2.c(composerImpl, actionsModifier);
                            composerImpl.e0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            e1.v_2.B(composerImpl, actionsPolicy, setPolicy);
                            e1.v_2.B(composerImpl, actionsLocals, setLocals);
                            u.l_2.i(actionsKey, composerImpl, setKey, composerImpl, updateKey);
                            e1.v_2.B(composerImpl, actionsMaterialized, setModifier);
                            Object onCancel = composerImpl.M();
                            b1_2 replyingState;
                            // The cancel handler is likewise made only once and captures the first
                            // isReplying holder.
                            if (onCancel == empty) {
                                onCancel = new c0.m_2(3, replyingState = isReplying);
                                composerImpl.k0(onCancel);
                            } else {
                                replyingState = isReplying;
                            }
                            z0.u_2.o((lb.a_2) onCancel, null, false, null, z0.a0_2.f(baseColor, composerImpl), null, HostScreens.cancelReplyContent, composerImpl, 805306374, 494);
                            a0.e_2.d(composerImpl, q1.m(smallSpacing));
                            // Send is enabled only when tb.g_2.q0 is false for the reply text.
                            boolean canSend = tb.g_2.q0((String) replyTextState.getValue()) ^ true;
                            z0.z_2 sendColors = z0.a0_2.a(ColorKt.getFrogGreen(), 0L, composerImpl, 14);
                            h0.d_2 sendShape = h0.e_2.a(mediumSpacing);
                            float horizontalPadding = 24;
                            float verticalPadding;
                            f1_2 sendPadding = new f1_2(horizontalPadding, verticalPadding = smallSpacing, horizontalPadding, verticalPadding);
                            boolean callbackChanged = composerImpl.f(onSubmitReply);
                            Object onSend = composerImpl.M();
                            // onSend is rebuilt only when f(onSubmitReply) reports a change. The
                            // text and replying holders inside it are the ones captured when it
                            // was created.
                            if (callbackChanged || onSend == empty) {
                                onSend = new a1.b0_2(onSubmitReply, replyTextState, replyingState, 5);
                                composerImpl.k0(onSend);
                            }
                            z0.u_2.b((lb.a_2) onSend, null, canSend, sendShape, sendColors, null, null, sendPadding, HostScreens.sendReplyContent, composerImpl, 817889280, 354);
                            composerImpl.q(true);
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(-548493922);
                            t1.h_2 endAlignment = t1.c_2.s;
                            a0.i0_2 alignEnd = new a0.i0_2(endAlignment);
                            f1_2 buttonPadding = z0.a0_2.a;
                            z0.z_2 replyColors = z0.a0_2.a(a2.v_2.b(0.1f, ColorKt.getFrogGreen()), ColorKt.getFrogGreen(), composerImpl, 12);
                            h0.d_2 replyShape = h0.e_2.a(mediumSpacing);
                            Object onStartReply = composerImpl.M();
                            // The start-reply handler is created once, while the slot is empty,
                            // and captures the first isReplying holder.
                            if (onStartReply == empty) {
                                onStartReply = new c0.m_2(4, isReplying);
                                composerImpl.k0(onStartReply);
                            }
                            z0.u_2.b((lb.a_2) onStartReply, alignEnd, false, replyShape, replyColors, null, null, null, HostScreens.replyButtonContent, composerImpl, 805502982, 452);
                            composerImpl.q(false);
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            case 2: {
                    i1_2 scrollState = (i1_2) first;
                    lb.a_2 onSignIn = (lb.a_2) second;
                    SettingsViewModel viewModel = (SettingsViewModel) third;
                    z2_2 uiState = (z2_2) fourth;
                    a0.b1_2 innerPadding = (a0.b1_2) receiver;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((e1.u_2) composer).f(innerPadding) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, shouldRun)) {
                        t1.r_2 scrollModifier = u.m_2.o(a0.e_2.m(modifier, innerPadding).f(q1.b), scrollState);
                        float largeSpacing = 24;
                        t1.r_2 columnModifier = a0.e_2.o(scrollModifier, largeSpacing, 16);
                        t1.h_2 centerHorizontally = t1.c_2.r;
                        a0.x_2 columnPolicy = a0.v_2.a(a0.k_2.c, centerHorizontally, composerImpl, 48);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        m1.i localMap = composerImpl.l();
                        t1.r_2 columnMaterialized = t1.a_2.c(composerImpl, columnModifier);
                        s2.f_2.i.getClass();
                        s2.x_2 nodeFactory = s2.e_2.b;
                        composerImpl.e0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        e1.v_2.B(composerImpl, columnPolicy, s2.e_2.e);
                        e1.v_2.B(composerImpl, localMap, s2.e_2.d);
                        e1.v_2.t(composerImpl, compositeKey, s2.e_2.f);
                        e1.v_2.x(composerImpl, s2.e_2.g);
                        e1.v_2.B(composerImpl, columnMaterialized, s2.e_2.c);
                        // Signed-out users see the sign-in prompt. Signed-in users see the profile
                        // header and a profile button, whose handler is rebuilt only when
                        // h(viewModel) reports a change.
                        if (!((SettingsUiState) uiState.getValue()).isSignedIn) {
                            composerImpl.a0(-2126674658);
                            SettingsComponentsKt.SignInPrompt(onSignIn, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(-2126544830);
                            SettingsComponentsKt.ProfileHeader(((SettingsUiState) uiState.getValue()).userName, ((SettingsUiState) uiState.getValue()).userEmail, ((SettingsUiState) uiState.getValue()).userPhotoUrl, composerImpl, 0);
                            a0.e_2.d(composerImpl, q1.d(modifier, largeSpacing));
                            boolean viewModelChanged = composerImpl.h(viewModel);
                            Object onProfileClick = composerImpl.M();
                            if (viewModelChanged || onProfileClick == empty) {
                                onProfileClick = new SettingsClickLambda(viewModel, 1);
                                composerImpl.k0(onProfileClick);
                            }
                            z0.u_2.h((lb.a_2) onProfileClick, q1.c(modifier, 1.0F), false, h0.e_2.a(12), null, null, null, m1.k_2.d(279584403, new MainSectionContent(uiState, 3), composerImpl), composerImpl, 805306416);
                            composerImpl.q(false);
                        }
                        a0.e_2.d(composerImpl, q1.d(modifier, 32));
                        String autoTranslateTitle = za.w_2.n(composerImpl, R.string.ui_auto_translate);
                        a3_2 typographyLocal = l9_2.a;
                        d3.m0_2 titleStyle = ((k9_2) composerImpl.j(typographyLocal)).h;
                        t1.r_2 titleModifier = q1.c(modifier, 1.0F);
                        a3_2 colorSchemeLocal = p0_2.a;
                        long primaryColor = ((z0.o0_2) composerImpl.j(colorSchemeLocal)).a;
                        h3.t_2 bold = h3.t_2.l;
                        t8_2.b(autoTranslateTitle, titleModifier, primaryColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572912, 0, 131000);
                        float mediumSpacing = 12;
                        a0.e_2.d(composerImpl, q1.d(modifier, mediumSpacing));
                        SettingsComponentsKt.AutoTranslateSettings(m1.k_2.d(1048730145, new androidx.navigation3.runtime.d_2(8, viewModel, uiState), composerImpl), composerImpl, 6);
                        // The user info section is added only for signed-in users. isSignedIn is
                        // read here separately from the check above.
                        if (((SettingsUiState) uiState.getValue()).isSignedIn) {
                            composerImpl.a0(-2124141803);
                            a0.e_2.d(composerImpl, q1.d(modifier, largeSpacing));
                            String userInfoTitle = za.w_2.n(composerImpl, R.string.ui_user_info);
                            d3.m0_2 userInfoStyle = ((k9_2) composerImpl.j(typographyLocal)).h;
                            t8_2.b(userInfoTitle, q1.c(modifier, 1.0F), ((z0.o0_2) composerImpl.j(colorSchemeLocal)).a, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, userInfoStyle, composerImpl, 1572912, 0, 131000);
                            a0.e_2.d(composerImpl, q1.d(modifier, mediumSpacing));
                            SettingsComponentsKt.AutoTranslateSettings(m1.k_2.d(2046924175, new MainSectionContent(viewModel, 4), composerImpl), composerImpl, 6);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(-2123307655);
                            composerImpl.q(false);
                        }
                        a0.e_2.d(composerImpl, q1.d(modifier, 40));
                        d3.m0_2 captionStyle = ((k9_2) composerImpl.j(typographyLocal)).l;
                        t8_2.b("Froggy Traveller v1.0.0", null, a2.v_2.b(0.6f, ((z0.o0_2) composerImpl.j(colorSchemeLocal)).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerImpl, 6, 0, 131066);
                        composerImpl.q(true);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
            case 3:
                return propertyDetailContent(receiver, composerArg, changedArg);
            case 4: {
                    t0_2 color = (t0_2) first;
                    i0.l0_2 fieldState = (i0.l0_2) second;
                    j3.x_2 textValue = (j3.x_2) third;
                    j3.q_2 mapping = (j3.q_2) fourth;
                    t1.r_2 receiverModifier = (t1.r_2) receiver;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    // Kind 4 never reads changed and never calls R or U. Its only pairing is this
                    // a0 with the final q(false) before the return.
                    composerImpl.a0(-84507373);
                    boolean localFlag = ((Boolean) composerImpl.j(t2.k1_2.w)).booleanValue();
                    boolean flagChanged = composerImpl.g(localFlag);
                    Object holderRef = composerImpl.M();
                    // The holder is recreated whenever the boolean read through t2.k1_2.w changes,
                    // so the effect and draw lambda below are rebuilt with it through h(holder).
                    if (flagChanged || holderRef == empty) {
                        holderRef = new r0.i(localFlag);
                        composerImpl.k0(holderRef);
                    }
                    r0.i holder = (r0.i) holderRef;
                    // 16L is the value of an unspecified color.
                    boolean hasColor = color.a == 16L ? false : trueValue;
                    // The draw lambda is attached only when all four hold: the value read through
                    // t2.k1_2.t is true, fieldState.b() is true, d3.l0_2.c accepts the selection,
                    // and a color was given.
                    if (((Boolean) ((v1_2) ((n2_2) composerImpl.j(t2.k1_2.t))).a.getValue()).booleanValue() && fieldState.b() && d3.l0_2.c(textValue.b) && hasColor) {
                        composerImpl.a0(-707487962);
                        d3.g_2 text = textValue.a;
                        long selection = textValue.b;
                        d3.l0_2 range = new d3.l0_2(selection);
                        boolean holderChanged = composerImpl.h(holder);
                        Object effect = composerImpl.M();
                        if (holderChanged || effect == empty) {
                            effect = new PropertySearchCoroutine(holder, null, 7);
                            composerImpl.k0(effect);
                        }
                        // The effect is keyed on the text and the selection range, so it runs
                        // again only when one of those changes.
                        e1.v_2.f(text, range, (lb.p_2) effect, composerImpl);
                        // Any of the five inputs changing rebuilds the draw lambda. Leaving one
                        // out would keep drawing with its old value.
                        boolean inputsChanged = composerImpl.h(holder) | composerImpl.h(mapping) | composerImpl.f(textValue) | composerImpl.h(fieldState) | composerImpl.f(color);
                        Object onDraw = composerImpl.M();
                        if (inputsChanged || onDraw == empty) {
                            androidx.navigation3.runtime.b_2 drawLambda = new androidx.navigation3.runtime.b_2(holder, mapping, textValue, fieldState, color, 3);
                            composerImpl.k0(drawLambda);
                            onDraw = drawLambda;
                        }
                        modifier = x1.g_2.e(receiverModifier, (lb.l_2) onDraw);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-705473241);
                        composerImpl.q(false);
                    }
                    composerImpl.q(false);
                    // When the conditions above fail, this returns the base modifier t1.o.a and
                    // not receiverModifier.
                    return modifier;
                }
            case 5:
                return reviewFormContent(receiver, composerArg, changedArg);
            default: {
                    lb.p_2 labelProvider = (lb.p_2) first;
                    v.d_2 scope = (v.d_2) second;
                    lb.q_2 content = (lb.q_2) third;
                    lb.a_2 onClick = (lb.a_2) fourth;
                    v.c_2 itemScope = (v.c_2) receiver;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // Same receiver state rule as the other kinds: 4 if f(itemScope) is true and 2
                    // otherwise, added only when bits 1 and 2 are unset.
                    if ((changed & 6) == 0) {
                        changed |= ((e1.u_2) composer).f(itemScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, shouldRun)) {
                        // labelProvider is called on every pass that runs the body. A label that
                        // fails the q0 test calls z.b_2.c with "Label must not be blank" before
                        // the item is emitted.
                        String label = (String) labelProvider.invoke(composerImpl, 0);
                        if (tb.g_2.q0(label)) {
                            z.b_2.c("Label must not be blank");
                        }
                        // getClass() fails fast with NullPointerException when scope is null.
                        // scope is not used further in this body.
                        scope.getClass();
                        // Every item built here passes Boolean.TRUE as selected. No case of this
                        // lambda passes false.
                        Boolean selected = Boolean.TRUE;
                        // This moves the receiver bits of changed up by nine places and keeps mask
                        // 0x1C00. For example, changed 6 becomes 6 << 9 = 0xC00, which is
                        // unchanged by the mask. Bit 0x01 and bits above 0x08 are dropped.
                        Integer flags = changed << 9 & 0x1c00;
                        v.b_2.a.b(label, selected, itemScope, content, onClick, composerImpl, flags);
                    } else {
                        composerImpl.U();
                    }
                    return unit;
                }
        }
    }

}
