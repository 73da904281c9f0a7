/*
 * A ReviewState with no fields, offered as one shared instance.
 */
package app.ui;

public final class ReviewIdleState extends ReviewState {
    public static final ReviewIdleState instance = new ReviewIdleState();
}
