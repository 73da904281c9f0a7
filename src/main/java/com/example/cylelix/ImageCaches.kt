// The two cache factories of FroggyApplication.newImageLoader, under names that the decompiled
// FroggyApplicationProvider (index 0: disk cache, any other: memory cache) can call.
@file:JvmName("ImageCaches")

package com.example.cylelix

import coil.disk.DiskCache
import coil.memory.MemoryCache

/** A disk cache of at most 100 MB in the app's cache folder, as newImageLoader builds it. */
fun newDiskCache(application: FroggyApplication): DiskCache =
    DiskCache.Builder()
        .directory(application.cacheDir.resolve("image_cache"))
        .maxSizeBytes(100L * 1024 * 1024)
        .build()

/** A memory cache of at most 10 % of the memory available to the app, as newImageLoader builds it. */
fun newMemoryCache(application: FroggyApplication): MemoryCache =
    MemoryCache.Builder(application)
        .maxSizePercent(0.1)
        .build()
