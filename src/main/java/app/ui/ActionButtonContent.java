package app.ui;

import z0.p7_2;

/**
 * Both kinds run identical code that draws content with n, so kind does not change what is shown.
 */
public final class ActionButtonContent implements lb.p_2 {

    public final int kind;
    public final p7_2 content;

    public ActionButtonContent(p7_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        e1.p_2 composer = (e1.p_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // When R returns false, U is called and content is not drawn again on this
                    // pass.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        z0.u_2.n(this.content, null, null, composerImpl, 6);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
            default:
                {
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    e1.u_2 composerImpl = (e1.u_2) composer;
                    if (composerImpl.R(forceFlag, hasChanges)) {
                        z0.u_2.n(this.content, null, null, composerImpl, 6);
                    } else {
                        composerImpl.U();
                    }
                    return ya.z_2.a;
                }
        }
    }
}
