/*
 * Collects settings for a DefaultImageLoader and builds one from the application context,
 * component defaults, optional lazy caches, a component registry and option flags. build fills
 * each missing cache with a lazy holder over a d_2 made from this builder, using index 0 for the
 * memory slot and 1 for the disk slot. A missing registry becomes five empty lists.
 * setMemoryCacheSize rebuilds components with a new s6.a_2(100) in the fifth position, so it must
 * run before build for the loader to see it.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import g6.l_2;

import wb.y_2;

import ya.o;

import za.r_2;

public final class ImageLoaderBuilder {
   public final Context context;
   public p6.c_2 components;
   public o memoryCacheLazy;
   public o diskCacheLazy;
   public ComponentRegistry eventListener;
   public t6.h_2 options;

   public ImageLoaderBuilder(Context context) {
      // Only the application context is kept, so a passed activity context is not retained by the
      // builder or by the loaders it makes.
      this.context = context.getApplicationContext();
      this.components = t6.d_2.a;
      this.memoryCacheLazy = null;
      this.diskCacheLazy = null;
      this.eventListener = null;
      this.options = new t6.h_2(true, true, true, 4, l_2.RESPECT_PERFORMANCE);
   }

   public final DefaultImageLoader build() {
      p6.c_2 components = this.components;
      // Caches that were not set are created lazily
      o memoryCacheLazy = this.memoryCacheLazy;
      if (memoryCacheLazy == null) {
         d_2 lambda = new d_2(this, 0);
         memoryCacheLazy = new o(lambda);
      }

      o diskCacheLazy = this.diskCacheLazy;
      if (diskCacheLazy == null) {
         d_2 lambda = new d_2(this, 1);
         diskCacheLazy = new o(lambda);
      }

      // This holder is made fresh on every build, and no builder field feeds it.
      o eventListenerLazy = new o(e_2.a);
      ComponentRegistry listener = this.eventListener;

      if(listener == null) {
         r_2 emptyList = r_2.a;
         listener = new ComponentRegistry(emptyList, emptyList, emptyList, emptyList, emptyList);
      }

      // build can run more than once. Each call gets new lazy holders for any cache that was not
      // set, so those caches are not shared between loaders.
      DefaultImageLoader loader = new DefaultImageLoader(this.context, components, memoryCacheLazy, diskCacheLazy, eventListenerLazy, listener, this.options);
     return loader;
   }

   public final void setMemoryCacheSize() {
      s6.a_2 memoryCache = new s6.a_2(100);
      // Copies the current defaults, replacing only the fifth value
      p6.c_2 current = this.components;
      y_2 firstDispatcher = current.a;
      y_2 secondDispatcher = current.b;
      y_2 thirdDispatcher = current.c;
      y_2 fourthDispatcher = current.d;
      q6.d_2 sizeOption = current.f;
      Bitmap.Config bitmapConfig = current.g;
      boolean firstFlag = current.h;
      boolean secondFlag = current.i;
      Drawable firstDrawable = current.j;
      Drawable secondDrawable = current.k;
      Drawable thirdDrawable = current.l;
      p6.b_2 firstMode = current.m;
      p6.b_2 secondMode = current.n;
      p6.b_2 thirdMode = current.o;

      this.components = new p6.c_2(firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, memoryCache, sizeOption, bitmapConfig, firstFlag, secondFlag, firstDrawable, secondDrawable, thirdDrawable, firstMode, secondMode, thirdMode);
   }
}
