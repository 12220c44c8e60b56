/*
 * Static helpers for a media app, with one abstract hook for decoding metadata. The numeric
 * helpers are overflow-aware long arithmetic (checked add, saturating multiply, division with a
 * chosen rounding, binary gcd) and the packing of Kotlin duration raw values, where durationOf
 * falls back to encodeRawDuration. The Android helpers check a permission and its app op, rate AVC
 * decoders, grab thumbnails, look up MIME types and rebuild a context. The Compose helpers fetch
 * view models, remember scroll state and build an icon. The only state kept here is the static
 * icon cache, plus the shared init future held on SharedProvider.instance.
 */
package app.media.util;

import androidx.compose.runtime.Composer;

import provider.ForwardingTransform;
import common.DeviceContexts;
import util.Strings;

import provider.CameraInitResolver;
import provider.ForwardingLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

import com.lordavio.gamescreenrecorderpro.compose.Mods;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.ScrollState;
import state.ScrollStateInitializer;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.hardware.display.DisplayManager;
import android.media.MediaCodecInfo;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.MatcherMatchResult;
import com.google.android.gms.internal.play_billing.v0_2;
import com.google.android.gms.internal.play_billing.w0_2;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNodeKt;

import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import androidx.media3.common.Format;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;

import java.util.List;

import androidx.compose.runtime.Composer;

