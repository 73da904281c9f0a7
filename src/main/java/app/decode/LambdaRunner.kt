/*
 * Runs one of several unrelated zero-argument actions, chosen by an integer id, against a single
 * target object, and returns that action's result. invoke casts target to the type the chosen
 * branch needs and then reads fields, calls methods or builds a value from it. The largest
 * branches decode a bitmap in several passes with EXIF orientation and sampling, render an SVG
 * document into a bitmap, and build a list of class-loader file-system roots, parsing the zip
 * directory of every jar that has a manifest. The only state is the two constructor fields, so one
 * instance gives the same branch on every call.
 */
package app.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import f6.o
import g2.k0_2
import g6.k_2
import g6.q_2
import j3.a0_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Stack
import kotlin.jvm.internal.Lambda
import nc.t_2
import p6.i
import q2.n1_2
import rb.u_2
import s.s1_2
import t2.p0_2
import wb.c0_2
import wb.y1_2
import wc.d0_2
import wc.g0_2
import wc.h_2
import wc.j_2
import y1.x_2
import y6.j2_2
import y6.s0_2
import y6.s_2
import y6.t0_2
import y6.x1_2
import y6.z1_2

/**
 * target and id are fixed at construction; arity 0 matches the () -> Any? signature. Pairing an id
 * with a target of the wrong type fails with ClassCastException at that branch's cast, and any id
 * not listed falls to the else branch.
 */
