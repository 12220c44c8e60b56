/*
 * Static helpers for video recording, Compose UI, networking and resources, exposed from the
 * companion object as @JvmStatic members. The encoder-sizing helpers work as a group.
 * computeCappedSize caps the short edge and calls chooseEncoderSize, which fits the request to the
 * first AVC encoder's capabilities. recordRefusedSize stores a failing FitResult, keyed by
 * encoderSizeKey, in private preferences; filterRefusedSizes later drops those sizes through
 * getRefusedSizes, which ignores the stored set once the build fingerprint changes. The four
 * modifier-node walks climb or descend Compose layout nodes and their modifier chains, using
 * NodeChainUtils for the layout lookup and the explicit stack, while the icon getters and the main
 * Handler are built lazily and kept in companion fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, coil3.annotation.ExperimentalCoilApi::class)

package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.util.TypedValue
import android.view.Surface
import android.view.ViewConfiguration

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.impl.utils.futures.ListFuture
import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.PointerHoverIconModifierNode
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

import app.capture.encoder.FitResult

import camerafutures.TimeoutResolver

import coil3.decode.DecodeUtils
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import coil3.size.Scale
import coil3.util.height
import coil3.util.width

import com.google.android.gms.internal.play_billing.Q_2
import com.google.common.base.Strings
import com.google.common.util.concurrent.ListenableFuture

import com.lordavio.gamescreenrecorderpro.compose.JC
import com.lordavio.gamescreenrecorderpro.compose.addPath
import com.lordavio.gamescreenrecorderpro.compose.iconBuilder

import compat.CacheEntry
import compat.ColorStateListCache
import compat.ThemeKey

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.format

import shared.SurfaceListResolver

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.stream.IntStream

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Subclasses supply the three abstract members; the companion object holds the static helpers that
 * the rest of the app calls without an instance.
 */
