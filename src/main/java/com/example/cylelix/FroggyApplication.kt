/*
 * Sets up app-wide state: builds the preferences repository when the process starts and, as Coil's
 * ImageLoaderFactory, supplies the shared image loader.
 */
package com.example.cylelix

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import preferences.UserPreferencesRepository

class FroggyApplication : Application(), ImageLoaderFactory {
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userPreferencesRepository: UserPreferencesRepository

    override fun onCreate() {
        super.onCreate()
        userPreferencesRepository = UserPreferencesRepository(this)
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .memoryCache {
                // Capped at 10% of the app's available memory.
                MemoryCache.Builder(this)
                    .maxSizePercent(0.1)
                    .build()
            }
            .diskCache {
                // Capped at 100 × 1024 × 1024 = 104,857,600 bytes; with
                // respectCacheHeaders(false), server cache headers don't limit caching.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizeBytes(100L * 1024 * 1024)
                    .build()
            }
            .respectCacheHeaders(false)
            .crossfade(true)
            .build()
    }
}