class LambdaRunner(@JvmField val target: Any?, @JvmField val id: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Branches that do not return explicitly (19 and 20) fall through to the final return Unit.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val dispatcher = target as d_2
                // g is cleared before the try block, so it is null even if a() then throws.
                dispatcher.g = null
                // The finally block keeps beginSection and endSection paired on this thread when
                // a() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    dispatcher.a()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            // The wrapped function's result is passed through unchanged.
            1 -> return (target as Function0<*>).invoke()
            // The value of v must be an i; any other type fails at the cast.
            2 -> return (target as o).v.value as i
            3 -> {
                (target as k0_2).l.value = Unit
                return Unit
            }
            4 -> {
                // Decoding takes three passes over one buffered source: a bounds-only pass and an
                // EXIF pass on peeks, then the real decode, which consumes and closes it. After
                // each pass, an exception recorded in exceptionSource.a is rethrown, so a read
                // failure is not left as only a null bitmap.
                val decoder = target as g6.e_2
                val options = BitmapFactory.Options()
                val imageOptions = decoder.b
                val imageSource = decoder.a
                val source = imageSource.c()
                val exceptionSource = g6.b_2(source)
                val bufferedSource = g0_2(exceptionSource)

                // First pass: read only the image bounds.
                options.inJustDecodeBounds = true
                // Reading from a peek leaves the buffered bytes in place, so the EXIF pass and the
                // final decode start from the beginning of the image again.
                val boundsSource = bufferedSource.peek()
                BitmapFactory.decodeStream(j_2(boundsSource, 1), null, options)
                val boundsException = exceptionSource.a
                if (boundsException != null) {
                    throw boundsException
                }
                // The final decode must produce pixels. outMimeType, outWidth, outHeight and
                // outConfig from the bounds pass stay in options and are read below.
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                val exifPolicy = decoder.d
                // Ordinal 0 skips EXIF, using the identity value c. Ordinal 1 reads EXIF only when
                // the MIME type is in g6.n_2.a. Ordinal 2 always reads it. Any other ordinal calls
                // a_2.s() and returns null.
                val policyOrdinal = exifPolicy.ordinal
                val exifData: g6.j_2
                if (policyOrdinal == 0) {
                    exifData = g6.j_2.c
                } else if (policyOrdinal != 1 && policyOrdinal != 2) {
                    okhttp3.a_2.s()
                    return null
                } else if (policyOrdinal == 1 && (outMimeType == null || !g6.n_2.a.contains(outMimeType))) {
                    exifData = g6.j_2.c
                } else {
                    val exifSource = bufferedSource.peek()
                    val exifInterface = w4.g_2(k_2(j_2(exifSource, 1)))
                    // A missing or unparsable Orientation value counts as 1, which is neither
                    // flipped nor rotated.
                    val flipAttribute = exifInterface.c("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exifInterface.e)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Mirrored EXIF orientations.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    // The same tag is read a second time for the rotation. For example, 7 gives
                    // flipped and 90 degrees, 5 gives flipped and 270, and 3 gives 180 without a
                    // flip.
                    val rotationAttribute = exifInterface.c("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exifInterface.e)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = g6.j_2(rotationDegrees, isFlipped)
                }
                val rotation = exifData.b
                val isFlipped = exifData.a
                // This second check covers failures during the EXIF read from the peeked source.
                val exifException = exceptionSource.a
                if (exifException != null) {
                    throw exifException
                }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                // Color space requests are passed only on API 26 and above.
                if (sdkInt >= 26) {
                    val colorSpace = imageOptions.c
                    if (colorSpace != null) {
                        com.google.firebase.b_2.r(options, colorSpace)
                    }
                }
                val premultiplied = imageOptions.h
                val context = imageOptions.a
                val size = imageOptions.d
                options.inPremultiplied = premultiplied
                var config = imageOptions.b
                // When a flip or rotation will be applied and config is null or B(config) holds,
                // ARGB_8888 is forced. The transformed bitmap is created below with the decoded
                // bitmap's config.
                if ((isFlipped || rotation > 0) && (config == null || c8.a_2.B(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // This runs after the transform override, so a rotated JPEG with g set still drops
                // from 4 to 2 bytes per pixel as RGB_565.
                if (imageOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reported as RGBA_F16 keeps that config on API 26+,
                // unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.b()
                // For a q_2 source at original size, the bitmap is not subsampled. Instead it is
                // scaled from the source density in metadata.a to the display density.
                if (metadata is q_2 && size == q6.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.a
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // If the bounds pass gave no positive size, the image decodes without sampling
                    // or scaling.
                    if (outWidth > 0 && outHeight > 0) {
                        // Source dimensions after applying the EXIF rotation.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = imageOptions.e
                        val originalSize = q6.g_2.c
                        val dstWidth = if (size == originalSize) srcWidth else t6.e_2.d(size.a, scale)
                        val dstHeight = if (size == originalSize) srcHeight else t6.e_2.d(size.b, scale)
                        // Each sample is the largest power of two not above the integer ratio.
                        // Example: source 4000x3000 and target 1000x1000 give 4 and
                        // highestOneBit(3)=2. Ordinal 0 takes the min (2); ordinal 1 takes the max
                        // (4).
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSample, heightSample)
                            1 -> Math.max(widthSample, heightSample)
                            else -> {
                                okhttp3.a_2.s()
                                return null
                            }
                        }
                        // A target larger than the source makes the ratio 0 and
                        // highestOneBit(0)=0, so the sample size is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // Scale is measured against the already subsampled size. Continuing the
                        // example, sample 2 gives 1000/2000=0.5 and 1000/1500≈0.667, and ordinal
                        // 0's max picks 0.667. Sample 4 gives 1.0 and 1.333, and ordinal 1's min
                        // picks 1.0, which means no scaling.
                        val sample = sampleSize.toDouble()
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> {
                                okhttp3.a_2.s()
                                return null
                            }
                        }
                        // With f set, the factor is capped at 1.0, so the image is never enlarged
                        // past its subsampled size.
                        if (imageOptions.f && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val unscaled = scaleFactor == 1.0
                        options.inScaled = !unscaled
                        // BitmapFactory scales by inTargetDensity/inDensity. Putting Int.MAX_VALUE
                        // on one side and H of the scaled value on the other keeps both ints in
                        // range. For example, 0.667 gives inDensity MAX_VALUE and inTargetDensity
                        // H(MAX_VALUE*0.667).
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = nb.a_2.H(Int.MAX_VALUE / scaleFactor)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = nb.a_2.H(Int.MAX_VALUE * scaleFactor)
                            }
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the buffered source after this last pass, so the earlier peeks must
                // already be done.
                val decoded = bufferedSource.use {
                    BitmapFactory.decodeStream(j_2(it, 1), null, options)
                }
                val decodeException = exceptionSource.a
                if (decodeException != null) {
                    throw decodeException
                }
                if (decoded != null) {
                    decoded.density = context.resources.displayMetrics.densityDpi
                    var bitmap: Bitmap = decoded
                    // The flip is applied first, then the rotation, both about the bitmap center.
                    // mapRect then finds where the bounds landed. Example: 100x50 rotated 90 about
                    // (50,25) maps to x 25..75 and y -25..75, so translating by (-25, 25) fits a
                    // 50x100 target.
                    if (isFlipped || rotation > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        // For 90 or 270 degrees the output swaps width and height. A null config
                        // falls back to ARGB_8888.
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        // Once the transformed copy is drawn, the original bitmap is recycled and
                        // replaced.
                        Canvas(transformed).drawBitmap(bitmap, matrix, g6.m_2.a)
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    val drawable = BitmapDrawable(context.resources, bitmap)
                    // The result is marked as sampled when the decode subsampled or density-scaled
                    // the image.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    return g6.g_2(drawable, isSampled)
                }
                // A null decode with no recorded exception is reported through h_2.j, and the
                // branch returns null.
                h_2.j("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                return null
            }
            5 -> {
                // The whole document is parsed inside use, so the source is closed before
                // rendering. The intrinsic size comes from the root viewBox, or else from svg.t().
                // Every access to the root svg.a is null-checked; a null root reports "SVG
                // document is empty" and returns null.
                val svgDecoder = target as g6.u_2
                val imageSource = svgDecoder.a
                val imageOptions = svgDecoder.b
                val source = imageSource.c()
                val svg = source.use { a7.n_2.y(it.G()) }
                val rootElement = svg.a as t0_2?
                if (rootElement != null) {
                    val viewBox = rootElement.o
                    val viewBoxRect: RectF? = if (viewBox == null) {
                        null
                    } else {
                        RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d())
                    }
                    val svgWidth: Float
                    val svgHeight: Float
                    if (viewBoxRect != null) {
                        svgWidth = viewBoxRect.width()
                        svgHeight = viewBoxRect.height()
                    } else {
                        if (svg.a as t0_2? == null) {
                            h_2.e("SVG document is empty")
                            return null
                        }
                        svgWidth = svg.t().d
                        if (svg.a as t0_2? == null) {
                            h_2.e("SVG document is empty")
                            return null
                        }
                        svgHeight = svg.t().e
                    }

                    val scale = imageOptions.e
                    val size = imageOptions.d
                    // At original size the intrinsic size is used, with 512 standing in for each
                    // side that is not positive. Otherwise each requested side goes through u_2.b0
                    // with the scale.
                    val dimensions: Pair<Any?, Any?> = if (size == q6.g_2.c) {
                        // Fall back to 512px when the document has no usable size.
                        val height = if (svgHeight > 0.0f) svgHeight else 512.0f
                        val width = if (svgWidth > 0.0f) svgWidth else 512.0f
                        Pair(width, height)
                    } else {
                        val width = u_2.b0(size.a, scale)
                        val height = u_2.b0(size.b, scale)
                        Pair(width, height)
                    }
                    val dstWidth = (dimensions.first as Number).toFloat()
                    val dstHeight = (dimensions.second as Number).toFloat()
                    val bitmapWidth: Int
                    val bitmapHeight: Int
                    // Example: a 100x50 document with a 400x400 target gives ratios 4 and 8.
                    // Ordinal 0 takes the max and yields 800x400; ordinal 1 takes the min and
                    // yields 400x200. toInt truncates any fraction.
                    if (svgWidth > 0.0f && svgHeight > 0.0f) {
                        val fillScale = imageOptions.e
                        val widthPercent = dstWidth / svgWidth
                        val heightPercent = dstHeight / svgHeight
                        val multiplier = when (fillScale.ordinal) {
                            0 -> Math.max(widthPercent, heightPercent)
                            1 -> Math.min(widthPercent, heightPercent)
                            else -> {
                                okhttp3.a_2.s()
                                return null
                            }
                        }
                        bitmapWidth = (multiplier * svgWidth).toInt()
                        bitmapHeight = (multiplier * svgHeight).toInt()
                    } else {
                        // Without a usable intrinsic size, the bitmap takes the target size
                        // directly through I.
                        bitmapWidth = nb.a_2.I(dstWidth)
                        bitmapHeight = nb.a_2.I(dstHeight)
                    }

                    // When there is no viewBox, one is built from the intrinsic size. Together
                    // with the 100% width and height set below, this makes the content scale to
                    // fill the bitmap.
                    if (viewBoxRect == null && svgWidth > 0.0f && svgHeight > 0.0f) {
                        val documentRoot = svg.a as t0_2?
                        if (documentRoot == null) {
                            h_2.e("SVG document is empty")
                            return null
                        }
                        documentRoot.o = s_2(0.0f, 0.0f, svgWidth, svgHeight)
                    }
                    val widthRoot = svg.a as t0_2?
                    if (widthRoot != null) {
                        widthRoot.r = j2_2.s("100%")
                        val heightRoot = svg.a as t0_2?
                        if (heightRoot != null) {
                            heightRoot.s = j2_2.s("100%")
                            val config = imageOptions.b
                            // HARDWARE is replaced by ARGB_8888 because the bitmap is drawn
                            // through a software Canvas.
                            val bitmap = Bitmap.createBitmap(
                                bitmapWidth,
                                bitmapHeight,
                                if (config == null || Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
                                    Bitmap.Config.ARGB_8888
                                } else {
                                    config
                                }
                            )
                            // Rendering happens only when the options' parameter map has no entry
                            // under this css key. With such an entry, a_2.m() is called and the
                            // branch ends with null.
                            if (imageOptions.l.a.get("coil#css") == null) {
                                val canvas = Canvas(bitmap)
                                val viewPort = s_2(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
                                // The renderer is prepared inline. Its state c is reset through W
                                // with s0_2.a() defaults, and a copy of that state is pushed on
                                // stack d. Stacks f and e are new, and the root's d, when present,
                                // overrides state h. T() and S() bracket the J call that draws the
                                // root.
                                val renderer = z1_2()
                                renderer.a = canvas
                                renderer.b = svg
                                val renderRoot = svg.a as t0_2?
                                if (renderRoot == null) {
                                    Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                                } else {
                                    val rootViewBox = renderRoot.o
                                    val preserveAspectRatio = renderRoot.n
                                    renderer.c = x1_2()
                                    renderer.d = Stack<Any?>()
                                    renderer.W(renderer.c as x1_2, s0_2.a())
                                    val state = renderer.c as x1_2
                                    state.f = null
                                    state.h = false
                                    @Suppress("UNCHECKED_CAST")
                                    (renderer.d as Stack<Any?>).push(x1_2(state))
                                    renderer.f = Stack<Any?>()
                                    renderer.e = Stack<Any?>()
                                    val overflow = renderRoot.d
                                    if (overflow != null) {
                                        (renderer.c as x1_2).h = overflow
                                    }
                                    renderer.T()
                                    // The viewport is copied, so resolving the root's 100% width
                                    // and height against it leaves viewPort unchanged.
                                    val viewPortBox = s_2(viewPort)
                                    val rootWidth = renderRoot.r
                                    if (rootWidth != null) {
                                        viewPortBox.d = rootWidth.b(renderer, viewPortBox.d)
                                    }
                                    val rootHeight = renderRoot.s
                                    if (rootHeight != null) {
                                        viewPortBox.e = rootHeight.b(renderer, viewPortBox.e)
                                    }
                                    renderer.J(renderRoot, viewPortBox, rootViewBox, preserveAspectRatio)
                                    renderer.S()
                                }
                                val drawable = BitmapDrawable(imageOptions.a.resources, bitmap)
                                // SVG output is always marked as sampled.
                                return g6.g_2(drawable, true)
                            }
                            okhttp3.a_2.m()
                        } else {
                            h_2.e("SVG document is empty")
                        }
                    } else {
                        h_2.e("SVG document is empty")
                    }
                } else {
                    h_2.e("SVG document is empty")
                }
                return null
            }
            6 -> {
                // The system service is looked up from the context of the View held in a and cast
                // to InputMethodManager.
                val systemService = ((target as a7.n_2).a as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            7 -> {
                val view = (target as a0_2).a_3
                // false passes fullEditor=false to BaseInputConnection.
                return BaseInputConnection(view, false)
            }
            8 -> return j7.a_2(target as j7.b_2)
            9 -> return (target as f5.e_2).d as c0_2
            10 -> return (target as m2.h_2).K0()
            // The message is built from whatever b() returns at the time of the call.
            11 -> return "Unexpected end of input: yet to parse " + (target as nc.i).b()
            12 -> return "Unexpected end of input: yet to parse '${(target as t_2).a}'"
            13 -> {
                val layoutNode = target as q2.e0_2
                // applier.o() runs only when g holds false and c is non-null; otherwise nothing
                // happens.
                if (!(layoutNode.g.value as Boolean)) {
                    val applier = layoutNode.c
                    if (applier != null) {
                        applier.o()
                    }
                }
                return Unit
            }
            14 -> {
                // Nothing is done when state.r already equals the composite key of the node's p().
                // Otherwise every occupied node in state.f is flagged with d, and then V or X is
                // called on the layout node.
                val state = (target as n1_2).a()
                val layoutNode = state.a
                val compositeKey = ((layoutNode.p() as g1.b_2).b as g1.e_2).c
                if (state.r != compositeKey) {
                    val nodeMap = state.f
                    val values = nodeMap.c
                    val metadata = nodeMap.a
                    // Each metadata Long packs 8 one-byte slot controls, and a byte below 128
                    // marks an occupied slot whose value sits at group*8+index.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            // Skip groups in which no slot is occupied.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For group < lastIndex the difference is negative, its inv() is
                                // non-negative and shifts to 0, so count is 8. At group ==
                                // lastIndex, inv(0) is -1, which shifts to 1, so count is 7 and
                                // the loop breaks after that group.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(group shl 3) + index] as q2.e0_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // V is called when m is set and K.e is false. X is called when m is null and
                    // r() is false.
                    if (layoutNode.m != null) {
                        if (!layoutNode.K.e) {
                            s2.e0_2.V(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.r()) {
                        s2.e0_2.X(layoutNode, false, 7)
                    }
                }
                return Unit
            }
            15 -> {
                val transition = target as s1_2
                val current = transition.a.k()
                val postExit = r.k0_2.PostExit
                // This is true only when both the current state and the value of d are PostExit.
                return current == postExit && transition.d.value == postExit
            }
            16 -> {
                val delegate = (target as s2.e0_2).K
                // p.D is always set, and q.x is set only when q exists.
                delegate.p.D = true
                val lookaheadDelegate = delegate.q
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.x = true
                }
                return Unit
            }
            17 -> {
                val file = (target as n2.d_2).invoke() as File
                val name = file.name
                val path: d0_2?
                if (tb.g_2.D0('.', name, "") == "preferences_pb") {
                    val absoluteFile = file.absoluteFile
                    path = q4.l_2.l(absoluteFile)
                } else {
                    com.google.firebase.firestore.core.c_2.s(
                        "File extension for file: ",
                        file,
                        " does not match required extension for Preferences file: preferences_pb"
                    )
                    path = null
                }
                return path
            }
            18 -> {
                // c is passed to k with a null second argument.
                wb.e0_2.k((target as p0_2).c, null)
                return Unit
            }
            // This branch does nothing and returns Unit through the final return.
            19 -> {
            }
            20 -> {
                val store = (target as t2.x1_2).a.b as n1.c_2
                // The store is entered at most once while b is false. A second entry with c
                // already set is reported through o1.a_2.a before a() runs again.
                if (!store.b) {
                    if (store.c) {
                        o1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
            }
            21 -> {
                val popup = target as t3.z_2
                val coordinates = t3.z_2.j(popup)
                // This is true only when the popup's coordinates exist, k() holds for them, and
                // the content size is known.
                return (if (coordinates != null && coordinates.k()) coordinates else null) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            22 -> {
                // Each call builds a new context from a fresh y1_2, the e6.i element for the
                // handler key, the engine's dispatcher, and a name of the form engineName-context.
                val job = y1_2(null)
                val handlerKey = wb.z_2.a
                val context = ad.f_2.G(job, e6.i(handlerKey, 2))
                val engine = target as u9.c_2
                val withDispatcher = context.plus(engine.dispatcher)
                val contextName = engine.engineName + "-context"
                return withDispatcher.plus(wb.b0_2(contextName))
            }
            23 -> return ((target as ia.f_2) as ia.e_2).e()
            24 -> return (target as x9.q_2).c
            25 -> {
                val resourceFileSystem = target as xc.f_2
                val classLoader = resourceFileSystem.b
                val system = resourceFileSystem.c

                // Roots come from two sources. Resource directories served over the file protocol
                // become pairs of the system and a path. Jars named by manifest URLs become pairs
                // of a zip file system and xc.f_2.e. Other protocols are skipped.
                val directoryUrls = Collections.list(classLoader.getResources(""))
                val fileRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in directoryUrls) {
                    val root: Pair<Any?, Any?>? = if (url.protocol != "file") {
                        null
                    } else {
                        val uri = url.toURI()
                        val path = q4.l_2.l(File(uri))
                        Pair(system, path)
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }

                val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jarRoots = ArrayList<Pair<Any?, Any?>>()
                for (url in manifestUrls) {
                    val urlString = url.toString()
                    var root: Pair<Any?, Any?>? = null
                    // Only jar:file: URLs are read. substring(4, suffixStart) drops the leading
                    // jar: and keeps the part before suffixStart.
                    if (tb.n_2.d0(urlString, "jar:file:", false)) {
                        val suffixStart = tb.g_2.t0(urlString, 6, "!")
                        if (suffixStart != -1) {
                            val uri = URI.create(urlString.substring(4, suffixStart))
                            val jarPath = q4.l_2.l(File(uri))
                            val fileHandle = system.k(jarPath)
                            root = fileHandle.use { handle ->
                                var scanOffset = handle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var eocdOffset = 0L
                                var commentByteCount = 0
                                lateinit var record: xc.d_2
                                while (true) {
                                    val source = g0_2(handle.c(scanOffset))
                                    try {
                                        // End of central directory record signature.
                                        if (source.b() == 101010256) {
                                            eocdOffset = scanOffset
                                            val diskNumber = source.p().toInt() and 0xffff
                                            val diskWithCentralDir = source.p().toInt() and 0xffff
                                            val entryCount = (source.p().toInt() and 0xffff).toLong()
                                            val totalEntryCount = source.p()
                                            // Multi-disk archives are rejected: both disk numbers
                                            // must be 0 and both entry counts must agree.
                                            if (entryCount != (totalEntryCount.toInt() and 0xffff).toLong() ||
                                                diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.b().toLong() and 0xffffffffL
                                            commentByteCount = source.p().toInt() and 0xffff
                                            record = xc.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment bytes are read past with s.
                                            // commentByteCount is kept for a ZIP64 record that may
                                            // replace this one.
                                            source.s(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    scanOffset += -1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                // Only when the data at eocdOffset - 20 starts with the locator
                                // signature is the ZIP64 record read. Its entry count and
                                // directory offset then replace the ones from the classic record.
                                val locatorOffset = eocdOffset - 20
                                if (locatorOffset > 0L) {
                                    g0_2(handle.c(locatorOffset)).use { locatorSource ->
                                        // ZIP64 end of central directory locator signature.
                                        if (locatorSource.b() == 117853008) {
                                            val diskWithCentralDir = locatorSource.b()
                                            val zip64EocdOffset = locatorSource.c()
                                            if (locatorSource.b() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            g0_2(handle.c(zip64EocdOffset)).use { zip64Source ->
                                                // ZIP64 end of central directory record signature.
                                                val signature = zip64Source.b()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + xc.b_2.c(101075792) +
                                                            " but was " + xc.b_2.c(signature)
                                                    )
                                                }
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.b()
                                                val diskWithCentralDirStart = zip64Source.b()
                                                val entryCount = zip64Source.c()
                                                if (entryCount != zip64Source.c() || diskNumber != 0 ||
                                                    diskWithCentralDirStart != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.c()
                                                record = xc.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }

                                // The central directory is read once from its offset, and entries
                                // are kept only when q4.l_2.c accepts their path.
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<xc.g_2>()
                                g0_2(handle.c(centralDirectoryOffset)).use { directorySource ->
                                    val entryCount = record.a
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = xc.b_2.d(directorySource)
                                        // An entry whose local header offset is not before the
                                        // central directory fails the whole jar.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (q4.l_2.c(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                val entryMap = xc.b_2.b(entries)
                                // The handle is closed by use once the directory is read, and
                                // entryMap comes from b over the kept entries.
                                val zipFileSystem = wc.q0_2(jarPath, system, entryMap)
                                Pair(zipFileSystem, xc.f_2.e)
                            }
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // The jar and file roots are merged through h0, with jar roots given first.
                return za.k_2.h0(jarRoots, fileRoots)
            }
            else -> {
                (target as x_2).M0()
                return Unit
            }
        }
        return Unit
    }
}