abstract class MediaUtils {

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    companion object {

        // Volatile so the unlocked first read in getMainHandler sees a handler fully published by
        // another thread; getMainHandler writes it only inside its synchronized block.
        @JvmField
        @Volatile
        var mainHandler: Handler? = null

        // Filled by the ContentCut getter on first access and null until then.
        @JvmField
        var contentCutIcon: ImageVector? = null

        // Filled by the Layers getter on first access and null until then.
        @JvmField
        var layersIcon: ImageVector? = null

        @JvmField
        var spareIcon: ImageVector? = null

        @JvmField
        var reserveIcon: ImageVector? = null

        private const val TAG = "EncoderSizing"

        // chooseEncoderSize matches this MIME type case-insensitively against each encoder's
        // supported types, then uses it again to fetch that encoder's capabilities.
        private const val MIME_AVC = "video/avc"

        // Upper bound in pixels for the shorter side in computeCappedSize; for example, 1920×1080
        // is scaled so that 1080 becomes 720.
        private const val MAX_SHORT_EDGE = 720

        // Bitrate that computeCappedSize requests, in bits per second as MediaCodec bitrate ranges
        // use; chooseEncoderSize clamps it into the encoder's range.
        private const val TARGET_BITRATE = 5000000

        // Node kind bit of traversable nodes.
        private const val TRAVERSABLE_KIND = 0x40000

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUnchecked(future: Future<*>) {
            // Precondition: the caller must pass a finished future, and an unfinished one fails
            // here instead of blocking in get().
            if (!future.isDone) {
                throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            // get() is retried after each InterruptedException, so an interrupt never stops the
            // result from being read. The interrupt is remembered and set on the thread again
            // afterwards, on both the normal and the throwing path.
            while (true) {
                try {
                    // The value is discarded. A failed future surfaces as the ExecutionException
                    // thrown by get(), and a cancelled one as CancellationException.
                    future.get()
                    break
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return ContextCompat.getDrawable(context, resId)
        }

        @JvmStatic
        fun resolveRequest(request: CallbackToFutureAdapter.Resolver<Any>): ListenableFuture<Any> {
            return CallbackToFutureAdapter.getFuture(request)
        }

        @JvmStatic
        fun getMainHandler(): Handler? {
            // Double-checked lazy start: the fast path reads the volatile field without locking.
            // The null check is repeated under the class lock, so concurrent first callers create
            // a single handler.
            if (mainHandler != null) return mainHandler

            synchronized(MediaUtils::class.java) {
                if (mainHandler == null) {
                    // createAsync (API 28+) makes a handler whose messages are asynchronous, so
                    // synchronization barriers on the main looper do not hold them back.
                    mainHandler = Handler.createAsync(Looper.getMainLooper())
                }
            }
            return mainHandler
        }

        @JvmStatic
        val Layers: ImageVector
            get() {
                // The vector is built only on the first read and then served from layersIcon. The
                // path nodes are handed to addPath together with a solid black brush.
                val cached = layersIcon
                if (cached != null) return cached

                val builder = iconBuilder("Filled.Layers", false)
                val defaultFillType = DefaultFillType
                val color = SolidColor(Color.Black)
                val pathBuilder = PathBuilder().apply {
                    moveTo(11.99f, 18.54f)
                    lineToRelative(-7.37f, -5.73f)
                    lineTo(3.0f, 14.07f)
                    lineToRelative(9.0f, 7.0f)
                    lineToRelative(9.0f, -7.0f)
                    lineToRelative(-1.63f, -1.27f)
                    lineToRelative(-7.38f, 5.74f)
                    close()
                    moveTo(12.0f, 16.0f)
                    lineToRelative(7.36f, -5.73f)
                    lineTo(21.0f, 9.0f)
                    lineToRelative(-9.0f, -7.0f)
                    lineToRelative(-9.0f, 7.0f)
                    lineToRelative(1.63f, 1.27f)
                    lineTo(12.0f, 16.0f)
                    close()
                }

                addPath(builder, pathBuilder.nodes, 0, color)

                // also stores the built vector before returning, so the path is assembled once as
                // long as first reads do not overlap.
                return builder.build().also { layersIcon = it }
            }

        @JvmStatic
        fun getHorizontalScrollFactor(vc: ViewConfiguration): Float {
            return vc.scaledHorizontalScrollFactor
        }

        @JvmStatic
        fun getVerticalScrollFactor(vc: ViewConfiguration): Float {
            return vc.scaledVerticalScrollFactor
        }

        // Private SharedPreferences file holding the refused-size set together with the build
        // fingerprint it was recorded under.
        private const val SIZE_KEY_PREFS = "encoder_sizing"

        private const val KEY_PREFS_FINGERPRINT = "fingerprint"
        // Key of the string set of encoderSizeKey values whose encoder setup failed.
        private const val KEY_REFUSED = "refused"

        @JvmStatic
        fun encoderSizeKey(r: FitResult): String {
            // Key format is name|WxH@bitrate; for example, an encoder named enc at 1280×720 and
            // 5000000 gives enc|1280x720@5000000. A null encoderName appears as the text null.
            return "${r.encoderName}|${r.width}x${r.height}@${r.bitrate}"
        }

        @JvmStatic
        fun getRefusedSizes(context: Context): Set<String> {
            val sharedPreferences =
                context.getSharedPreferences(SIZE_KEY_PREFS, Context.MODE_PRIVATE)
            val fingerprint = sharedPreferences.getString(KEY_PREFS_FINGERPRINT, null)

            // Refusals are tied to Build.FINGERPRINT: after the device software changes, the
            // stored set is ignored and an empty set is returned, so those sizes are tried again.
            // A missing file or key also gives an empty set.
            return if (fingerprint == Build.FINGERPRINT) {
                // The set returned by getStringSet must not be changed in place; recordRefusedSize
                // builds a new set with plus instead.
                sharedPreferences.getStringSet(KEY_REFUSED, null) ?: emptySet()
            } else {
                emptySet()
            }
        }

        @JvmStatic
        fun registerReceiverWithPermission(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            permission: String?
        ): Intent? {
            // The null scheduler makes onReceive run on the main thread, and 0 is passed as the
            // flags argument. A non-null permission limits delivery to senders holding it. The
            // return value is the current sticky broadcast matching the filter, if there is one.
            return context.registerReceiver(receiver, filter, permission, null, 0)
        }

        @JvmStatic
        fun rememberNavigation(navigators: Array<Navigator<*>>, composer: Composer): NavHostController {
            // The controller depends on the current Context, read from LocalContext through the
            // composer.
            val context = composer.consume(LocalContext) as Context
            val inputs = arrayOf<Any?>(*navigators)
            // Restoring builds a fresh controller through createNavigation and then applies the
            // saved Bundle, so a restored controller carries the same three default navigators as
            // a new one.
            val restorer = { state: Bundle -> createNavigation(context).apply { restoreState(state) } }
            val defaultSaver = autoSaver<Any?>()
            // State is saved through NavHostController.saveState and restored through restorer.
            val saver = Saver<NavHostController, Bundle>({ it.saveState() }, restorer)
            val changed = composer.changed(context)
            var factory = composer.rememberedValue()
            // The factory lambda is remembered in the composer and replaced only when the context
            // changed or nothing was stored yet (Composer.Empty), so recompositions with the same
            // context reuse the same lambda.
            if (changed || factory === Composer.Empty) {
                factory = { createNavigation(context) }
                composer.updateRememberedValue(factory)
            }
            @Suppress("UNCHECKED_CAST")
            val navigation = JC.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as NavHostController
            // Runs on every call, after the controller is obtained, adding each caller-supplied
            // navigator to the controller's provider.
            for (navigator in navigators) {
                navigation.navigatorProvider.addNavigator(navigator)
            }
            return navigation
        }

        @JvmStatic
        fun recordRefusedSize(context: Context, result: FitResult, error: Exception) {
            // Codec errors reported as transient or recoverable are not recorded, so that size
            // stays eligible for a later attempt.
            if (error is MediaCodec.CodecException && (error.isTransient || error.isRecoverable)) return
            // Insufficient-resource and reclaimed errors are skipped as well and never mark the
            // size as refused.
            if (error is MediaCodec.CodecException && (error.errorCode == MediaCodec.CodecException.ERROR_INSUFFICIENT_RESOURCE || error.errorCode == MediaCodec.CodecException.ERROR_RECLAIMED)) return

            val preferences =
                context.getSharedPreferences(SIZE_KEY_PREFS, Context.MODE_PRIVATE).edit()

            // getRefusedSizes already drops a set saved under another fingerprint, so after a
            // system update the old entries are replaced rather than extended. plus returns a new
            // set, and a key that is already present leaves it unchanged.
            val refused = (getRefusedSizes(context)).plus(encoderSizeKey(result))

            // The current fingerprint is written with every record, keeping the set valid for
            // getRefusedSizes on this build; apply() persists asynchronously.
            preferences.putString(KEY_PREFS_FINGERPRINT, Build.FINGERPRINT)
                .putStringSet(KEY_REFUSED, refused).apply()
        }

        @JvmStatic
        fun surfaceListWithTimeout(
            surfaces: ArrayList<*>,
            executor: Executor,
            scheduler: ScheduledExecutorService
        ): ListenableFuture<Any> {
            val futures = ArrayList<ListenableFuture<Surface>>()
            for (surface in surfaces) {
                // Each element must be a DeferrableSurface, or the cast throws ClassCastException.
                // nonCancellationPropagating keeps a cancellation of the combined future from
                // cancelling the individual surface futures.
                futures.add(Futures.nonCancellationPropagating((surface as DeferrableSurface).getSurface()))
            }
            // With allMustSucceed false, a failing surface future gives a null element instead of
            // failing the whole list, and callbacks run on the direct executor.
            val combined = ListFuture(ArrayList(futures), false, CameraXExecutors.directExecutor())
            // The combined future goes with 5000 ms and the scheduler to TimeoutResolver. Its
            // result then goes to SurfaceListResolver, together with the caller's executor and the
            // original surfaces.
            val timed = resolveRequest(TimeoutResolver(5000L, combined, scheduler))
            return resolveRequest(SurfaceListResolver(timed, executor, surfaces, 0))
        }

        @JvmStatic
        fun visitAncestorHoverIcons(start: PointerHoverIconModifierNode, visitor: (Any?) -> Any?) {
            val self = start.node
            // Precondition: start must be attached, because walking the chain of a detached node
            // throws IllegalStateException.
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            // The walk begins at the parent of start within its own modifier chain, so start
            // itself is never visited.
            var ancestor: Modifier.Node? = self.parent
            var item: LayoutNode? = NodeChainUtils.requireItem(start)
            // The outer loop climbs layout nodes from start's own up to the root. For each parent
            // layout node, the inner walk restarts from the tail of its modifier chain, which is
            // set at the end of each iteration.
            while (item != null) {
                // aggregateChildKindSet on the head summarizes the whole chain, so a layout node
                // whose chain holds no traversable node is passed over without walking it.
                if (((item.nodes.head as Modifier.Node).aggregateChildKindSet and TRAVERSABLE_KIND) != 0) {
                    while (ancestor != null) {
                        // kindSet carries the traversable bit also for delegating nodes whose
                        // delegates are traversable, which is why such nodes are expanded below.
                        if ((ancestor.kindSet and TRAVERSABLE_KIND) != 0) {
                            var current: Modifier.Node? = ancestor
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is TraversableNode) {
                                    var proceed = true
                                    // Only nodes with the hover-icon traverse key and exactly the
                                    // PointerHoverIconModifierNode class (not subclasses) reach
                                    // the visitor. Its result must be a Boolean, and false ends
                                    // the whole walk.
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon" == current.traverseKey) {
                                        if (PointerHoverIconModifierNode::class.java == current.javaClass) {
                                            proceed = visitor.invoke(current) as Boolean
                                        }
                                    }
                                    if (!proceed) {
                                        return
                                    }
                                } else if ((current.kindSet and TRAVERSABLE_KIND) != 0 && current is DelegatingNode) {
                                    // A delegating node's delegate list is scanned for traversable
                                    // delegates. If exactly one is found, it replaces current and
                                    // is examined next without touching the stack.
                                    var candidate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (candidate != null) {
                                        if ((candidate.kindSet and TRAVERSABLE_KIND) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = candidate
                                            } else {
                                                // With two or more, the first candidate and every
                                                // later one are pushed and current is cleared. The
                                                // stack is allocated only when this happens,
                                                // starting with 16 slots.
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(candidate)
                                            }
                                        }
                                        // Delegates are linked through child, so this steps
                                        // through the delegate list in order.
                                        candidate = candidate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Pops the most recently pushed delegate, so when a node has
                                // several traversable delegates the last one is visited first.
                                // Null from an empty or absent stack ends the expansion of this
                                // ancestor.
                                current = NodeChainUtils.pop(stack)
                            }
                        }
                        // Moves toward the head of the current chain.
                        ancestor = ancestor.parent
                    }
                }
                item = item.parent
                // The parent's chain is entered from its tail; past the root, item becomes null
                // and the walk ends.
                ancestor = item?.nodes?.tail as TailModifierNode?
            }
        }

        @JvmStatic
        fun visitSubtreeIf(start: TraversableNode, visitor: (Any?) -> Any?) {
            val self = (start as Modifier.Node).node
            // Precondition: start must be attached, or the walk does not begin.
            if (!self.isAttached) {
                throwIllegalStateException("visitSubtreeIf called on an unattached node")
                throw NullPointerException()
            }

            val stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
            val child = self.child
            // Seeds the stack with the node after start in its own chain. When start is the last
            // node there, the head nodes of its layout node's children are pushed instead.
            if (child == null) {
                NodeChainUtils.addChildren(stack, self)
            } else {
                stack.add(child)
            }

            // Depth-first walk: from each popped entry the rest of its modifier chain is scanned,
            // and then its layout node's children are pushed.
            outer@ while (stack.isNotEmpty()) {
                val node = stack.removeAt(stack.size - 1) as Modifier.Node
                // If nothing from this node down its chain is traversable, the chain scan is
                // skipped, but the children are still pushed.
                if ((node.aggregateChildKindSet and TRAVERSABLE_KIND) != 0) {
                    var current: Modifier.Node? = node

                    while (current != null) {
                        // Expands current and its traversable delegates the same way the ancestor
                        // walks do, using a per-node vector only when a node has several
                        // delegates.
                        if ((current.kindSet and TRAVERSABLE_KIND) != 0) {
                            var vector: MutableVector<Modifier.Node>? = null
                            var delegate: Modifier.Node? = current
                            while (delegate != null) {
                                if (delegate is TraversableNode) {
                                    // The visitor sees only delegates with the same traverseKey
                                    // and exactly the class of start; all others count as
                                    // ContinueTraversal. The visitor's result must be a
                                    // TraverseDescendantsAction.
                                    val result = if (start.traverseKey == delegate.traverseKey &&
                                        start.javaClass == delegate.javaClass
                                    ) {
                                        visitor.invoke(delegate) as TraverseDescendantsAction
                                    } else {
                                        TraverseDescendantsAction.ContinueTraversal
                                    }
                                    // CancelTraversal stops the whole walk at once.
                                    if (result == TraverseDescendantsAction.CancelTraversal) return
                                    // SkipSubtreeAndContinueTraversal drops the rest of this chain
                                    // and does not push this layout node's children. The walk then
                                    // resumes with the next stack entry.
                                    if (result == TraverseDescendantsAction.SkipSubtreeAndContinueTraversal) continue@outer
                                } else if ((delegate.kindSet and TRAVERSABLE_KIND) != 0 && delegate is DelegatingNode) {
                                    var branch: Modifier.Node? = delegate.delegate
                                    var count = 0
                                    while (branch != null) {
                                        if ((branch.kindSet and TRAVERSABLE_KIND) != 0) {
                                            count++
                                            if (count == 1) {
                                                delegate = branch
                                            } else {
                                                if (vector == null) {
                                                    vector = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (delegate != null) {
                                                    vector.add(delegate)
                                                    delegate = null
                                                }
                                                vector.add(branch)
                                            }
                                        }
                                        branch = branch.child
                                    }
                                    if (count == 1) continue
                                }
                                delegate = NodeChainUtils.pop(vector)
                            }
                        }
                        // Continues down the chain toward the tail.
                        current = current.child
                    }
                }
                // For a seed from start's own chain this pushes the children of start's layout
                // node; for a head node it pushes the children of that node's layout node.
                NodeChainUtils.addChildren(stack, node)
            }
        }

        @JvmStatic
        fun checkColorStops(colors: List<*>, colorStops: List<*>?) {
            // Without stops, at least two colors are needed, so a single color throws. With stops,
            // the two lists must be the same size, so one color with one stop passes.
            if (colorStops == null) {
                if (colors.size < 2) {
                    throw IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.")
                }
            } else if (colors.size != colorStops.size) {
                throw IllegalArgumentException("colors and colorStops arguments must have equal length.")
            }
        }

        @JvmStatic
        fun filterRefusedSizes(context: Context, candidates: ArrayList<FitResult>): List<FitResult> {
            val refused = getRefusedSizes(context)
            // With no refusals on record, the caller's list is returned as it is, the same
            // instance.
            if (refused.isEmpty()) return candidates

            // The last candidate is always kept as a fallback.
            val eligible = candidates.dropLast(1).filter { encoderSizeKey(it) !in refused } + candidates.last()
            // Only entries before the last can be removed, so the size difference equals the
            // number skipped.
            if (eligible.size < candidates.size) {
                Log.i("EncoderSizing", "skipping ${candidates.size - eligible.size} size(s) refused before")
            }
            return eligible
        }

        @JvmStatic
        fun casValue(
            updater: AtomicReferenceFieldUpdater<Q_2, Any?>,
            target: Q_2,
            expected: Any?,
            update: Any?
        ): Boolean {
            do {
                // Tries compareAndSet again and again while the field still holds expected,
                // compared by identity. As soon as another value is seen, it returns false without
                // writing.
                if (updater.compareAndSet(target, expected, update)) {
                    return true
                }
            } while (updater.get(target) === expected || updater.get(target) === expected)
            return false
        }

        @JvmStatic
        fun actionEquals(action: AccessibilityAction<*>, other: Any?): Boolean {
            // Identical references are equal at once. Otherwise the other object must be an
            // AccessibilityAction with the same label.
            if (action !== other) {
                if (other is AccessibilityAction<*>) {
                    val otherAction = other.action
                    if (action.label == other.label) {
                        val ownAction = action.action
                        // Together the two clauses mean ownAction is null exactly when otherAction
                        // is null. The action objects themselves are not compared, so two
                        // different non-null actions with equal labels count as equal.
                        if ((ownAction != null || otherAction == null) && (ownAction == null || otherAction != null)) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun createNavigation(context: Context): NavHostController {
            val navigation = NavHostController(context)
            val registry = navigation.navigatorProvider
            // The graph navigator is given the provider itself. The composable and dialog
            // navigators follow, and rememberNavigation's restorer relies on this same set being
            // present before state is restored.
            registry.addNavigator(NavGraphNavigator(registry))
            val composeNavigator = ComposeNavigator()
            navigation.navigatorProvider.addNavigator(composeNavigator)
            val dialogNavigator = DialogNavigator()
            navigation.navigatorProvider.addNavigator(dialogNavigator)
            return navigation
        }

        @JvmStatic
        fun isNodeEnabled(node: SemanticsNode): Boolean {
            val config = node.config
            // Reads config rather than unmergedConfig; a missing Disabled property means enabled.
            return !config.contains(SemanticsProperties.Disabled)
        }

        @JvmStatic
        fun excludesLineAndPageGranularities(node: SemanticsNode): Boolean {
            // An editable text node itself returns true unless Focused is explicitly true; a
            // missing Focused counts as not focused.
            if (node.unmergedConfig.contains(SemanticsProperties.EditableText)) {
                val focused = node.unmergedConfig.getOrNull(SemanticsProperties.Focused)
                if (focused != true) {
                    return true
                }
            }
            // Matches an ancestor whose collapsed semantics merges its descendants and holds
            // EditableText; the loop below stops at the nearest one.
            val predicate = { it: LayoutNode -> val c = it.collapsedSemantics; c?.isMergingSemanticsOfDescendants == true && c.contains(SemanticsProperties.EditableText) }
            var ancestor: LayoutNode? = node.layoutNode.parent
            while (ancestor != null) {
                if (predicate.invoke(ancestor) as Boolean) {
                    break
                }
                ancestor = ancestor.parent
            }
            // Without such an ancestor the result is false, since the node was not unfocused
            // editable text itself.
            if (ancestor == null) {
                return false
            }
            val config = ancestor.collapsedSemantics
            val focused = if (config != null) {
                config.getOrNull(SemanticsProperties.Focused) == true
            } else {
                false
            }
            // Otherwise the result is true exactly when that ancestor is not focused; missing
            // semantics count as not focused.
            return !focused
        }

        @JvmStatic
        fun findClosestParent(item: LayoutNode, predicate: (Any?) -> Any?): LayoutNode? {
            // The search starts at item's parent, so item itself never matches. The predicate must
            // return a Boolean, and null comes back when no ancestor up to the root matches.
            var parent = item.parent
            while (parent != null) {
                if (predicate.invoke(parent) as Boolean) {
                    return parent
                }
                parent = parent.parent
            }
            return null
        }

        @JvmStatic
        fun isRtl(node: SemanticsNode): Boolean {
            return node.layoutNode.layoutDirection == LayoutDirection.Rtl
        }

        @JvmStatic
        fun hasMissingProperties(node: SemanticsNode, config: SemanticsConfiguration): Boolean {
            // Returns true at the first key of config that is missing from node.config. Values are
            // not compared, and an empty config gives false.
            for (entry in config) {
                val nodeConfig = node.config
                if (!nodeConfig.contains(entry.key)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun toResponseData(response: Response): NetworkResponse {
            val code = response.code
            val sentAt = response.sentRequestAtMillis
            val receivedAt = response.receivedResponseAtMillis
            val headers = response.headers
            // Repeated headers are grouped under the lowercase name in first-seen order; for
            // example, Set-Cookie: a and set-cookie: b become set-cookie with values [a, b].
            val map = LinkedHashMap<String, MutableList<String>>()
            for ((name, value) in headers) {
                val key = name.lowercase()
                map.getOrPut(key) { ArrayList() }.add(value)
            }
            // Each name is set once with its full list of values.
            val headersMap = NetworkHeaders.Builder().apply { for ((key, values) in map) set(key, values) }.build()
            // The body is wrapped around the OkHttp source without being read, and a response
            // without a body gives a null body.
            val source = response.body?.source()
            val bodySource = if (source != null) NetworkResponseBody(source) else null
            // The original Response is passed along as the last argument.
            return NetworkResponse(code, sentAt, receivedAt, headersMap, bodySource, response)
        }

        @JvmStatic
        suspend fun toRequest(data: NetworkRequest): Request {
            val builder = Request.Builder()
            var url = data.url
            if (url.startsWith("ws:", ignoreCase = true)) {
                url = "http:" + url.substring(3)
            } else if (url.startsWith("wss:", ignoreCase = true)) {
                url = "https:" + url.substring(4)
            }
            val urlBuilder = HttpUrl.Builder()
            // No base URL is given, so url is parsed on its own.
            urlBuilder.parse(null, url)
            builder.url = urlBuilder.build()
            // The method is set without a body.
            builder.method(data.method, null)

            // Names and values are collected in one flat list, each name followed by its value,
            // the same layout Headers.Builder keeps.
            val namesAndValues = ArrayList<String>(20)
            for ((name, values) in data.headers.asMap()) {
                for (value in values) {
                    // The check sits inside the value loop, so a header name with no values is
                    // neither checked nor sent.
                    if (name.length <= 0) {
                        throw IllegalArgumentException("name is empty")
                    }
                    for (index in 0 until name.length) {
                        val c = name[index]
                        // Allowed name characters run from '!' to '~' (0x21 to 0x7E). For example,
                        // the space at index 1 in "X Id" throws, reporting that character code and
                        // index.
                        if ('!' > c || c >= '\u007f') {
                            val message = format("Unexpected char %#04x at %d in header name: %s", c.code, index, name)
                            throw IllegalArgumentException(message)
                        }
                    }
                    namesAndValues.add(name)
                    // Values are only trimmed of surrounding whitespace and are not checked
                    // otherwise.
                    namesAndValues.add(value.trim())
                }
            }
            val headerArray = namesAndValues.toTypedArray()
            val headersBuilder = Headers.Builder()
            // Appending straight to namesAndValues skips the builder's own add checks; the names
            // were validated above.
            headersBuilder.namesAndValues.addAll(headerArray.asList())
            builder.headers = headersBuilder
            return builder.build()
        }

        @JvmStatic
        fun roundDownToMultiple(value: Int, multiple: Int): Int {
            // Rounds down by integer division with multiple as the lowest result: (1081, 16) gives
            // 1072, and (10, 16) gives 16 instead of 0. multiple must not be zero.
            return max(multiple, (value / multiple) * multiple)
        }

        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // Capacity is sized to the number of pairs, and a repeated key keeps the last value.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branches are tried in order. So a Bundle, which is also Parcelable, goes through
                // putBundle, and a String matches CharSequence before it could reach Serializable.
                when (value) {
                    // A null value is stored as a null String entry.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are routed by their runtime component type, not by their
                        // contents; for example, an Array<Any> holding only strings fails the
                        // String check.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            // Any other object array is stored as a Serializable only if its
                            // component type is Serializable; otherwise the
                            // IllegalArgumentException names that type.
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // A value of none of the listed types throws, naming its class and the
                        // key.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun signWithThreshold(value: Float, density: Density): Int {
            // Compares the magnitude with MinFlingVelocityDp converted to pixels at the given
            // density. Below that it returns 0; otherwise it returns 1 for a positive value and 2
            // for zero or a negative one. A value exactly at the threshold is not below it.
            return when {
                Math.abs(value) < with(density) { MinFlingVelocityDp.toPx() } -> 0
                value > 0.0f -> 1
                else -> 2
            }
        }

        @JvmStatic
        fun charsStream(charSequence: CharSequence): IntStream {
            // chars yields UTF-16 units, so a character outside the Basic Multilingual Plane gives
            // two values here.
            return charSequence.chars()
        }

        @JvmStatic
        fun codePointsStream(charSequence: CharSequence): IntStream {
            // codePoints joins surrogate pairs, so the same character gives one value here.
            return charSequence.codePoints()
        }

        @JvmStatic
        val EmptyDuration = 0L

        @JvmStatic
        fun convertToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: coil3.size.Size,
            scale: Scale,
            allowInexactSize: Boolean
        ): Bitmap {
            // Fast path: a BitmapDrawable's own bitmap is returned unchanged when its config
            // equals the requested one, with null or HARDWARE standing for ARGB_8888.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    // With allowInexactSize, any size is accepted. Otherwise the bitmap is reused
                    // only when scaling it to the target needs a multiplier of exactly 1.0.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val dstSize = DecodeUtils.computeDstSize(bitmap.width, bitmap.height, size, scale, coil3.size.Size.ORIGINAL)
                    if (DecodeUtils.computeSizeMultiplier(
                            bitmap.width, bitmap.height,
                            dstSize.first, dstSize.second, scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            // An intrinsic size of zero or less, as a ColorDrawable reports, falls back to 512 on
            // that side.
            var width = mutated.width
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val intrinsicHeight = mutated.height
            if (intrinsicHeight > 0) {
                height = intrinsicHeight
            }
            val dstSize = DecodeUtils.computeDstSize(width, height, size, scale, coil3.size.Size.ORIGINAL)
            val multiplier = DecodeUtils.computeSizeMultiplier(
                width, height,
                dstSize.first, dstSize.second, scale
            )
            // The bitmap size is the source size times the multiplier, rounded; a 24×24 drawable
            // with multiplier 4.0 yields 96×96.
            val bitmapWidth = (width * multiplier).roundToInt()
            val bitmapHeight = (multiplier * height).roundToInt()
            // A software Canvas cannot draw into a HARDWARE bitmap, so null or HARDWARE falls back
            // to ARGB_8888.
            val bitmap = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The original bounds are saved and restored after drawing, so the drawable keeps its
            // layout bounds while being drawn to fill the bitmap.
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(bitmap))
            mutated.setBounds(left, top, right, bottom)
            return bitmap
        }

        @JvmStatic
        fun collectEntriesState(navigation: NavHostController, composer: Composer): State<*> {
            // Passes the controller's currentBackStackEntryFlow to JC.collectAsState with null for
            // the next two arguments.
            return JC.collectAsState(navigation.currentBackStackEntryFlow, null, null, composer, 48, 2)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, bytes: ByteArray): Bitmap {
            var rotation = 0
            // Only the first length bytes are decoded, while EXIF is read from the whole array; a
            // null from the decoder becomes IllegalStateException.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
                ?: throw IllegalStateException("Could not decode image data")
            val exif = ByteArrayInputStream(bytes).use { stream -> ExifInterface(stream) }
            // A missing Orientation tag defaults to 1, which means no rotation. Values 3 and 4
            // rotate by 180, 6 and 7 by 90, and 5 and 8 by 270; only rotation is applied, with no
            // mirroring.
            when (exif.getAttributeInt("Orientation", 1)) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            // Example: tag 6 on a 4000×3000 decode gives a new 3000×4000 bitmap. With rotation 0
            // the decoded bitmap is returned as it is.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // Identical references, two nulls included, are equal. Otherwise first.equals decides,
            // and a null first with a non-null second is unequal.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun computeCappedSize(width: Int, height: Int): FitResult {
            val shortEdge = min(width, height)
            // At or below the cap, the requested size goes straight to negotiation, and the
            // result's last flag reflects only what chooseEncoderSize changed.
            if (shortEdge <= MAX_SHORT_EDGE) {
                return chooseEncoderSize(width, height, TARGET_BITRATE)
            }

            // Both sides are scaled by one factor so the short edge becomes 720; 2560×1440 gives
            // factor 0.5 and 1280×720. Rounding can leave odd sides, which chooseEncoderSize
            // aligns.
            val scaleFactor = MAX_SHORT_EDGE.toDouble() / shortEdge
            val scaledW = (width * scaleFactor).roundToInt()
            val scaledH = (height * scaleFactor).roundToInt()

            val negotiated: FitResult = chooseEncoderSize(scaledW, scaledH, TARGET_BITRATE)

            // The last argument is forced to true because the size was already reduced before
            // negotiation, whatever chooseEncoderSize reported.
            return FitResult(
                negotiated.width,
                negotiated.height,
                negotiated.bitrate,
                negotiated.encoderName,
                true
            )
        }

        @JvmStatic
        fun findAncestorWithKey(start: DelegatableNode, key: Any): TraversableNode? {
            // Uses the same ancestor walk as visitAncestorHoverIcons but returns the first
            // traversable node in walk order whose traverseKey equals key; the class is not
            // checked. It returns null if no match is found up to the root.
            val self = (start as Modifier.Node).node
            if (!self.isAttached) {
                // Throws for a detached node, with the same message as the other ancestor walks.
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var ancestor: Modifier.Node? = self.parent
            var item: LayoutNode? = NodeChainUtils.requireItem(start)
            while (item != null) {
                if (((item.nodes.head as Modifier.Node).aggregateChildKindSet and TRAVERSABLE_KIND) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and TRAVERSABLE_KIND) != 0) {
                            var current: Modifier.Node? = ancestor
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is TraversableNode) {
                                    // Keys are compared with equals, so an equal but distinct key
                                    // object also matches.
                                    if (key == current.traverseKey) {
                                        return current
                                    }
                                } else if ((current.kindSet and TRAVERSABLE_KIND) != 0 && current is DelegatingNode) {
                                    var candidate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (candidate != null) {
                                        if ((candidate.kindSet and TRAVERSABLE_KIND) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = candidate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(candidate)
                                            }
                                        }
                                        candidate = candidate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Resumes with the last delegate pushed; null ends the expansion
                                // of this ancestor.
                                current = NodeChainUtils.pop(stack)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                item = item.parent
                ancestor = item?.nodes?.tail as TailModifierNode?
            }
            return null
        }

        @JvmStatic
        fun findMatchingAncestor(start: TraversableNode): TraversableNode? {
            // Works like findAncestorWithKey with start's own traverseKey, but also requires
            // exactly the runtime class of start. A subclass, or another type sharing the key, is
            // passed over.
            val self = (start as Modifier.Node).node
            if (!self.isAttached) {
                throw IllegalStateException("visitAncestors called on an unattached node")
            }
            var ancestor: Modifier.Node? = self.parent
            var item: LayoutNode? = NodeChainUtils.requireItem(start)
            while (item != null) {
                if (((item.nodes.head as Modifier.Node).aggregateChildKindSet and TRAVERSABLE_KIND) != 0) {
                    while (ancestor != null) {
                        if ((ancestor.kindSet and TRAVERSABLE_KIND) != 0) {
                            var current: Modifier.Node? = ancestor
                            var stack: MutableVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is TraversableNode) {
                                    // Both conditions must hold: a node with the same key but a
                                    // different class continues the walk.
                                    if (start.traverseKey == current.traverseKey && start.javaClass == current.javaClass) {
                                        return current
                                    }
                                } else if ((current.kindSet and TRAVERSABLE_KIND) != 0 && current is DelegatingNode) {
                                    var candidate: Modifier.Node? = current.delegate
                                    var count = 0
                                    while (candidate != null) {
                                        if ((candidate.kindSet and TRAVERSABLE_KIND) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = candidate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(candidate)
                                            }
                                        }
                                        candidate = candidate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeChainUtils.pop(stack)
                            }
                        }
                        ancestor = ancestor.parent
                    }
                }
                item = item.parent
                ancestor = item?.nodes?.tail as TailModifierNode?
            }
            return null
        }

        @JvmStatic
        fun chooseEncoderSize(width: Int, height: Int, bitrate: Int): FitResult {
            var codec: MediaCodecInfo? = null
            try {
                // Scans REGULAR_CODECS in list order and takes the first encoder that declares
                // video/avc. Errors while listing are logged and treated as no codec found.
                val codecInfos = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
                search@ for (info in codecInfos) {
                    if (info.isEncoder) {
                        for (type in info.supportedTypes) {
                            if (type.equals(MIME_AVC, ignoreCase = true)) {
                                codec = info
                                break@search
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "codec list unavailable", e)
            }

            // A failure while reading capabilities also yields null, which selects the fallback
            // below.
            val capabilities = try {
                codec?.getCapabilitiesForType(MIME_AVC)?.videoCapabilities
            } catch (e: Exception) {
                Log.w(TAG, "no video capabilities for ${codec?.name}", e)
                null
            }

            if (capabilities == null) {
                // Without capabilities, masking with 0x7ffffffe clears the lowest bit so each side
                // is even; 1081 becomes 1080. The bitrate is kept and the result is marked as
                // unchanged.
                val w = width and 0x7ffffffe
                val h = height and 0x7ffffffe
                return FitResult(w, h, bitrate, codec?.name, false)
            }

            // Alignment is at least 2 even if the encoder reports 1, so every chosen side is even.
            val alignW = max(2, capabilities.widthAlignment)
            val alignH = max(2, capabilities.heightAlignment)

            // The first try is the full size rounded down to the alignment; 1081×721 with
            // alignment 16 gives 1072×720.
            var pickedW = roundDownToMultiple(width, alignW)
            var pickedH = roundDownToMultiple(height, alignH)

            var scale = 1.0
            // Shrinks in 5% steps while the scale stays above about 0.3, each time rescaling the
            // original size and aligning again; at 0.95 the example becomes 1027→1024 by 685→672.
            // An IllegalArgumentException from isSizeSupported counts as unsupported.
            while (scale > 0.3) {
                val ok = try {
                    capabilities.isSizeSupported(pickedW, pickedH)
                } catch (e: IllegalArgumentException) {
                    false
                }
                if (ok) break
                scale -= 0.05
                pickedW = roundDownToMultiple((width * scale).roundToInt(), alignW)
                pickedH = roundDownToMultiple((height * scale).roundToInt(), alignH)
            }

            // The size made by the last step is never tested inside the loop, so it is checked
            // here. If it is still unsupported, the aligned full size is used again.
            if (!try { capabilities.isSizeSupported(pickedW, pickedH) } catch (e: IllegalArgumentException) { false }) {
                pickedW = roundDownToMultiple(width, alignW)
                pickedH = roundDownToMultiple(height, alignH)
            }

            // The bitrate is clamped into the encoder's range; 5000000 against an upper bound of
            // 4000000 becomes 4000000.
            val pickedBitrate = bitrate.coerceIn(
                capabilities.bitrateRange.lower,
                capabilities.bitrateRange.upper
            )

            // Any change from the request counts as a reduction and is logged, alignment rounding
            // included, so 1081×721 reports true even when 1072×720 is supported.
            val sizeReduced = pickedW != width || pickedH != height
            val bitrateReduced = pickedBitrate != bitrate
            if (sizeReduced || bitrateReduced) {
                Log.i(TAG, "${codec?.name}: ${width}x$height@$bitrate -> ${pickedW}x$pickedH@$pickedBitrate")
            }

            return FitResult(pickedW, pickedH, pickedBitrate, codec?.name, sizeReduced || bitrateReduced)
        }

        @JvmStatic
        fun getColorStateListCompat(context: Context, resId: Int): ColorStateList? {
            val resources: Resources = context.getResources()
            val theme: Resources.Theme? = context.getTheme()
            // Cache entries are grouped per Resources and Theme pair, then by resource id.
            val key = ThemeKey(resources, theme)
            var cached: ColorStateList? = null
            // Lookup and removal of stale entries happen under the shared cache lock.
            synchronized(ColorStateListCache.lock) {
                @Suppress("UNCHECKED_CAST")
                val array = ColorStateListCache.entries.get(key) as SparseArray<CacheEntry>?
                if (array != null && array.size() > 0) {
                    val entry = array.get(resId)
                    if (entry != null) {
                        // An entry is used only if it was stored under an equal configuration and
                        // with a matching theme hash, where 0 stands for no theme. Otherwise it is
                        // stale and is removed so it can be rebuilt.
                        if (entry.configuration == resources.configuration &&
                            (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                        ) {
                            cached = entry.value
                        } else {
                            array.remove(resId)
                        }
                    }
                }
            }
            if (cached != null) {
                return cached
            }

            // The TypedValue is kept in the cache's holder and reused across calls; it is created
            // on first use.
            val holder = ColorStateListCache.typedValue
            var tv = holder.get() as TypedValue?
            if (tv == null) {
                tv = TypedValue()
                holder.set(tv)
            }
            // With resolveRefs true, references are followed to the final value.
            resources.getValue(resId, tv, true)
            val type = tv.type

            var csl: ColorStateList? = null
            // Only values that are not color ints are inflated from XML; a plain color int skips
            // inflation and goes to the framework call at the end.
            if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
                val xmlParser: XmlResourceParser = resources.getXml(resId)
                try {
                    csl = ColorStateListInflaterCompat.createFromXml(resources, xmlParser, theme)
                } catch (e: Exception) {
                    // An inflation failure is logged and leaves csl null, handing the id to the
                    // framework; the parser is closed in every case.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                } finally {
                    xmlParser.close()
                }
            }

            // Only lists inflated here are cached, along with the configuration and theme they
            // were built under; framework results are returned without being cached.
            if (csl != null) {
                synchronized(ColorStateListCache.lock) {
                    val entries = ColorStateListCache.entries
                    @Suppress("UNCHECKED_CAST")
                    var array = entries.get(key) as SparseArray<CacheEntry>?
                    if (array == null) {
                        array = SparseArray()
                        entries.put(key, array)
                    }
                    // SparseArray.append is cheapest for increasing ids and otherwise acts like
                    // put, replacing any entry for the same id.
                    array.append(resId, CacheEntry(csl, key.resources.configuration, theme))
                }
            } else {
                // Resources.getColorStateList with a theme (API 23+) handles both plain color ints
                // and ids whose inflation failed above.
                csl = resources.getColorStateList(resId, theme)
            }
            return csl
        }

        @JvmStatic
        val ContentCut: ImageVector
            get() {
                // Uses the same lazy pattern as Layers, cached in contentCutIcon. The path holds
                // several closed subpaths, all filled black through one addPath call.
                val cached = contentCutIcon
                if (cached != null) return cached

                val builder = iconBuilder("Filled.ContentCut", false)
                val defaultFillType = DefaultFillType
                val color = SolidColor(Color.Black)
                val pathBuilder = PathBuilder().apply {
                    moveTo(9.64f, 7.64f)
                    curveToRelative(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f)
                    curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                    reflectiveCurveTo(2.0f, 3.79f, 2.0f, 6.0f)
                    reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                    curveToRelative(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f)
                    lineTo(10.0f, 12.0f)
                    lineToRelative(-2.36f, 2.36f)
                    curveTo(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f)
                    curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f)
                    reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                    curveToRelative(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f)
                    lineTo(12.0f, 14.0f)
                    lineToRelative(7.0f, 7.0f)
                    horizontalLineToRelative(3.0f)
                    verticalLineToRelative(-1.0f)
                    lineTo(9.64f, 7.64f)
                    close()
                    moveTo(6.0f, 8.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f)
                    reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                    close()
                    moveTo(6.0f, 20.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
                    reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                    reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f)
                    reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                    close()
                    moveTo(12.0f, 12.5f)
                    curveToRelative(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f)
                    reflectiveCurveToRelative(0.22f, -0.5f, 0.5f, -0.5f)
                    reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f)
                    reflectiveCurveToRelative(-0.22f, 0.5f, -0.5f, 0.5f)
                    close()
                    moveTo(19.0f, 3.0f)
                    lineToRelative(-6.0f, 6.0f)
                    lineToRelative(2.0f, 2.0f)
                    lineToRelative(7.0f, -7.0f)
                    lineTo(22.0f, 3.0f)
                    close()
                }

                addPath(builder, pathBuilder.nodes, 0, color)

                return builder.build().also { contentCutIcon = it }
            }
    }
}

// The private helpers of compose-ui's DelegatableNode.kt that the walks above inline (not reachable by name).
private object NodeChainUtils {
    /**
     * Resolves the layout node that owns a modifier node; each ancestor walk starts its
     * layout-level loop here.
     */
    fun requireItem(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    fun pop(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)

    fun addChildren(vector: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.requireLayoutNode()._children
        // Pushes children from last to first, so popping returns the first child first and the
        // depth-first walk keeps child order.
        for (index in children.size - 1 downTo 0) {
            vector.add(children[index].nodes.head)
        }
    }
}
