/*
 * Implements one function object whose every call runs a `when` on the integer tag fixed at
 * construction, so a single class serves many unrelated callbacks. These include action dispatch,
 * building serial descriptors, recording snapshot reads, text selection from pointer input,
 * scroll-delta consumption, semantics setup, and drawing borders and clipped shapes into a cache
 * scope. Each branch casts the captured value and the argument to the types it expects, so a tag
 * paired with the wrong captured value or argument fails with ClassCastException only when
 * invoked. The object holds no state of its own; branches change only the captured owners, caches
 * and scopes they reach.
 */
package app.lambda

import android.graphics.Path
import android.graphics.RectF
import animation.AnimatedValue
import animation.AnimationFrame
import animation.Converters
import builders.DescriptorBuilders
import cache.BitmapBorderDraw
import commands.EditCommandBuffer
import containers.ItemList
import core.NamedHolder
import descriptors.DescriptorOwner
import descriptors.ElementDescriptor
import descriptors.EncoderScope
import descriptors.Encoders
import app.auth.ReferenceDispatcher
import draw.CacheScope
import drawscope.CanvasScope
import drawscope.DrawOps
import drawscope.FillStyle
import drawscope.Stroke
import editing.Consumer
import effects.DisposeAction
import errors.ErrorReporter
import events.ActionEvent
import foundation.BorderCache
import foundation.BorderSupport
import foundation.DrawOwner
import foundation.FloatOwner
import foundation.RectBorderDraw
import foundation.RoundRectBorderDraw
import geometry.OffsetValue
import geometry.RoundRectData
import geometry.SizeMath
import gestures.Sampler
import gestures.SemanticsNode
import graphics.AndroidBitmap
import graphics.BitmapConfig
import graphics.ColorSupport
import graphics.GenericOutline
import graphics.GraphicsPath
import graphics.LayerScope
import graphics.PathSupport
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import graphics.TintFilter
import handles.EffectHandle
import input.PointerChange
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref
import material.Defaults
import material.ItemKey
import material.KeyedItem
import material.MathUtils2
import material.PopupDialog
import material.ShapeSet
import material.ShapedNode
import nodes.NodeLocals
import nodes.TraversableNode
import predicates.PredicateHolderOwner
import scatter.ObjectSet
import selection.DrawLambda
import selection.EmptyDraw
import selection.SelectionManager
import selection.SelectionModes
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import serialinternal.IndexedDescriptor
import serialinternal.ListOwner
import serialinternal.PrimitiveTypes
import serialinternal.TripleSerializer
import serializers.ListHolder
import serializers.PolymorphicOwner
import shapes.RoundRects
import snapshots.SnapshotOwner
import state.IntState
import support.SizeSupport
import support.TextFieldOwner
import tokens.ShapeKeys
import transform.CanvasTransform
import units.DpValue
import units.Position
import util.MathUtils

