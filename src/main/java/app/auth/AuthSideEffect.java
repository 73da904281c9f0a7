package app.auth;

import app.async.jobs.n1_2;

import android.content.Context;
import android.util.Log;

import androidx.credentials.CredentialManager;
import androidx.navigation3.scene.SceneInfo;

import e1.a1_2;
import e1.l2_2;
import e1.u_2;

import java.util.List;

import p.v_2;

import s.b1_2;
import s.d0_2;
import s.i1_2;

import t0.x0;

import wb.c0_2;
import wb.e0_2;

import ya.z_2;

import z0.f7_2;
import z0.g7_2;
import z0.w4_2;

/**
 * The kind picks the behaviour, and the four untyped fields are cast differently per kind.
 * Constructor argument order must match the casts in that kind's case.
 */
public final class AuthSideEffect implements lb.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // constructor for case 5
    public AuthSideEffect(f7_2 sheetState, c0_2 scope, s.c_2 animatable, lb.a_2 onHidden) {
        this.kind = 5;
        this.second = sheetState;
        this.first = scope;
        this.third = animatable;
        this.fourth = onHidden;
    }

    // generic constructor for other cases
    public AuthSideEffect(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    c0_2 scope = (c0_2) this.first;
                    CredentialManager credentialManager = (CredentialManager) this.second;
                    Context context = (Context) this.third;
                    LoginViewModel viewModel = (LoginViewModel) this.fourth;

                    Log.d("AuthScreen", "Google Sign-In button clicked");
                    // Launches the sign-in flow on the given scope and returns at once; the flow
                    // runs asynchronously.
                    e0_2.A(scope, null, null, new GoogleSignInFlow(credentialManager, context, viewModel, null), 3);
                    break;
                }

            case 4:
                {
                    f7_2 launchSheet = (f7_2) this.first;
                    b1_2 hideSheet = (b1_2) this.second;
                    b1_2 hideSheetState = (b1_2) this.third;
                    b1_2 useCurrentSheetState = (b1_2) this.fourth;

                    launchSheet.d = hideSheet;
                    launchSheet.e = hideSheetState;
                    launchSheet.b = useCurrentSheetState;
                    break;
                }
            case 3:
                {
                    Float initialValue = (Float) this.first;
                    s.e0_2 animationState = (s.e0_2) this.second;
                    Float targetValue = (Float) this.third;
                    d0_2 animationSpec = (d0_2) this.fourth;

                    // The spec is rebuilt only when either end changes, so repeated calls with
                    // equal values leave a running animation alone. Boxed Float.equals treats NaN
                    // as equal to NaN but 0.0 as unequal to -0.0.
                    if (!initialValue.equals(animationState.a) || !targetValue.equals(animationState.b)) {
                        animationState.a = initialValue;
                        animationState.b = targetValue;
                        animationState.d = new i1_2(animationSpec, s.d_2.j, initialValue, targetValue, null);
                        animationState.l.b.setValue(Boolean.TRUE);
                        animationState.e = false;
                        animationState.f = true;
                    }

                    return z_2.a;
                }

            case 2:
                {
                    l5.f_2 sceneState = (l5.f_2) this.first;
                    SceneInfo sceneInfo = (SceneInfo) this.second;
                    List entries = (List) this.third;
                    List previousEntries = (List) this.fourth;

                    sceneState.c.setValue(sceneInfo);
                    sceneState.b.setValue(entries);
                    sceneState.d.setValue(previousEntries);
                    break;
                }

            case 1:
                {
                    u_2 composer = (u_2) this.first;
                    f1.a_2 changeList = (f1.a_2) this.second;
                    l2_2 slotWriter = (l2_2) this.third;
                    a1_2 reference = (a1_2) this.fourth;

                    // Swaps in the given change list and slot writer, then restores the previous ones.
                    f1.b_2 changeListWriter = composer.M;
                    f1.a_2 previousChangeList = changeListWriter.b;
                    try {
                        changeListWriter.b = changeList;
                        l2_2 previousWriter = composer.G;
                        int[] previousOffsets = composer.o_2;
                        v_2 previousMap = composer.v;
                        // o_2 and v are cleared only for the D call. Each finally restores what it
                        // replaced, innermost first, even if D throws.
                        composer.o_2 = null;
                        composer.v = null;
                        try {
                            composer.G = slotWriter;
                            boolean previousFlag = changeListWriter.e;
                            try {
                                // Forcing e off is scoped to D alone. The finally restores the
                                // prior flag, so an exception cannot leave it cleared.
                                changeListWriter.e = false;
                                composer.D(
                                        reference.a,
                                        reference.g,
                                        reference.b,
                                        true
                                );
                            } finally {
                                changeListWriter.e = previousFlag;
                            }
                        } finally {
                            composer.G = previousWriter;
                            composer.o_2 = previousOffsets;
                            composer.v = previousMap;
                        }
                    } finally {
                        changeListWriter.b = previousChangeList;
                    }
                    break;
                }
            case 5:
                {
                    f7_2 sheetState = (f7_2) this.second;
                    c0_2 scope = (c0_2) this.first;
                    s.c_2 animatable = (s.c_2) this.third;
                    lb.a_2 onHidden = (lb.a_2) this.fourth;

                    // An expanded sheet with a partially expanded anchor settles there; otherwise it is hidden.
                    if ((g7_2) sheetState.c.g.getValue() == g7_2.Expanded) {
                        n1_2 anchors = sheetState.c.d();
                        g7_2 partiallyExpanded = g7_2.PartiallyExpanded;
                        if (anchors.a.containsKey(partiallyExpanded)) {
                            // On the partial-expand path onHidden is never called. Only the hide
                            // job below triggers it, when that job completes.
                            e0_2.A(scope, null, null, new a7.o(animatable, null, 20), 3);
                            e0_2.A(scope, null, null, new w4_2(sheetState, null, 0), 3);
                            return z_2.a;
                        }
                    }
                    e0_2.A(scope, null, null, new w4_2(sheetState, null, 1), 3).invokeOnCompletion(new x0(3, onHidden));
                    return z_2.a;
                }
            default:
                {
                    lb.a_2 positionalThreshold = (lb.a_2) this.first;
                    lb.a_2 velocityThreshold = (lb.a_2) this.second;
                    g7_2 initialValue = (g7_2) this.third;
                    lb.l_2 confirmValueChange = (lb.l_2) this.fourth;

                    // This is the only kind that returns a new object rather than z_2.a.
                    return new f7_2(positionalThreshold, velocityThreshold, initialValue, confirmValueChange);
                }
        }


        // Kinds that break out of the switch (0, 1, 2, 4) return z_2.a here.
        return z_2.a;
    }
}
