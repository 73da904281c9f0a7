/*
 * Singleton LoadState case that carries no data; compare against INSTANCE.
 */
package app.ui;

public final class EmptyState extends LoadState {

    public static final EmptyState INSTANCE = new EmptyState();
}