// One-argument function whose behaviour is selected by [tag]; [captured] holds the value the selected branch works on.
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val tag: Int
) : (Any?) -> Any? {
    /**
     * Always selects tag 1 and does not keep the handler, so the result forwards the context data
     * of matching nodes to the given callback.
     */
    constructor(captured: DispatchLambda, handler: ReferenceDispatcher) : this(captured, 1)

    /**
     * Several branches return Unit and run only for their side effects. Others return a Boolean, a
     * String, a new object or the captured value, and a few can return null.
     */
    override fun invoke(arg2: Any?): Any? {
        return when (tag) {
            0 -> {
                // Tag 0 reverses the usual direction: the argument is the function, and the
                // captured event is passed into it. The action's own result is dropped.
                val event = captured as ActionEvent
                val action = arg2 as (ActionEvent) -> Any?
                action.invoke(event)
                Unit
            }
            // Tag 1 behaves as a traversal visitor. It returns true after forwarding a matching
            // node's context data; for any other node it reports the error and yields null rather
            // than throwing.
            1 -> {
                val callback = captured as DispatchLambda
                val node = arg2
                if (node is TextContextMenuDataNode) {
                    callback.invoke(node.contextData)
                    true
                } else {
                    ErrorReporter.report(
                        "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
                    )
                    null
                }
            }
            2 -> {
                // Tag 2 ignores its argument and returns a DisposeAction built from the captured
                // handle.
                val handle = captured as EffectHandle
                DisposeAction(handle, 7)
            }
            3 -> {
                val owner = captured as PredicateHolderOwner
                // Tag 3 treats a missing predicate as accepting every value, so a null predicate
                // means no filtering.
                val predicate = owner.predicate
                if (predicate != null) predicate.test(arg2) else true
            }
            4 -> {
                val owner = captured as PolymorphicOwner
                val scope = arg2 as EncoderScope
                // Tag 4 declares two non-optional elements. The type element uses the primitive
                // descriptor. The value element's serial name embeds the base class's simple name,
                // so a base class Shape yields kotlinx.serialization.Polymorphic<Shape>.
                scope.element("type", PrimitiveTypes.descriptor, false)
                scope.element(
                    "value",
                    DescriptorBuilders.build(
                        "kotlinx.serialization.Polymorphic<" + (owner.baseClass as ClassReference).simpleName + ">",
                        Encoders.contextual,
                        arrayOf<ElementDescriptor>()
                    ),
                    false
                )
                // The builder's annotations are set to an empty list once both elements are
                // declared.
                scope.annotations = emptyList()
                Unit
            }
            5 -> {
                val consumer = captured as Consumer
                val buffer = arg2 as EditCommandBuffer
                // Tag 5 hands the edit buffer to the captured consumer and returns Unit, whatever
                // the consumer does with it.
                consumer.accept(buffer)
                Unit
            }
            6 -> {
                val owner = captured as SnapshotOwner
                // Tag 6 runs the whole lookup-and-record sequence under the owner's lock, so the
                // current scope, token and read set are taken together.
                synchronized(owner.lock) {
                    val scopeMap = owner.scopeMap
                    // A current scope must already be set before any read is recorded; `!!` throws
                    // NullPointerException otherwise.
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentReads
                    // The read set is created on the first read in a scope and stored both as the
                    // current set and in scopeValues under that scope. Later reads in the same
                    // scope add to it.
                    if (reads == null) {
                        reads = ObjectSet()
                        scopeMap.currentReads = reads
                        scopeMap.scopeValues.set(scope, reads)
                    }
                    scopeMap.recordRead(arg2, token, scope, reads)
                }
                Unit
            }
            7 -> {
                val owner = captured as DescriptorOwner
                val index = arg2 as Int
                // Tag 7 formats an element as "name: serialName". For example, index 0 named id
                // with a descriptor named kotlin.Int gives "id: kotlin.Int". An out-of-range index
                // throws from the indexed access.
                owner.names[index] + ": " + owner.descriptors[index].getSerialName()
            }
            8 -> {
                val callback = captured as (Any?, Any?) -> Any?
                val converter = Converters.vectorConverter
                val frame = arg2 as AnimationFrame
                // Tag 8 reports each frame to a two-argument callback as the current value plus
                // the velocity, converted from its vector form by the shared converter.
                callback.invoke(frame.valueState.getValue(), converter.fromVector.invoke(frame.velocity))
                Unit
            }
            9 -> {
                // Tag 9 ignores its argument and returns whatever the captured provider's invoke
                // returns.
                val provider = captured as com.algolia.client.model.search.a_2
                provider.invoke()
            }
            10 -> {
                val owner = captured as TextFieldOwner
                val change = arg2 as PointerChange
                val position = change.position
                val manager = owner.manager as SelectionManager
                var handled = 0
                // Tag 10 moves the selection only when three conditions hold: the manager is
                // focused, the text is non-empty and a layout result exists. Otherwise the change
                // is left unconsumed, so other handlers still receive it.
                if (manager.isFocused()) {
                    if (manager.currentValue().annotatedString.text.length != 0) {
                        val layoutState = manager.layoutState
                        if (layoutState != null && layoutState.layoutResult() != null) {
                            // The selection update receives the current value and the raw pointer
                            // position, with standard selection mode.
                            owner.updateSelection(manager.currentValue(), position, false, SelectionModes.standard)
                            handled = 1
                        }
                    }
                }
                if (handled != 0) change.consume()
                Unit
            }
            11 -> {
                // Tag 11 returns the item at the given index, delegating bounds handling to
                // ItemList.itemAt.
                val items = captured as ItemList
                items.itemAt(arg2 as Int)
            }
            12 -> {
                val owner = captured as ListOwner
                val scope = arg2 as EncoderScope
                // Tag 12 replaces the builder's annotations with the owner's class annotations.
                // The cast is unchecked, so a wrongly typed element fails only when it is read.
                val annotations = owner.classAnnotations as List<Annotation>
                scope.annotations = annotations
                Unit
            }
            13 -> {
                val descriptor = captured as IndexedDescriptor
                val index = arg2 as Int
                // Tag 13 uses the same "name: serialName" format as tag 7, but takes the element
                // descriptor from getElementDescriptor instead of an indexed field.
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).getSerialName()
            }
            14 -> {
                val serializer = captured as TripleSerializer
                val scope = arg2 as EncoderScope
                // Tag 14 declares three non-optional elements, first, second and third, in that
                // order. Each takes its descriptor from the matching component serializer.
                scope.element("first", serializer.first.getDescriptor(), false)
                scope.element("second", serializer.second.getDescriptor(), false)
                scope.element("third", serializer.third.getDescriptor(), false)
                Unit
            }
            15 -> {
                val node = captured as DrawOwner
                val scope = arg2 as CacheScope
                val borderWidth = node.width
                // Tag 15 builds a border only when the density-scaled width is non-negative and
                // the smaller side of the size is positive. Otherwise an empty draw is registered.
                if (scope.density() * borderWidth >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    // A zero-dp width becomes a one-pixel hairline, and other widths are rounded
                    // up to whole pixels. For example, 1.5dp at density 2 gives ceil(3.0) = 3px.
                    val strokePx = if (DpValue.isEqual(node.width, 0.0f)) 1.0f
                              else Math.ceil((scope.density() * node.width).toDouble()).toFloat()
                    val minDimension = SizeMath.minDimension(scope.params.size())
                    // The inset is capped at half the smaller side, rounded up. For example, a
                    // 10x4 px size with strokePx 3 gives min(3, ceil(2)) = 2.
                    val inset = Math.min(strokePx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfInset = inset / 2f
                    // Puts halfInset into both 32-bit halves of a Long, x in the high half and y
                    // in the low half. This offset places the stroke's centre half an inset inside
                    // the top-left edge.
                    val topLeft = ((java.lang.Float.floatToRawIntBits(halfInset).toLong() shl 32)) or
                              (java.lang.Float.floatToRawIntBits(halfInset).toLong() and 4294967295L)
                    // The width comes from the high 32 bits and the height from the low 32 bits of
                    // the packed size, each reduced by the inset. For example, 100x40 with inset 2
                    // gives 98x38.
                    val insetWidth = java.lang.Float.intBitsToFloat((scope.params.size() shr 32).toInt()) - inset
                    val insetHeight = java.lang.Float.intBitsToFloat((scope.params.size() and 4294967295L).toInt()) - inset
                    val insetSize = ((java.lang.Float.floatToRawIntBits(insetWidth).toLong() shl 32)) or
                              (java.lang.Float.floatToRawIntBits(insetHeight).toLong() and 4294967295L)
                    // Twice the inset serves as the stroke width for a path outline drawn into the
                    // bitmap, and it decides fillArea. For example, inset 2 gives 4, so any size
                    // whose smaller side is under 4 is filled.
                    val strokeSize = inset * 2f
                    // When the stroke is wider than the shape, the whole area is filled instead.
                    val fillArea = strokeSize > SizeMath.minDimension(scope.params.size())
                    // The outline is computed for the full size and layout direction, with the
                    // scope supplying density.
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    when (outline) {
                        is GenericOutline -> {
                            val brush = node.brush
                            val path = outline.path
                            // When the stroke would cover the shape, the outline is drawn directly
                            // with the brush, with no bitmap involved.
                            if (fillArea) {
                                scope.onDraw(DrawLambda(4, outline, brush))
                            } else {
                                val colorFilter: TintFilter?
                                val bitmapConfig: Int
                                // With a brush, a tint filter is built from the brush colour at
                                // full alpha, and bitmap config 1 is requested. Without a brush
                                // there is no filter and config 0 is requested.
                                if (brush != null) {
                                    val tint = ColorSupport.withAlpha(1.0f, brush.color)
                                    colorFilter = TintFilter(tint, 5)
                                    bitmapConfig = 1
                                } else {
                                    bitmapConfig = 0
                                    colorFilter = null
                                }
                                // The path's bounds fix both the bitmap size and the translation
                                // that moves the path's top-left corner to the bitmap origin.
                                val bounds = path.bounds()
                                val top = bounds.top
                                val left = bounds.left
                                // The cache and its path are created lazily and kept on the node,
                                // so later cache passes reuse the same objects. The path is reset
                                // before every rebuild.
                                if (node.cache == null) node.cache = BorderCache()
                                val cache = node.cache!!
                                var borderPath = cache.path
                                if (borderPath == null) {
                                    borderPath = PathSupport.newPath()
                                    cache.path = borderPath
                                }
                                borderPath.reset()
                                // borderPath becomes the bounds rectangle combined with the
                                // outline path; it is drawn later in a second, scaled pass.
                                GraphicsPath.addRect(borderPath, bounds)
                                borderPath.combine(borderPath, path, 0)
                                // The bitmap reaches the registered draw through a Ref holder
                                // rather than as a direct value.
                                val bitmapRef = Ref.ObjectRef<AndroidBitmap>()
                                // Packs ceil(width) into the high 32 bits and ceil(height) into
                                // the low 32 bits as integers. For example, bounds 10.2 wide and 5
                                // high give 11 and 5.
                                val bitmapSize = ((Math.ceil((bounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32)) or
                                        (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 4294967295L)
                                val borderCache = node.cache!!
                                var imageBitmap = borderCache.bitmap
                                var canvas = borderCache.canvas
                                val currentConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                                val configMatches: Int
                                // configMatches is 1 when the cached bitmap has config 0 or has
                                // exactly the required config. It is 0 when there is no cached
                                // bitmap or the configs differ.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    val cachedConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                                    configMatches = if (cachedConfig == null || bitmapConfig != cachedConfig.value) 0 else 1
                                } else {
                                    configMatches = 1
                                }
                                // The cached bitmap is reused while it is large enough and its config fits.
                                var reuseBitmap = false
                                // Reuse compares the cached bitmap against bitmapSize, the rounded
                                // path bounds. A smaller cached bitmap is always replaced.
                                if (imageBitmap != null && canvas != null) {
                                    val requiredWidth = (bitmapSize shr 32).toInt().toFloat()
                                    val nativeBitmap = imageBitmap.nativeBitmap
                                    // Reuse needs the required width and height both to be no
                                    // larger than the native bitmap's. For example, a 120x80
                                    // bitmap serves 100x80 but not 100x90.
                                    if (!(requiredWidth > nativeBitmap.width.toFloat()) &&
                                        (!((bitmapSize and 4294967295L).toInt().toFloat() > nativeBitmap.height.toFloat()) &&
                                                configMatches != 0)) {
                                        reuseBitmap = true
                                    }
                                }
                                if (!reuseBitmap) {
                                    // A new bitmap and a canvas over it replace the cached pair
                                    // together, so the cached canvas always draws into the cached
                                    // bitmap.
                                    imageBitmap = ShapeOutline.createBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 4294967295L).toInt(), bitmapConfig)
                                    borderCache.bitmap = imageBitmap
                                    canvas = ShapeOutline.createCanvas(imageBitmap)
                                    borderCache.canvas = canvas
                                }
                                val drawBitmap = imageBitmap!!
                                val drawCanvas = canvas!!
                                // The draw scope is cached as well. Its density, layout direction,
                                // canvas and size are swapped in for this pass and written back
                                // afterwards, so outside this block the scope keeps its earlier
                                // parameters.
                                var drawScope = borderCache.drawScope
                                if (drawScope == null) {
                                    drawScope = CanvasScope()
                                    borderCache.drawScope = drawScope
                                }
                                val drawContext = drawScope.drawContext
                                val drawParams = drawScope.drawParams
                                val drawSize = SizeSupport.toSize(bitmapSize)
                                val layoutDirection = scope.params.getLayoutDirection()
                                val ops: DrawOps = drawScope
                                val previousDensity = drawParams.density
                                val previousLayoutDirection = drawParams.layoutDirection
                                val previousCanvas = drawParams.canvas
                                val previousSize = drawParams.size
                                drawParams.density = scope
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = drawCanvas
                                drawParams.size = drawSize
                                drawCanvas.save()
                                // The whole bitmap area is drawn over with the base colour before
                                // the border, which matters when a reused bitmap still holds
                                // earlier pixels.
                                DrawOps.drawRectDefault(ops, ColorSupport.baseColor, 0L, drawSize, 0.0f, 58)
                                // Translating by the negative bounds origin maps the path's
                                // top-left corner to the bitmap's (0,0). The translation is undone
                                // in finally, even if drawing throws.
                                val translateX = -left
                                val translateY = -top
                                (drawContext.transform as CanvasTransform).translate(translateX, translateY)
                                try {
                                    // The first pass strokes the outline path with a stroke
                                    // strokeSize wide.
                                    DrawOps.drawPathDefault(ops, outline.path, brush, 0.0f, Stroke(strokeSize, 0.0f, 0, 0, 30), 52)
                                    val width = java.lang.Float.intBitsToFloat((ops.size() shr 32).toInt())
                                    val one = 1f
                                    // Each axis is enlarged by one pixel around the centre, so a
                                    // 100-pixel width scales by 101/100 = 1.01 and likewise for
                                    // height.
                                    val scaleX = (width + one) / java.lang.Float.intBitsToFloat((ops.size() shr 32).toInt())
                                    val scaleY = (java.lang.Float.intBitsToFloat((ops.size() and 4294967295L).toInt()) + one) /
                                            java.lang.Float.intBitsToFloat((ops.size() and 4294967295L).toInt())
                                    val center = ops.center()
                                    val savedSize = drawContext.size()
                                    // The scaled pass has its own save and restore, and the
                                    // draw-context size is put back in finally, so an exception
                                    // still leaves the canvas balanced.
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as CanvasTransform).scale(scaleX, scaleY, center)
                                        DrawOps.drawPathDefault(ops, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        drawContext.canvas().restore()
                                        drawContext.updateSize(savedSize)
                                    }
                                } finally {
                                    (drawContext.transform as CanvasTransform).translate(-translateX, -translateY)
                                }
                                // This restore matches the save made before the base fill. The
                                // four saved scope parameters are then written back in the same
                                // order they were replaced.
                                drawCanvas.restore()
                                drawParams.density = previousDensity
                                drawParams.layoutDirection = previousLayoutDirection
                                drawParams.canvas = previousCanvas
                                drawParams.size = previousSize
                                // Asks Android to prepare the bitmap for drawing before the draw
                                // that uses it is registered.
                                drawBitmap.nativeBitmap.prepareToDraw()
                                bitmapRef.element = drawBitmap
                                // The registered draw receives the path bounds, the bitmap holder,
                                // the packed bitmap size and the optional tint filter.
                                scope.onDraw(BitmapBorderDraw(bounds, bitmapRef, bitmapSize, colorFilter, 2))
                            }
                        }
                        is RoundedOutline -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            // A round rect that passes RoundRects.isSimple is drawn using only its
                            // top-left radius. It gets an inset-wide stroke placed at topLeft with
                            // insetSize, unless fillArea asks for a fill.
                            if (RoundRects.isSimple(roundRect)) {
                                val cornerRadius = roundRect.topLeftRadius
                                val stroke = Stroke(inset, 0.0f, 0, 0, 30)
                                scope.onDraw(RoundRectBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, insetSize, stroke))
                            } else {
                                // Other round rects are traced into the cached path. Unless the
                                // area is filled, an inner round rect is combined into that path.
                                if (node.cache == null) node.cache = BorderCache()
                                val cache = node.cache!!
                                var borderPath = cache.path
                                if (borderPath == null) {
                                    borderPath = PathSupport.newPath()
                                    cache.path = borderPath
                                }
                                borderPath.reset()
                                GraphicsPath.addRoundRect(borderPath, roundRect)
                                if (!fillArea) {
                                    val innerPath = PathSupport.newPath()
                                    // The inner round rect starts at (inset, inset), with its two
                                    // other values being width minus inset and height minus inset.
                                    // For example, 100x40 with inset 2 gives 98 and 38.
                                    val innerWidth = roundRect.right - roundRect.left - inset
                                    val innerHeight = roundRect.bottom - roundRect.top - inset
                                    // Each corner radius is shrunk by the inset through
                                    // BorderSupport.shrinkRadius, so the inner corners follow the
                                    // outer ones.
                                    val topLeftRadius = BorderSupport.shrinkRadius(inset, roundRect.topLeftRadius)
                                    val topRightRadius = BorderSupport.shrinkRadius(inset, roundRect.topRightRadius)
                                    val bottomLeftRadius = BorderSupport.shrinkRadius(inset, roundRect.bottomLeftRadius)
                                    val bottomRightRadius = BorderSupport.shrinkRadius(inset, roundRect.bottomRightRadius)
                                    GraphicsPath.addRoundRect(
                                        innerPath,
                                        RoundRectData(inset, inset, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                    )
                                    borderPath.combine(borderPath, innerPath, 0)
                                }
                                scope.onDraw(DrawLambda(3, borderPath, brush))
                            }
                        }
                        is RectOutline -> {
                            val brush = node.brush
                            // Plain rectangles are filled over the full size from the origin when
                            // the stroke would cover them. Otherwise the inset rectangle is
                            // stroked from topLeft with an inset-wide stroke.
                            val offset = if (fillArea) 0L else topLeft
                            val size = if (fillArea) scope.params.size() else insetSize
                            val style = if (fillArea) FillStyle.instance else Stroke(inset, 0.0f, 0, 0, 30)
                            scope.onDraw(RectBorderDraw(brush, offset, size, style))
                        }
                        else -> {
                            // Outline types not matched above end this branch with a null result
                            // after that call.
                            okhttp3.a_2.s()
                            null
                        }
                    }
                } else {
                    // A zero-area size or a negative scaled width registers an empty draw instead
                    // of a border.
                    scope.onDraw(EmptyDraw(1))
                }
            }
            16 -> {
                val flag = captured as Ref.BooleanRef
                val node = arg2 as TraversableNode
                // Tag 16 is a visitor sharing one Boolean flag. Before any node is active, it
                // returns the negation of the node's active state. Once a node reports active, the
                // flag stays true and every later call returns false.
                val stop = if (!flag.element) {
                    (node as SemanticsNode).active
                } else true
                flag.element = stop
                !stop
            }
            17 -> {
                val owner = captured as FloatOwner
                val delta = arg2 as Float
                val valueState = owner.valueState
                // Tag 17 adds the delta and the fractional remainder left by the previous call,
                // then clamps the result to the range 0 to the current maximum.
                val target = valueState.current() + delta + owner.accumulator
                val clamped = MathUtils.clamp(target, 0.0f, owner.maxState.current().toFloat())
                val unclamped = target == clamped
                val consumed = clamped - valueState.current()
                // Only whole pixels are written to the state, and the leftover fraction is carried
                // in the accumulator. For example, current 10, delta 2.7 and accumulator 0.1 give
                // target 12.8, consumed 2.8, rounded 3, a new value of 13 and accumulator -0.2.
                val rounded = Math.round(consumed)
                valueState.update(valueState.current() + rounded)
                owner.accumulator = consumed - rounded
                // The full delta is returned when nothing was clamped, otherwise only the part
                // that fit. For example, current 98, max 100, delta 5 and accumulator 0 give
                // consumed 2.
                if (unclamped) delta else consumed
            }
            18 -> {
                // Tag 18 ignores its argument and returns the captured holder itself.
                val holder = captured as ListHolder
                holder
            }
            19 -> {
                // Tag 19 runs the captured action, ignores the argument and returns Unit.
                val action = captured as TextAction
                action.invoke()
                Unit
            }
            20 -> {
                val sampler = captured as Sampler
                val offset = arg2 as OffsetValue
                // Tag 20 maps the packed offset through the sampler, using its stored origin and
                // extent, and wraps the packed result in a new OffsetValue.
                val computed = sampler.compute(sampler.origin, offset.packed, sampler.extent)
                OffsetValue(computed)
            }
            21 -> {
                val holder = captured as NamedHolder
                val receiver = arg2 as SemanticsReceiver
                // Tag 21 requires the holder's value to be a String; any other value fails the
                // cast before a label is applied.
                val label = holder.value as String
                SemanticsProps.applyLabel(receiver, label)
                Unit
            }
            22 -> {
                val values = captured as List<*>
                val receiver = arg2 as SemanticsReceiver
                val properties = SemanticsProps.properties
                val key = SemanticsKeys.listKey
                val property = SemanticsProps.properties[29]
                // Tag 22 stores the captured list in the receiver under SemanticsKeys.listKey.
                receiver.put(key, values)
                Unit
            }
            23 -> {
                val node = captured as ShapedNode
                val scope = arg2 as CacheScope
                // Tag 23 reads the thickness in dp from the node's state and converts it to pixels
                // with the scope's density.
                val thickness = (node.thicknessState.currentValue() as DpValue).value
                val thicknessPx = scope.density() * thickness
                val shapePath = PathSupport.newPath()
                val shape = node.shape
                // Without an explicit shape, the node falls back to the default-key shape from the
                // shape set found in its locals.
                val outline = (shape ?: Defaults.fromToken(NodeLocals.currentValueOf(node, Defaults.localShapes) as ShapeSet, ShapeKeys.defaultKey))
                        .createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                when (outline) {
                    is RectOutline -> GraphicsPath.addRect(shapePath, outline.rect)
                    is RoundedOutline -> GraphicsPath.addRoundRect(shapePath, outline.roundRect)
                    is GenericOutline -> GraphicsPath.addPath(shapePath, outline.path)
                    else -> {
                        okhttp3.a_2.s()
                        return null
                    }
                }
                val clipPath = PathSupport.newPath()
                // The strip spans the full width, from height minus thickness down to the height.
                // For example, a 200x48 size at density 2 with 1dp thickness gives top 46 and
                // bottom 48.
                val clipTop = java.lang.Float.intBitsToFloat((scope.params.size() and 4294967295L).toInt()) - thicknessPx
                val clipRight = java.lang.Float.intBitsToFloat((scope.params.size() shr 32).toInt())
                val clipBottom = java.lang.Float.intBitsToFloat((0xffffffffL and scope.params.size()).toInt())
                val clipLeft = 0.0f
                // Any NaN coordinate is reported as an invalid argument before the rectangle is
                // added.
                if (java.lang.Float.isNaN(clipLeft) || java.lang.Float.isNaN(clipTop) ||
                    java.lang.Float.isNaN(clipRight) || java.lang.Float.isNaN(clipBottom)) {
                    PathSupport.invalidArgument("Invalid rectangle, make sure no value is NaN")
                }
                // The path's RectF is created lazily and reused as scratch for adding the strip
                // counter-clockwise to the native path.
                if (clipPath.rectF == null) {
                    clipPath.rectF = RectF()
                }
                val rect = clipPath.rectF!!
                rect.set(clipLeft, clipTop, clipRight, clipBottom)
                val nativePath = clipPath.nativePath
                val addedRect = clipPath.rectF!!
                val direction = Path.Direction.CCW
                nativePath.addRect(addedRect, direction)
                val resultPath = PathSupport.newPath()
                // The strip and the shape path are combined into a fresh path, and the registered
                // draw receives that path together with the node.
                resultPath.combine(clipPath, shapePath, 1)
                scope.onDraw(DrawLambda(13, resultPath, node))
            }
            24 -> {
                val animated = captured as AnimatedValue
                val layer = arg2 as LayerScope
                val progress = (animated.currentValue() as Number).toFloat()
                val scaled = MathUtils2.numerator(layer, progress)
                val base = MathUtils2.denominator(layer, progress)
                // Tag 24 sets the layer scale to numerator over denominator at the current
                // animated progress. It falls back to 1 when the denominator is zero, then sets
                // the transform origin.
                layer.applyScale(if (base != 0.0f) scaled / base else 1.0f)
                layer.applyOrigin(MathUtils2.origin)
                Unit
            }
            25 -> {
                val dialog = captured as PopupDialog
                // Tag 25 shows the dialog at once and returns a DisposeAction built from the same
                // dialog.
                dialog.show()
                DisposeAction(dialog, 11)
            }
            26 -> {
                val state = captured as IntState
                val position = arg2 as Position
                // Tag 26 stores the high 32 bits of the packed position as an Int. For example, a
                // packed value whose high half holds 15 stores 15.
                val x = (position.packed shr 32).toInt()
                state.update(x)
                Unit
            }
            27 -> {
                val key = captured as ItemKey
                val item = arg2 as KeyedItem
                // Tag 27 compares the item's key with the captured key using equals, not identity.
                item.key == key
            }
            28 -> {
                val element = arg2
                // Tag 28 prints "(this Collection)" when the element is the captured collection
                // itself, tested with ===, so self-references do not recurse. A null element
                // prints "null".
                val text = if (element === captured) "(this Collection)" else element.toString()
                text
            }
            else -> {
                // Any tag outside 0 through 28 formats a map entry as key=value, so an entry a to
                // 1 gives "a=1".
                val entry = arg2 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // The key and the value are each replaced by "(this Map)" when they are the
                // captured map itself, tested with identity, which avoids recursing into the map's
                // own string form.
                val keyPart = builder.append(if (key === captured) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                keyPart.append(if (value !== captured) value.toString() else "(this Map)").toString()
            }
        }
    }
}