import core.SystemCore;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.util.Assertions;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.compose.ui.internal.InlineClassHelperKt;
import java.util.concurrent.Executor;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import kotlin.jvm.functions.Function0;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import mime.MimeTypeTable;
import numbers.NumberUtils;
import provider.SharedProviderSetup;
import provider.SharedProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.saveable.Saver;
import kotlin.text.StringsKt;
import support.AttributionContexts;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.material3.Typography;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class MediaUtils {
    public static ColorScheme colorScheme;
    public static Shapes shapes;
    public static Typography typography;
    public static ImageVector cachedIcon;
    public static ImageVector extraCachedIcon;
    /**
     * Null until the first call of getWorkspacePremiumIcon, which stores the built vector here and
     * returns it on every later call.
     */
    public static ImageVector workspacePremiumIcon;

    /**
     * Sets the line height in pixels by adding extra spacing to the font's own line height. For
     * example, a default of 20 and a request of 24 adds 4; when they are equal nothing is changed.
     */
    public static void setLineHeight(TextView textView, int height) {
        // A negative height is rejected before any spacing is computed.
        if (height < 0)
            throw new IllegalArgumentException();
        int defaultHeight = textView.getPaint().getFontMetricsInt(null);
        if (height != defaultHeight) {
            // The multiplier stays at 1 so only the additive part shapes the final line height.
            textView.setLineSpacing(height - defaultHeight, 1F);
        }
    }

    public static final void throwIllegal(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Packs an int amount of the given unit into a Kotlin Duration raw long. Nanosecond values are
     * shifted left with the low bit cleared; larger values that don't fit fall back to millisecond
     * encoding with the low bit set.
     */
    public static final long durationOf(int i, DurationUnit unit) {
        JC.checkParameter("unit", unit);
        // For SECONDS and smaller units an int converts to at most about 2.1e18 nanoseconds, which
        // is under the bound used below, so the value is shifted without a range check. For
        // example, 3 SECONDS gives 3_000_000_000 shifted left, which is 6_000_000_000.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            // Nanosecond raw value: low bit cleared
            long rawValue = DurationUnitKt.convertDurationUnit(i, unit, DurationUnit.NANOSECONDS) << 1;
            int i2 = DurationKt.NANOS_IN_MILLIS;
            int i3 = DurationKt.NANOS_IN_MILLIS;
            return rawValue;
        }
        long value = i;
        JC.checkParameter("unit", unit);
        DurationUnit nanos = DurationUnit.NANOSECONDS;
        // The bound is expressed in the caller's unit so the range test compares like with like
        // before anything is converted.
        long maxValue = DurationUnitKt.convertDurationUnit(4611686018426999999L, nanos, unit);
        long result;
        // Inside the bound the nanosecond form is exact. Outside it the value becomes
        // milliseconds, is clamped to the millisecond raw range and gets the low-bit tag.
        if (-maxValue <= value && value <= maxValue) {
            result = DurationUnitKt.convertDurationUnit(value, unit, nanos) << 1;
            int i2 = DurationKt.NANOS_IN_MILLIS;
            int i3 = DurationKt.NANOS_IN_MILLIS;
        } else {
            // Out of nanosecond range: fall back to clamped milliseconds
            result = encodeRawDuration(RangesKt.coerceIn(
                    DurationUnitKt.convertDurationUnitOverflow(value, unit, DurationUnit.MILLISECONDS),
                    -4611686018427387903L, 4611686018427387903L));
        }
        return result;
    }

    public static Modifier applyModifier(Modifier modifier, ScrollState resolver) {
        // Wraps the given modifier with a ScrollStateElement that holds the scroll state, through
        // Mods.chain.
        return Mods.chain(modifier, new ScrollStateElement(resolver));
    }

    /**
     * Returns the ViewModel stored in the owner's store under a key built from the class's
     * qualified name, so repeated calls with the same owner and class give back the same instance.
     */
    public static final ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner,
            CreationExtras extras, Composer composer) {
        // The replace group opened here is closed just before the normal return, so the composer
        // sees a balanced group on that path.
        composer.startReplaceGroup(1673618944);
        JC.checkParameter("extras", extras);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ViewModelProvider provider;
        // Owners that supply their own default factory use it together with the caller's extras.
        // Other owners get DefaultViewModelProviderFactory and empty creation extras.
        if (hasDefaults) {
            ViewModelStore store = owner.getViewModelStore();
            ViewModelProvider.Factory factory =
                    ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            JC.checkParameter("store", store);
            JC.checkParameter("factory", factory);
            provider = new ViewModelProvider(store, factory, extras);
        } else {
            ViewModelProvider.Factory factory;
            if (hasDefaults) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = DefaultViewModelProviderFactory.INSTANCE;
            }
            CreationExtras defaultExtras;
            if (hasDefaults) {
                defaultExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            } else {
                defaultExtras = CreationExtras.Empty.INSTANCE;
            }
            JC.checkParameter("factory", factory);
            JC.checkParameter("extras", defaultExtras);
            provider = new ViewModelProvider(owner.getViewModelStore(), factory, defaultExtras);
        }
        ViewModelProvider providerImpl = provider;
        String className = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so they can't form a stable key and
        // are rejected.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            ViewModel remember = providerImpl.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
            composer.endReplaceGroup();
            return remember;
        }
    }

    /**
     * Checks that the writer's two counters c and d are equal before wrapping the byte array in a
     * v0_2. A positive difference means too little was written and a negative one means too much;
     * either way it throws.
     */
    public static final v0_2 finishBuffer(w0_2 writer, byte[] bArr) {
        int limit = writer.c;
        int position = writer.d;
        int remaining = limit - position;
        if (remaining > 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        if (remaining < 0) {
            throw new IllegalStateException("Wrote more data than expected.");
        }
        return new v0_2(bArr);
    }

    public static String appendIndex(String prefix, int index) {
        // Plain concatenation, so appendIndex("track", 3) gives "track3".
        return prefix + index;
    }

    /**
     * Searches from the given offset, resetting the matcher. It returns null when nothing is
     * found; otherwise the result wraps the matcher in its current, matched state, along with the
     * input text.
     */
    public static final MatcherMatchResult findMatch(Matcher matcher, int offset, CharSequence charSequence) {
        if (matcher.find(offset)) {
            return new MatcherMatchResult(matcher, charSequence);
        }
        return null;
    }

    public static FeatureSupport createIfEnabled() {
        // Returns null whenever the static FeatureSupport.supported flag is false, so callers must
        // handle a null result.
        if (FeatureSupport.supported)
            return new FeatureSupport();
        else
            return null;
    }

    /**
     * Rounds up, then narrows through float to int. For example, 2.1 gives 3 and -2.7 gives -2.
     * Java narrowing caps values beyond the int range and turns NaN into 0.
     */
    public static final int ceilToInt(float f) {
        double ceil = Math.ceil(f);
        return (int)(float)ceil;
    }

    /**
     * Returns PERMISSION_GRANTED only if the permission is held and, where the permission maps to
     * an app op, that op is allowed. It returns PERMISSION_DENIED when the permission itself is
     * missing, and -2 when only the app op refuses.
     */
    public static int checkPermissionOp(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (android.content.pm.PackageManager.PERMISSION_DENIED
                != context.checkPermission(permission, myPid, myUid)) {
            // A null op means the permission has no app op, so holding the permission alone is
            // enough.
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // Without a package name, the first package registered for this uid stands in for
                // it. A uid with no packages counts as denied.
                if (null == packageName) {
                    String[] packagesForUid = context.getPackageManager()
                            .getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return android.content.pm.PackageManager.PERMISSION_DENIED;
                    }
                    packageName = packagesForUid[0];
                }

                int opMode;
                // For this app's own package the op is checked twice: first for the Binder calling
                // uid, then for this uid under the op package name. Both checks must return
                // MODE_ALLOWED. A missing AppOpsManager counts as MODE_IGNORED.
                if (android.os.Process.myUid() == myUid && Objects.equals(
                        context.getPackageName(), packageName)) {
                    AppOpsManager appOpsManager =
                            context.getSystemService(AppOpsManager.class);
                    int uid = Binder.getCallingUid();
                    opMode = appOpsManager == null ? AppOpsManager.MODE_IGNORED
                            : appOpsManager.checkOpNoThrow(op, uid, packageName);
                    if (opMode == AppOpsManager.MODE_ALLOWED) {
                        opMode = appOpsManager == null ? AppOpsManager.MODE_IGNORED
                                : appOpsManager.checkOpNoThrow(
                                        op, myUid, context.getOpPackageName());
                    }
                } else {
                    // Any other package goes through noteProxyOpNoThrow, which also records the
                    // proxy access.
                    opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }

                if (opMode != AppOpsManager.MODE_ALLOWED) {
                    // denied by the app op
                    return -2;
                }
            }

            return android.content.pm.PackageManager.PERMISSION_GRANTED;
        } else {
            return android.content.pm.PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * Adds two longs and throws ArithmeticException on signed overflow, with a message naming both
     * operands. For example, Long.MAX_VALUE + 1 wraps to MIN_VALUE; both operands are positive
     * while the sum is negative, so it throws.
     */
    public static long checkedAdd2(long j, long addend) {
        long k = j + addend;
        boolean bl;
        // overflow only when both operands share a sign that the sum lacks
        bl = (((j ^ addend) < 0)|((j ^ k) >= 0));
        if (!bl)
            throw new ArithmeticException(Strings.appendAndBuild(addend, ")",
                    new StringBuilder("overflow: checkedAdd(").append(j).append(", ")));
        return k;
    }

    /**
     * Drops the fraction toward zero by using floor for non-negative values and ceil for negative
     * ones, so 2.7 gives 2 and -2.7 gives -2.
     */
    public static final int roundTowardZero(float f) {
        double floor = f >= 0.0f ? Math.floor(f) : Math.ceil(f);
        return (int)(float)floor;
    }

    /**
     * Divides p by q and rounds the quotient by the given mode, keeping Guava-style semantics. A q
     * of zero throws ArithmeticException from the division itself.
     */
    public static long divideRounded(long p, long q, RoundingMode roundingMode) {
        Objects.requireNonNull(roundingMode);
        long div = p / q;
        long rem = p - (q * div); // equal to p % q

        if (rem == 0)
            return div;

        // signum is 1 when p and q share a sign and -1 otherwise. It is the direction in which the
        // truncated quotient moves when rounding away from it.
        int signum = 1 | (int) ((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (roundingMode) {
            case UNNECESSARY:
                if (rem != 0)
                    throw new ArithmeticException(
                            "mode was UNNECESSARY, but rounding was necessary");
                increment = false;
                break;
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                // For p = -7 and q = 2, div is -3, rem is -1 and signum is -1, so CEILING keeps -3
                // and FLOOR moves to -4.
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            default:
                // The rounding mode is HALF_UP, HALF_DOWN, or HALF_EVEN.
                // Compares 2 * |rem| with |q| without overflow.
                long absRemainder = Math.abs(rem);
                // The sign of this value is the sign of 2*|rem| - |q|. For p = 7 and q = 2, it is
                // 1 - (2 - 1) = 0, an exact half; HALF_EVEN then sees that div = 3 is odd and
                // returns 4.
                long twiceRemainder = absRemainder - (Math.abs(q) - absRemainder);
                if (twiceRemainder == 0) {
                    // We are exactly halfway between two neighbors.
                    increment = (roundingMode == RoundingMode.HALF_UP)
                            || (roundingMode == RoundingMode.HALF_EVEN
                                && (div & 1 /* quotient is odd */) ==
                                    1);
                } else
                    increment = (twiceRemainder > 0);
                break;
        }

        if (increment) {
            return div + signum;
        }

        return div;
    }

    /**
     * Returns true only when display 0 reports HDR and lists Dolby Vision among its HDR types. A
     * missing display service or display gives false.
     */
    public static boolean isHdrSupported(Context context) {
        DisplayManager displayManager =
                (DisplayManager)context.getSystemService("display");
        Display display = displayManager != null ? displayManager.getDisplay(0) : null;
        if (display != null && display.isHdr()) {
            int[] hdrTypes = display
                    .getHdrCapabilities()
                    .getSupportedHdrTypes();
            for (int type : hdrTypes) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
                    return true;
            }
        }
        return false;
    }

    /**
     * Millisecond raw form: the value shifted left with the low bit set, so 5 becomes 11. Callers
     * must keep the input inside the millisecond range, as durationOf does by clamping.
     */
    public static final long encodeRawDuration(long duration) {
        int i = DurationKt.NANOS_IN_MILLIS;
        int mode = DurationKt.NANOS_IN_MILLIS;
        // Millisecond raw value: low bit set
        return (duration << 1) + 1;
    }

    public static final boolean isSame(int i, int other) {
        return (i == other);
    }

    /**
     * Rates AVC decoding as 0, 1 or 2. It gives 0 when no decoder publishes performance points or
     * the query fails, 2 when the first decoder with points covers 1280x720 at 60 fps, and 1 when
     * that decoder doesn't.
     */
    public static int getAvcPerformanceLevel(boolean requiresSecure) {
        try {
            Format.Builder format = new Format.Builder();
            format.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
            Format builtFormat = format.build();
            if (builtFormat.sampleMimeType != null) {
                List decoderInfos = MediaCodecUtil.getDecoderInfosSoftMatch(
                        MediaCodecSelector.DEFAULT, builtFormat, requiresSecure, false);
                // Decoders without video capabilities or performance points are skipped. The first
                // one that has points decides the result, so later decoders are never looked at.
                for (int i = 0; i < decoderInfos.size(); i++) {
                    if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(i)).capabilities == null ||
                            ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(i))
                                    .capabilities
                                    .getVideoCapabilities() == null) {
                        continue;
                    }

                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> points =
                            ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo) decoderInfos.get(i))
                                    .capabilities
                                    .getVideoCapabilities()
                                    .getSupportedPerformancePoints();
                    if (points == null || points.isEmpty()) {
                        continue;
                    }

                    MediaCodecInfo.VideoCapabilities.PerformancePoint point =
                            new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                                    1280, 720, 60);
                    for (int j = 0; j < points.size(); j++) {
                        if (points.get(j).covers(point))
                            return 2;
                    }
                    return 1;
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException unused) {}
        return 0;
    }

    /**
     * Checks the preconditions that decodeInternal depends on: a non-null, array-backed buffer at
     * position 0 with array offset 0. Subclasses can then read the backing array starting at index
     * 0 as the payload.
     */
    public Metadata decode(DecoderInputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;
        Objects.requireNonNull(buffer);
        Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return decodeInternal(inputBuffer, buffer);
    }

    public abstract Metadata decodeInternal(DecoderInputBuffer inputBuffer, ByteBuffer byteBuffer);

    public abstract void dispatchResult(Object v, ForwardingTransform function);

    /**
     * Returns a frame near timeUs at the closest sync point, or null for a null retriever or on
     * any exception.
     */
    public static Bitmap extractThumbnail(MediaMetadataRetriever retriever, long timeUs) {
        try {
            if (retriever == null)
                return null;
            // Missing or non-numeric width or height metadata leaves MAX_VALUE, which sends
            // unknown sizes down the scaled path.
            int controlWidth = Integer.MAX_VALUE;
            int controlHeight = Integer.MAX_VALUE;
            String widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (widthString != null) {
                Integer widthInt = kotlin.text.StringsKt.toIntOrNull(widthString);
                if (widthInt != null) {
                    controlWidth = widthInt;
                }
            }
            String heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (heightString != null) {
                Integer heightInt = kotlin.text.StringsKt.toIntOrNull(heightString);
                if (heightInt != null) {
                    controlHeight = heightInt;
                }
            }
            // Frames whose larger side is at most 1080 are taken at full size. Larger ones, such
            // as 1920x1080, are scaled to fit a 1080 by 1080 box.
            if (Math.max(controlWidth, controlHeight) <= 1080) {
                return retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
            return retriever.getScaledFrameAtTime(
                    timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 1080, 1080);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Binary gcd of two non-negative longs. Shared factors of two are removed at the start and
     * restored at the end, and the loop uses only subtraction and shifts. Either argument being
     * zero returns the other, so gcd(0, 0) is 0.
     */
    public static long gcd(long a, long b) {
        NumberUtils.checkNonNegative("a", a);
        NumberUtils.checkNonNegative("b", b);
        if (a == 0L) {
            return b;
        } else if (b == 0L) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        while (a != b) {
            long delta = a - b;
            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // if delta < 0, minDeltaOrZero = delta, so
            //   newA = -delta = b - a
            //   newB = b + delta = a
            // if delta > 0, minDeltaOrZero = 0, so
            //   newA = delta = a - b
            //   newB = b
            long newA = delta - minDeltaOrZero - minDeltaOrZero;
            long newB = b + minDeltaOrZero;
            a = newA >> Long.numberOfTrailingZeros(newA); // drop factors of two
            b = newB;
        }
        // For example, gcd(12, 18): the twos counts are 2 and 1, leaving 3 and 9. One step gives
        // 6, shifted to 3, and 3, so a equals b. The result is 3 shifted left by min(2, 1), which
        // is 6.
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Starts from the application context and adapts it so the result matches the input context.
     * From API 34 it takes on the input's device id, and from API 30 its attribution tag, creating
     * a new context only when the two differ.
     */
    public static Context resolveContext(Context context) {
        Context displayCtx = context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 34) {
            int displayId = DeviceContexts.getDeviceId(context);
            int displayId2 = DeviceContexts.getDeviceId(displayCtx);

            if (displayId != displayId2) {
                displayCtx = DeviceContexts.createDeviceContext(displayCtx, displayId);
            }
        }

        if (sdkInt >= 30) {
            String locales1 = AttributionContexts.getAttributionTag(context);
            String locales2 = AttributionContexts.getAttributionTag(displayCtx);

            if (!Objects.equals(locales1, locales2)) {
                Context attributionCtx = AttributionContexts.createAttributionContext(displayCtx, locales1);
                return attributionCtx;
            }
        }

        return displayCtx;
    }

    /**
     * Lazily creates a single shared init future on SharedProvider.instance under its lock. The
     * first caller's context builds the SystemCore, and later callers reuse that future whatever
     * context they pass.
     */
    public static ListenableFuture getImageLoader(Context context) {
        JC.checkParameter("context", context);

        SharedProvider instance = SharedProvider.instance;
        ListenableFuture imageLoader;

        synchronized (instance.lock) {
            imageLoader = instance.initFuture;
            if (imageLoader == null) {
                SystemCore loader = new SystemCore(context);
                imageLoader = CallbackToFutureAdapter.getFuture(new CameraInitResolver(instance, 9, loader));
                instance.initFuture = imageLoader;
            }
        }

        SharedProviderSetup callback = new SharedProviderSetup(context, 0);
        ForwardingLambda listener = new ForwardingLambda(13, callback);

        // With a direct executor, the transform runs on whichever thread completes the init
        // future, or at once if it is already done.
        Executor mainExecutor = CameraXExecutors.directExecutor();

        ListenableFuture requestService = Futures.transform(imageLoader, new ForwardingTransform(6, listener), mainExecutor);

        return requestService;
    }

    /**
     * Same result as Locale.toLanguageTag, so Locale.US gives "en-US".
     */
    public static final String toBcp47Tag(Locale locale) {
        return locale.toLanguageTag();
    }

    /**
     * Derives a MIME type from the last path segment's extension. The app's own table is tried
     * first, then the platform MimeTypeMap; null is returned for blank input or no extension.
     */
    public static String getMimeType(String url) {
        // Blank URLs have no type
        if (StringsKt.isBlank(url)) {
            return null;
        }

        // The fragment is cut before the query, then the text after the last slash and the last
        // dot is kept. For example, "dir/Video.MP4?t=1#x" gives "Video.MP4", then "MP4", which is
        // lowercased to "mp4" only for the lookup.
        String lowerUrl = url;
        lowerUrl = StringsKt.substringBefore(lowerUrl, '#', lowerUrl);
        lowerUrl = StringsKt.substringBefore(lowerUrl, '?', lowerUrl);
        String afterLastSlash = StringsKt.substringAfterLast(lowerUrl, '/', lowerUrl);
        String extension = StringsKt.substringAfterLast(afterLastSlash, '.', "");
        if (StringsKt.isBlank(extension))
            return null;
        String normalizedExtension = extension.toLowerCase(Locale.ROOT);
        Map<?, ?> extensionToMime = MimeTypeTable.byExtension;
        String mimeType = (String) extensionToMime.get(normalizedExtension);
        if (mimeType == null) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            mimeType = mimeTypeMap.getMimeTypeFromExtension(normalizedExtension);
        }

        return mimeType;
    }

    /**
     * Builds the filled workspace-premium vector once from three closed subpaths, all added as one
     * path with a solid black brush, and caches it in the static field.
     */
    public static final ImageVector getWorkspacePremiumIcon() {
        ImageVector cached = workspacePremiumIcon;
        if (cached != null)
            return cached;

        String name = "Filled.WorkspacePremium";
        ImageVector.Builder builder = Mods.iconBuilder(name, false);
        int fillType = VectorKt.getDefaultFillType();
        Brush colorFilter = Mods.solidBlack();
        PathBuilder path = new PathBuilder();
        path.moveTo(9.68F, 13.69F);
        path.lineTo(12.0F, 11.93F);
        path.lineToRelative(2.31F, 1.76F);
        path.lineToRelative(-0.88F, -2.85F);
        path.lineTo(15.75F, 9.0F);
        path.horizontalLineToRelative(-2.84F);
        path.lineTo(12.0F, 6.19F);
        path.lineTo(11.09F, 9.0F);
        path.horizontalLineTo(8.25F);
        path.lineToRelative(2.31F, 1.84F);
        path.lineTo(9.68F, 13.69F);
        path.close();
        path.moveTo(20.0F, 10.0F);
        path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(-8.0F, 3.58F, -8.0F, 8.0F);
        path.curveToRelative(0.0F, 2.03F, 0.76F, 3.87F, 2.0F, 5.28F);
        path.verticalLineTo(23.0F);
        path.lineToRelative(6.0F, -2.0F);
        path.lineToRelative(6.0F, 2.0F);
        path.verticalLineToRelative(-7.72F);
        path.curveTo(19.24F, 13.87F, 20.0F, 12.03F, 20.0F, 10.0F);
        path.close();
        path.moveTo(12.0F, 4.0F);
        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
        path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
        path.reflectiveCurveTo(8.69F, 4.0F, 12.0F, 4.0F);
        path.close();
        Mods.addPath(builder, path.getNodes(), 0, colorFilter);
        ImageVector created = builder.build();
        workspacePremiumIcon = created;
        return created;
    }
    public static int hashLong(long l) {
        // Folds the high 32 bits onto the low 32 with XOR, the same formula as Long.hashCode. For
        // example, 1L << 32 gives 1.
        int hash = (int) (l ^ (l >>> 32));
        return hash;
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Remembers a ScrollState that starts at 0 and survives recreation through ScrollState's
     * saver. The initializer lambda is remembered in the current slot and replaced when the slot
     * is empty or changed(0) reports a change.
     */
    public static final ScrollState rememberFactory(Composer composer) {
        // An empty input array means the saved state is never reset by changed keys.
        Object[] p = new Object[0]; // no inputs
        Saver saver = ScrollState.Companion.getSaver();

        Composer composerImpl = composer;
        boolean composing = composerImpl.changed(0);

        Object created = composerImpl.rememberedValue();
        if (composing || created == JC.Empty) {
            created = new ScrollStateInitializer(0);
            composerImpl.updateRememberedValue(created);
        }

        ScrollState factory = (ScrollState) JC.rememberSaveable(p, saver, (Function0) created, composer, 0, 4);
        return factory;
    }

    /**
     * Finds the Android View that hosts an attached modifier node, by going from the node to its
     * layout node and then to the layout node's owner. It throws IllegalStateException if the node
     * is detached.
     */
    public static final View getModifierView(DelegatableNode handle) {
        if (!((Modifier.Node) handle).getNode().isAttached()) {
            InlineClassHelperKt.throwIllegalStateException("Cannot get View because the Modifier node is not currently attached.");
            throw null;
        }

        return (View) LayoutNodeKt.requireOwner(DelegatableNodeKt.requireLayoutNode(handle));
    }

    /**
     * Multiplies two longs and caps the result at Long.MAX_VALUE, or at Long.MIN_VALUE when
     * exactly one operand is negative, instead of wrapping.
     */
    public static long saturatedMultiply(long a, long b) {
        // Count # of leading zeroes of each value and its complement
        int leadingZeroes = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a)
                + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        // More than 65 leading zeros in total means the operand bit widths fit, so the plain
        // product is exact. For example, 3 * 5 has 62 + 62 and returns 15.
        if (leadingZeroes > Long.SIZE + 1) {
            // Enough leading zeroes: the product cannot overflow
            return a * b;
        }
        // Saturated result: MAX_VALUE, or MIN_VALUE when the signs differ
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        // Too few leading zeroes, or a negative value times Long.MIN_VALUE, always overflows
        if (a < 0 && b == Long.MIN_VALUE || leadingZeroes < Long.SIZE) {
            return limit;
        }
        long result = a * b;
        // In the band from 64 to 65 the product is checked by dividing it back. A mismatch means
        // it wrapped, so the limit is returned.
        if (a == 0 || (result / a == b)) {
            return result;
        }
        return limit;
    }
}
