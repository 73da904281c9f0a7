/*
 * Keeps a context picked by mode. It uses that context to run a loading task on its own background
 * thread, to fetch a downloadable font by suspending until a font request completes, and to answer
 * package and instant-app queries. fetchFont turns the font's fields into a query string and asks
 * FontRequests for the font. The coroutine waits on a handler bound to the caller's looper or the
 * main looper.
 */
package app.font

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import app.emoji.MetadataLoader
import app.emoji.NamedThreadFactory
import app.font2.GoogleFont
import app.font2.GoogleFontCallback
import app.fontcompat.FontRequests
import app.fontrequest.FontRequest
import app.fontstyle.CacheKey
import app.loader.LoaderCallback
import app.util.PlatformVersion
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Collections
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class GoogleFontInitializer(context: Context, mode: Int) : MetadataLoader {
    val context: Context
    /**
     * Modes 1 to 3 switch to the application context, and mode 2 also checks both contexts for
     * null. Any other mode keeps the given context.
     */
    init {
        when (mode) {
            1 -> this.context = context.applicationContext
            2 -> {
                Preconditions.checkNotNull(context)
                val applicationContext = context.getApplicationContext()
                Preconditions.checkNotNull(applicationContext);
                this.context = applicationContext
            }

            3 -> this.context = context.applicationContext
            else -> this.context = context
        }
    }

    override fun initialize(callback: LoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // A core size of 0 and a maximum of 1 allow at most one worker thread; further tasks wait
        // in the unbounded deque, and the idle thread stops after 15 seconds.
        val decorPoolExecutor =  ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        decorPoolExecutor.allowCoreThreadTimeOut(true)
        decorPoolExecutor.execute(
            com.google.firebase.firestore.core.a_2(
                this,
                callback,
                decorPoolExecutor,
                7
            )
        )
    }

    suspend fun fetchFont(font: GoogleFont): Any? {
        if (font is GoogleFont) {
            if (font is GoogleFont) {
                val weight: CacheKey = font.weight
                // For example, family Roboto, weight value 700 and bestEffort true give
                // "name=Roboto&weight=700&italic=0&besteffort=true"; italic is always 0.
                val source: String = "name=" + font.familyName + "&weight="  + weight.value + "&italic=0&besteffort=" + (if (font.bestEffort) "true" else "false")
                val fontRequest: FontRequest = FontRequest(source)

                // style flag passed to the request: 1 once the weight reaches the bold threshold
                val bold = if (weight.compareTo(CacheKey.BOLD) >= 0) 1 else 0

                return suspendCancellableCoroutine { continuation ->
                    val binding = context

                    // Threads without a looper fall back to the main looper, so the handler always
                    // has one.
                    val looper = Looper.myLooper() ?: Looper.getMainLooper()
                    // From API 28 an asynchronous handler is used, so its messages are not held
                    // back by sync barriers.
                    val handler = if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)


                    // The coroutine stays suspended until GoogleFontCallback, which holds the
                    // continuation, resumes it, or until the coroutine is cancelled.
                    FontRequests.requestFont(
                        binding,
                        Collections.unmodifiableList(listOf(fontRequest)),
                        bold,
                        false,
                        0,
                        handler,
                        GoogleFontCallback(continuation, font)
                    )
                }
            }

            com.google.firebase.firestore.core.c_2.i(
                "Only GoogleFontImpl supported (actual ",
                41,
                font
            )
        } else {
            okhttp3.a_2.r(font, "Unknown font type: ")
        }
        return null
    }

    /**
     * Takes flags before the package name, the reverse of PackageManager's order, and throws
     * NameNotFoundException for unknown packages.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return this.context.getPackageManager().getPackageInfo(packageName, flags)
    }

    /**
     * A call from this process checks this app itself. Otherwise the caller's uid is mapped to a
     * package name where the platform supports instant apps. An unresolved name or an unsupported
     * platform gives false.
     */
    fun isCallerInstantApp(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = Process.myUid()
        val context = this.context
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context)
        }
        if (PlatformVersion.supportsInstantApps()) {
            val nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid())
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid)
            }
        }
        return false
    }
}
