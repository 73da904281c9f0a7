package app.auth;

import com.cylelix.app.data.Review;

import e1.v_2;

import lb.p_2;

import app.ui.settings.SettingsComponentsKt;

import app.detail.PropertyDetailContent;

import t1.r_2;

import ya.z_2;

/**
 * kind selects the call: 0 is primaryButton, 1 is AutoTranslateSettings and any other value is
 * ReviewItem. first and second must have the types that kind casts them to, or invoke throws
 * ClassCastException.
 */
public final class ContentLambda implements p_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * This constructor always builds kind 1, with first as the change callback and second as the
     * icon.
     */
    public ContentLambda(boolean flag, lb.l_2 first, g2.f_2 second, int i) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    lb.a_2 onClick = (lb.a_2) this.first;
                    r_2 modifier = (r_2) this.second;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    // The change mask comes from v_2.E with a fixed value, not from changedArg.
                    LoginComposables.primaryButton(v_2.E(49), composer, onClick, modifier, flag);
                    break;
                }
            case 1:
                {
                    lb.l_2 onChange = (lb.l_2) this.first;
                    g2.f_2 icon = (g2.f_2) this.second;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = v_2.E(55);
                    SettingsComponentsKt.AutoTranslateSettings(flag, onChange, icon, composer, changed);
                    break;
                }
            default:
                {
                    Review review = (Review) this.first;
                    String currentUserId = (String) this.second;
                    e1.p_2 composer = (e1.p_2) composerArg;
                    int changed = v_2.E(1);
                    PropertyDetailContent.ReviewItem(review, currentUserId, flag, composer, changed);
                    break;
                }
        }
        return z_2.a;
    }

    public ContentLambda(Object first, Object second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
