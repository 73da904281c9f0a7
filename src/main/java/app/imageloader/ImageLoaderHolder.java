/*
 * Keeps one shared ImageLoader in a static field, unset by default.
 */
package app.imageloader;

public final class ImageLoaderHolder {
   public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();
   public static ImageLoader imageLoader;

}
