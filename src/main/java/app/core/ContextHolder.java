/*
 * Holds four untyped slots (primary, secondary, tertiary, extra) whose meaning depends on the
 * constructor used, and each method casts them to the types its own role expects. A method called
 * on an instance built for another role will fail with a ClassCastException or
 * NullPointerException. The roles are: a bitmap subtitle parser (kind 7), an EGL display, context
 * and surface manager (kind 9), and a script runtime (any other kind) with a chain of variable
 * scopes. The rest are a SharedPreferences-backed Bundle store, a cached output-size lookup,
 * spline decay animation steps, a throwable-chain wrapper and camera surface teardown. Script
 * scopes link to their parent through primary, keep their names in tertiary and keep names that
 * assign and define must skip in extra.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;

import anim.SplineDecaySpec;

import androidx.camera.core.impl.DeferrableSurface;
import base.RequestHandle;
import util.Strings;

import capture.SurfacePair;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ScriptOp;
import com.google.android.gms.internal.measurement.Statements;
import com.google.android.gms.internal.measurement.FlagStore;
import com.google.android.gms.internal.measurement.NumberValue;
import com.google.android.gms.internal.measurement.BlockExitValue;
import com.google.android.gms.internal.measurement.PlatformModule;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.OpGroup;
import com.google.android.gms.internal.measurement.Statement;
import com.google.android.gms.internal.measurement.StatementBlock;
import com.google.android.gms.internal.measurement.ModuleMap;

import crash.StackTrimmer;

import androidx.media3.common.text.Cue;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import fling.DecayConstants;
import fling.FlingEstimate;
import fling.FlingMath;
import fling.SplineCurve;

import androidx.camera.core.impl.utils.futures.Futures;

import holders.Interpreter;
import holders.OutputSizesCorrector;
import holders.StreamConfigCompat;

import logging.Logs;

import measurement.Flags;
import measurement.MeasurementHost;
import measurement.PrefsComponent;
import measurement.SessionRefs;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Consumer;

import pgs.PgsCueState;

import preconditions.Checks;

import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.CuesWithTiming;

import tasks.SurfaceTask;

import threads.ThreadChecks;

import androidx.compose.animation.core.AnimationVector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Stack;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SubtitleParser only for the kind 7 layout. The remaining methods ignore the subtitle
 * slots and use the same four fields in their own way.
 */
public final class ContextHolder implements SubtitleParser {

    /**
     * Slot meanings by role. Parser: input buffer. EGL: display. Runtime: interpreter. Scope:
     * parent scope. Prefs: key. Decay: spec. Output sizes: stream config wrapper.
     */
    public Object primary;
    /**
     * Parser: inflate buffer. EGL: context. Runtime: the child scope where script code runs.
     * Scope: interpreter. Prefs: the default empty Bundle. Output sizes: size corrector.
     */
    public Object secondary;
    /**
     * Parser: cue state. EGL: chosen config. Runtime: root scope. Scope: name-to-value map. Prefs:
     * cached Bundle. Decay: velocity result vector. Output sizes: per-format cache.
     */
    public Object tertiary;
    /**
     * Parser: lazily created Inflater. EGL: list of created surfaces. Runtime: module map. Scope:
     * set of names that cannot be changed. Prefs: owning component. Decay: position result vector.
     */
    public Object extra;

    /**
     * Kind 7 and kind 9 each set up one role. Every other value builds a script runtime: an
     * interpreter with its operation groups registered, a root scope for globals and a child scope
     * below it.
     */
    public ContextHolder(int kind) {
        switch (kind) {
            case 7:
                // The input buffer is reset over each call's data, and the second buffer receives
                // inflated bytes when the input is compressed.
                primary = new ParsableByteArray();
                secondary = new ParsableByteArray();
                tertiary = new PgsCueState();
                break;
            case 9:
                // Starting from the "no display" and "no context" values lets releaseEgl skip EGL
                // teardown when initEgl never succeeded.
                primary = EGL14.EGL_NO_DISPLAY;
                secondary = EGL14.EGL_NO_CONTEXT;
                // Every window surface created is recorded here so releaseEgl can destroy each
                // one.
                extra = new ArrayList();
                break;
            default:
                Interpreter interpreter = new Interpreter(14);
                interpreter.handlerMap = new HashMap();
                interpreter.defaultHandler = new OpGroup(6);
                // Operations are grouped into OpGroups, and each group is passed to register on
                // the interpreter.
                OpGroup bitwiseOps = new OpGroup(0);
                bitwiseOps.ops.add(ScriptOp.BITWISE_AND);
                bitwiseOps.ops.add(ScriptOp.BITWISE_LEFT_SHIFT);
                bitwiseOps.ops.add(ScriptOp.BITWISE_NOT);
                bitwiseOps.ops.add(ScriptOp.BITWISE_OR);
                bitwiseOps.ops.add(ScriptOp.BITWISE_RIGHT_SHIFT);
                bitwiseOps.ops.add(ScriptOp.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseOps.ops.add(ScriptOp.BITWISE_XOR);
                interpreter.register(bitwiseOps);
                OpGroup comparisonOps = new OpGroup(1);
                comparisonOps.ops.add(ScriptOp.EQUALS);
                comparisonOps.ops.add(ScriptOp.GREATER_THAN);
                comparisonOps.ops.add(ScriptOp.GREATER_THAN_EQUALS);
                comparisonOps.ops.add(ScriptOp.IDENTITY_EQUALS);
                comparisonOps.ops.add(ScriptOp.IDENTITY_NOT_EQUALS);
                comparisonOps.ops.add(ScriptOp.LESS_THAN);
                comparisonOps.ops.add(ScriptOp.LESS_THAN_EQUALS);
                comparisonOps.ops.add(ScriptOp.NOT_EQUALS);
                interpreter.register(comparisonOps);
                OpGroup controlOps = new OpGroup(2);
                controlOps.ops.add(ScriptOp.APPLY);
                controlOps.ops.add(ScriptOp.BLOCK);
                controlOps.ops.add(ScriptOp.BREAK);
                controlOps.ops.add(ScriptOp.CASE);
                controlOps.ops.add(ScriptOp.DEFAULT);
                controlOps.ops.add(ScriptOp.CONTINUE);
                controlOps.ops.add(ScriptOp.DEFINE_FUNCTION);
                controlOps.ops.add(ScriptOp.FN);
                controlOps.ops.add(ScriptOp.IF);
                controlOps.ops.add(ScriptOp.QUOTE);
                controlOps.ops.add(ScriptOp.RETURN);
                controlOps.ops.add(ScriptOp.SWITCH);
                controlOps.ops.add(ScriptOp.TERNARY);
                interpreter.register(controlOps);
                OpGroup logicalOps = new OpGroup(3);
                logicalOps.ops.add(ScriptOp.AND);
                logicalOps.ops.add(ScriptOp.NOT);
                logicalOps.ops.add(ScriptOp.OR);
                interpreter.register(logicalOps);
                OpGroup loopOps = new OpGroup(4);
                loopOps.ops.add(ScriptOp.FOR_IN);
                loopOps.ops.add(ScriptOp.FOR_IN_CONST);
                loopOps.ops.add(ScriptOp.FOR_IN_LET);
                loopOps.ops.add(ScriptOp.FOR_LET);
                loopOps.ops.add(ScriptOp.FOR_OF);
                loopOps.ops.add(ScriptOp.FOR_OF_CONST);
                loopOps.ops.add(ScriptOp.FOR_OF_LET);
                loopOps.ops.add(ScriptOp.WHILE);
                interpreter.register(loopOps);
                OpGroup arithmeticOps = new OpGroup(5);
                arithmeticOps.ops.add(ScriptOp.ADD);
                arithmeticOps.ops.add(ScriptOp.DIVIDE);
                arithmeticOps.ops.add(ScriptOp.MODULUS);
                arithmeticOps.ops.add(ScriptOp.MULTIPLY);
                arithmeticOps.ops.add(ScriptOp.NEGATE);
                arithmeticOps.ops.add(ScriptOp.POST_DECREMENT);
                arithmeticOps.ops.add(ScriptOp.POST_INCREMENT);
                arithmeticOps.ops.add(ScriptOp.PRE_DECREMENT);
                arithmeticOps.ops.add(ScriptOp.PRE_INCREMENT);
                arithmeticOps.ops.add(ScriptOp.SUBTRACT);
                interpreter.register(arithmeticOps);
                OpGroup variableOps = new OpGroup(7);
                variableOps.ops.add(ScriptOp.ASSIGN);
                variableOps.ops.add(ScriptOp.CONST);
                variableOps.ops.add(ScriptOp.CREATE_ARRAY);
                variableOps.ops.add(ScriptOp.CREATE_OBJECT);
                variableOps.ops.add(ScriptOp.EXPRESSION_LIST);
                variableOps.ops.add(ScriptOp.GET);
                variableOps.ops.add(ScriptOp.GET_INDEX);
                variableOps.ops.add(ScriptOp.GET_PROPERTY);
                variableOps.ops.add(ScriptOp.NULL);
                variableOps.ops.add(ScriptOp.SET_PROPERTY);
                variableOps.ops.add(ScriptOp.TYPEOF);
                variableOps.ops.add(ScriptOp.UNDEFINED);
                variableOps.ops.add(ScriptOp.VAR);
                interpreter.register(variableOps);
                // The interpreter is shared: root and child both get it through the scope
                // constructor, so evaluation from either scope uses these registered groups.
                primary = interpreter;
                // The root has no parent, so lookups from any descendant end here. Globals
                // assigned below are visible to the child scope in secondary.
                ContextHolder root = new ContextHolder(null, interpreter);
                tertiary = root;
                // Script code evaluated in the child scope can shadow root names with define
                // without touching the globals.
                secondary = root.createChild();
                ModuleMap modules = new ModuleMap();
                modules.byName = new HashMap();
                extra = modules;
                // The require function gets the same ModuleMap that extra holds, so modules added
                // to byName afterwards (as on the next lines) can be reached through require.
                root.assign("require", new RequireFunction(modules));
                PlatformModule platform = new PlatformModule();
                ((HashMap) modules.byName).put("internal.platform", platform);
                // Defined in the root, so a later assign of this name from any descendant scope
                // updates this root entry rather than creating a local one.
                root.assign("runtime.counter", new NumberValue(0.0d));
                break;
        }
    }

    /**
     * A scope with its own name map in tertiary; both maps start empty. Names present in extra are
     * never changed through assign or define on this scope. A null parent makes this a root.
     */
    public ContextHolder(ContextHolder parent, Interpreter interpreter) {
        // Values are never stored as null: assign and define remove the key instead. That lets
        // lookup treat containsKey as "defined".
        tertiary = new HashMap();
        extra = new HashMap();
        // lookup, isDefined and assign follow this link outward until it is null.
        primary = parent;
        secondary = interpreter;
    }

    /**
     * Serves one SharedPreferences key. tertiary stays null until loadBundle or saveBundle fills
     * it, and secondary is the empty Bundle that loadBundle falls back to.
     */
    public ContextHolder(PrefsComponent component, String key) {
        extra = component;
        // Rejects an empty key before it is stored, so later preference reads and writes never use
        // it.
        Checks.checkNotEmpty(key);
        primary = key;
        if (((MeasurementHost) component.host).config.isEnabled(null, Flags.BUNDLE_COPY)) {
            secondary = new Bundle();
        } else {
            secondary = new Bundle();
        }
    }

    /**
     * A null source becomes the shared empty list; any other source goes through
     * ImmutableList.copyOf.
     */
    public ContextHolder(ImmutableList source, SessionRefs refs, Interpreter interpreter, OutputSizesCorrector filter) {
        ImmutableList list;
        if (source != null) {
            list = ImmutableList.copyOf(source);
        } else {
            list = ImmutableList.of();
        }
        primary = list;
        secondary = refs;
        tertiary = interpreter;
        extra = filter;
    }

    public ContextHolder(SplineDecaySpec spec) {
        this.primary = spec;
    }

    public ContextHolder() {
    }

    /**
     * Mirrors the cause chain as linked holders: primary is the localized message, secondary the
     * class name, tertiary the trimmed stack trace and extra the wrapped cause. For A caused by B
     * the stack holds [A, B]; popping B first builds wB with extra null, then A builds wA with
     * extra wB, and wA is returned. A null throwable yields null.
     */
    public static ContextHolder wrapThrowable(Throwable th, StackTrimmer trimmer) {
        Stack<Throwable> stack = new Stack<>();
        Throwable current = th;
        while (current != null) {
            stack.push(current);
            current = current.getCause();
        }
        ContextHolder throwableProto = null;
        while (!stack.isEmpty()) {
            Throwable throwable = stack.pop();
            String localizedMessage = throwable.getLocalizedMessage();
            String className = throwable.getClass().getName();
            // Each throwable in the chain is trimmed separately, so every wrapper carries its own
            // trimmed trace.
            StackTraceElement[] stackTrace = trimmer.trim(throwable.getStackTrace());
            ContextHolder wrapped = new ContextHolder();
            wrapped.primary = localizedMessage;
            wrapped.secondary = className;
            wrapped.tertiary = stackTrace;
            wrapped.extra = throwableProto;
            throwableProto = wrapped;
        }
        return throwableProto;
    }

    /**
     * Closes the camera surfaces held in secondary and schedules a SurfaceTask for each once that
     * surface's termination future completes. The second surface is optional. Must run on the main
     * thread.
     */
    public void detach() {
        ThreadChecks.checkMainThread();
        SessionRefs refs = (SessionRefs) secondary;
        ThreadChecks.checkMainThread();
        SurfacePair surfaces = (SurfacePair) refs.surfaces;
        RequestHandle request = (RequestHandle) refs.request;
        DeferrableSurface first = surfaces.first;
        // Closing before adding the listener means the termination future can complete as soon as
        // the surface is no longer in use.
        first.close();
        // The non-cancellation-propagating wrapper keeps cancellation of the derived future from
        // cancelling the surface's own termination future. The direct executor runs the task on
        // whichever thread completes it.
        Futures.nonCancellationPropagating(first.getTerminationFuture()).addListener(new SurfaceTask(request, 1), CameraXExecutors.directExecutor());
        DeferrableSurface second = surfaces.second;
        if (second != null) {
            second.close();
            Futures.nonCancellationPropagating(surfaces.second.getTerminationFuture()).addListener(new SurfaceTask(null, 2), CameraXExecutors.directExecutor());
        }
    }

    /**
     * Needs initEgl to have run first, since it reads the display from primary and the config from
     * tertiary. A failure throws instead of returning the "no surface" value.
     */
    public EGLSurface createWindowSurface(Surface surface) {
        Object display = primary;
        Object config = tertiary;
        int[] attributes = {EGL14.EGL_NONE};
        EGLSurface windowSurface = EGL14.eglCreateWindowSurface((EGLDisplay) display, (EGLConfig) config, surface, attributes, 0);
        if (Objects.equals(windowSurface, EGL14.EGL_NO_SURFACE)) {
            throw new IllegalStateException("eglCreateWindowSurface failed");
        }
        ((ArrayList) extra).add(windowSurface);
        return windowSurface;
    }

    /**
     * Decodes one sample of bitmap subtitle sections into at most one cue per end section and
     * always emits exactly one CuesWithTiming, possibly with an empty list. All cue state is reset
     * at the start, so sections from earlier calls never carry over.
     */
    @Override
    public void parse(byte[] data, int offset, int length, SubtitleParser.OutputOptions options, Consumer output) {
        PgsCueState state = (PgsCueState) tertiary;
        ParsableByteArray buffer = (ParsableByteArray) primary;
        // Limiting the buffer to offset + length stops reads at the end of this sample even when
        // the array holds more data.
        buffer.reset(data, offset + length);
        buffer.setPosition(offset);
        ParsableByteArray inflated = (ParsableByteArray) secondary;
        // 0x78 marks zlib-compressed data
        if (buffer.bytesLeft() > 0 && (buffer.getData()[buffer.getPosition()] & 0xff) == 120) {
            // One Inflater is created on first use and reused for later compressed samples.
            if ((Inflater) extra == null) {
                extra = new Inflater();
            }
            // On success the input buffer is re-pointed at the inflated bytes from position 0. On
            // failure parsing goes on over the original bytes.
            if (Util.inflate(buffer, inflated, (Inflater) extra)) {
                byte[] inflatedData = inflated.getData();
                buffer.reset(inflatedData, inflated.limit());
            }
        }
        // Clears plane size, bitmap geometry, bitmap data and the palette flag. A cue can then be
        // built only from sections inside this call.
        state.planeWidth = 0;
        int[] palette = state.palette;
        ParsableByteArray bitmapData = state.bitmapData;
        state.planeHeight = 0;
        state.bitmapX = 0;
        state.bitmapY = 0;
        state.bitmapWidth = 0;
        state.bitmapHeight = 0;
        bitmapData.reset(0);
        state.paletteSet = false;
        ArrayList cues = new ArrayList();
        // Each section starts with a 3-byte header (type byte, 16-bit length), so fewer than 3
        // remaining bytes ends the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit();
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSection = buffer.getPosition() + sectionLength;
            Cue cue = null;
            // A section whose stated length runs past the data stops the loop by moving to the
            // limit. Any half-read bitmap is then left without an end section and produces no cue.
            if (nextSection > limit) {
                buffer.setPosition(limit);
            } else {
                if (sectionType != 128) {
                    if (sectionType != 20) {
                        // Object data may be split over several sections. Bit 0x80 of the fourth
                        // byte marks the first fragment, which also carries the total length and
                        // the bitmap dimensions.
                        if (sectionType == 21) {
                            if (sectionLength >= 4) {
                                buffer.skipBytes(3);
                                boolean isFirstFragment = (buffer.readUnsignedByte() & 128) != 0;
                                int remaining = sectionLength - 4;
                                boolean readable = true;
                                if (isFirstFragment) {
                                    int totalLength;
                                    // A first fragment needs 7 more bytes: 3 for the total length
                                    // and 2 each for width and height. The total includes those 4
                                    // dimension bytes, so a total of 104 sizes bitmapData at 100
                                    // bytes, and remaining becomes sectionLength − 11.
                                    if (remaining < 7 || (totalLength = buffer.readUnsignedInt24()) < 4) {
                                        readable = false;
                                    } else {
                                        state.bitmapWidth = buffer.readUnsignedShort();
                                        state.bitmapHeight = buffer.readUnsignedShort();
                                        bitmapData.reset(totalLength - 4);
                                        remaining = sectionLength - 11;
                                    }
                                }
                                if (readable) {
                                    int position = bitmapData.getPosition();
                                    int available = bitmapData.limit() - position;
                                    // Copies only up to the space left in bitmapData, and later
                                    // fragments append at its position. The end section requires
                                    // position == limit, so data that never fills the buffer
                                    // yields no cue.
                                    if (available > 0 && remaining > 0) {
                                        int min = Math.min(remaining, available);
                                        buffer.readBytes(bitmapData.getData(), position, min);
                                        bitmapData.setPosition(position + min);
                                    }
                                }
                            }
                        } else if (sectionType == 22 && sectionLength >= 19) {
                            state.planeWidth = buffer.readUnsignedShort();
                            state.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            int bitmapX = buffer.readUnsignedShort();
                            int bitmapY = buffer.readUnsignedShort();
                            state.bitmapX = bitmapX;
                            state.bitmapY = bitmapY;
                        }
                    } else if (sectionLength % 5 == 2) {
                        buffer.skipBytes(2);
                        // Entries missing from this section become 0, which is fully transparent
                        // black in ARGB.
                        Arrays.fill(palette, 0);
                        int entryCount = sectionLength / 5;
                        // Each entry: id, Y, Cr, Cb, alpha; converted to ARGB
                        for (int entry = 0; entry < entryCount; entry++) {
                            int entryId = buffer.readUnsignedByte();
                            int luma = buffer.readUnsignedByte();
                            int colorDifferenceRed = buffer.readUnsignedByte();
                            int colorDifferenceBlue = buffer.readUnsignedByte();
                            int alpha = buffer.readUnsignedByte();
                            double y = luma;
                            double cr = colorDifferenceRed - 128;
                            double cb = colorDifferenceBlue - 128;
                            // The 5 bytes are read before this check, so an out-of-range id is
                            // dropped while the buffer stays aligned for the next entry.
                            if (entryId >= palette.length) {
                                continue;
                            }
                            // Each channel is clamped to 0..255 and alpha goes in the top byte.
                            // For Y=128, Cr=Cb=128, the cr and cb offsets are 0, so R=G=B=128.
                            palette[entryId] = (Util.constrainValue((int) ((1.402d * cr) + y), 0, 255) << 16) | (alpha << 24) | (Util.constrainValue((int) ((y - (0.34414d * cb)) - (0.71414d * cr)), 0, 255) << 8) | Util.constrainValue((int) (y + (cb * 1.772d)), 0, 255);
                        }
                        state.paletteSet = true;
                    }
                } else if (state.planeWidth == 0 || state.planeHeight == 0 || state.bitmapWidth == 0 || state.bitmapHeight == 0 || bitmapData.limit() == 0 || bitmapData.getPosition() != bitmapData.limit() || !state.paletteSet) {
                    state.planeWidth = 0;
                    state.planeHeight = 0;
                    state.bitmapX = 0;
                    state.bitmapY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.paletteSet = false;
                } else {
                    // Rewinds so decoding reads the bitmap data from its start, after the fragment
                    // copies advanced the position.
                    bitmapData.setPosition(0);
                    int pixelCount = state.bitmapWidth * state.bitmapHeight;
                    int[] pixels = new int[pixelCount];
                    // Run-length encoded palette indices
                    for (int pixel = 0; pixel < pixelCount; ) {
                        // A nonzero byte is one pixel of that palette index.
                        int colorIndex = bitmapData.readUnsignedByte();
                        if (colorIndex != 0) {
                            int next = pixel + 1;
                            pixels[pixel] = palette[colorIndex];
                            pixel = next;
                        } else {
                            // After a zero byte the flags byte works as follows. Bit 0x40 makes
                            // the length 14 bits, with the next byte as the low part. Bit 0x80
                            // takes the color from one more byte, otherwise palette[0]. So 00 45
                            // is 5 pixels of palette[0], and 00 C1 02 07 is (1 << 8 | 2) = 258
                            // pixels of palette[7]. A flags byte of 0 consumes nothing further and
                            // leaves the pixel index unchanged.
                            int switchBits = bitmapData.readUnsignedByte();
                            if (switchBits != 0) {
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : ((switchBits & 63) << 8) | bitmapData.readUnsignedByte();
                                int color = (switchBits & 128) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                // Clamping to pixelCount keeps a run from writing past the bitmap.
                                int end = Math.min(runLength + pixel, pixelCount);
                                Arrays.fill(pixels, pixel, end, color);
                                pixel = end;
                            }
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
                    float bitmapX = state.bitmapX;
                    float planeWidth = state.planeWidth;
                    float bitmapY = state.bitmapY;
                    float planeHeight = state.planeHeight;
                    float widthFraction = state.bitmapWidth / planeWidth;
                    float heightFraction = state.bitmapHeight / planeHeight;
                    cue = new Cue.Builder().setBitmap(bitmap)
                            .setLine(bitmapY / planeHeight, 0).setLineAnchor(0).setPosition(bitmapX / planeWidth).setPositionAnchor(0)
                            .setSize(widthFraction).setBitmapHeight(heightFraction)
                            .build();
                    // State is cleared after emitting, so a later end section in the same sample
                    // needs its own full set of sections.
                    state.planeWidth = 0;
                    state.planeHeight = 0;
                    state.bitmapX = 0;
                    state.bitmapY = 0;
                    state.bitmapWidth = 0;
                    state.bitmapHeight = 0;
                    bitmapData.reset(0);
                    state.paletteSet = false;
                }
                // Jumps to the stated end of the section whatever its handler read, so unknown
                // types and short or partly read sections are skipped exactly.
                buffer.setPosition(nextSection);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        output.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Each emitted CuesWithTiming replaces the cues shown before it.
     */
    @Override
    public int getCueReplacementBehavior() {
        return androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
    }

    /**
     * Reads the stream config from primary, the size corrector from secondary and the per-format
     * cache from tertiary. The first non-empty result for a format is filtered through applyQuirks
     * and cached. A null or empty platform result is logged, returned as-is and not cached, so the
     * platform is queried again on later calls.
     */
    public Size[] getOutputSizes(int format) {
        HashMap cache = (HashMap) tertiary;
        if (cache.containsKey(format)) {
            if (((Size[]) cache.get(format)) == null) {
                return null;
            }
            // Returns a clone so callers can change their array without altering the cached one.
            return (Size[]) ((Size[]) cache.get(format)).clone();
        }
        Size[] outputSizes = ((StreamConfigurationMap) ((StreamConfigCompat) primary).configMap).getOutputSizes(format);
        if (outputSizes != null && outputSizes.length != 0) {
            Size[] filtered = ((OutputSizesCorrector) secondary).applyQuirks(outputSizes, format);
            cache.put(format, filtered);
            return (Size[]) filtered.clone();
        }
        Logs.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
        return outputSizes;
    }

    /**
     * For each dimension, computes where a fling starting at start with initialVelocity comes to
     * rest. The result vector is created on first call from start's shape, kept in extra and
     * overwritten by every later call. Callers must copy it if they need to keep it.
     */
    public AnimationVector stepPosition(AnimationVector start, AnimationVector initialVelocity) {
        if (((AnimationVector) extra) == null) {
            extra = start.newVector$animation_core_release();
        }
        AnimationVector target = (AnimationVector) extra;
        int size = target.getSize$animation_core_release();
        for (int index = 0; index < size; index++) {
            AnimationVector current = (AnimationVector) extra;
            SplineDecaySpec spec = (SplineDecaySpec) primary;
            float initialValue = start.get$animation_core_release(index);
            float velocity = initialVelocity.get$animation_core_release(index);
            FlingMath calculator = (FlingMath) spec.calculator;
            float coefficient = calculator.physicalCoefficient;
            float friction = calculator.friction;
            float[] positions = SplineCurve.SPLINE_POSITIONS;
            double deceleration = SplineCurve.deceleration(velocity, friction * coefficient);
            double rate = DecayConstants.DECELERATION_RATE;
            // The distance is friction × coefficient × exp(rate / (rate − 1) × deceleration),
            // where deceleration comes from the spline curve for this velocity.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * (friction * coefficient));
            // Math.signum sends the distance in the velocity's direction. A zero velocity leaves
            // the value at its start.
            current.set$animation_core_release(index, Math.signum(velocity) * distance + initialValue);
        }
        return (AnimationVector) extra;
    }

    /**
     * For each dimension, returns the fling velocity at playTimeNanos, reusing one vector kept in
     * tertiary just as stepPosition reuses extra. Nanoseconds are truncated to whole milliseconds
     * before the progress fraction is taken.
     */
    public AnimationVector stepVelocity(long playTimeNanos, AnimationVector start, AnimationVector initialVelocity) {
        if (((AnimationVector) tertiary) == null) {
            tertiary = start.newVector$animation_core_release();
        }
        AnimationVector velocityVector = (AnimationVector) tertiary;
        int size = velocityVector.getSize$animation_core_release();
        for (int index = 0; index < size; index++) {
            AnimationVector current = (AnimationVector) tertiary;
            SplineDecaySpec spec = (SplineDecaySpec) primary;
            float velocity = initialVelocity.get$animation_core_release(index);
            long playTimeMillis = playTimeNanos / 1000000L;
            FlingEstimate estimate = ((FlingMath) spec.calculator).estimate(velocity);
            long duration = estimate.duration;
            // The progress fraction is elapsed milliseconds over the estimated duration, or 1 when
            // the duration is not positive. The curve's velocity coefficient at that fraction
            // scales the average speed.
            float coefficient = SplineCurve.flingPosition(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
            // The result is coefficient × distance / duration, times 1000 to turn per-millisecond
            // into per-second. With distance 500, duration 250 and coefficient 0.5 that is 0.5 ×
            // 500 / 250 × 1000 = 1000 units per second, signed by the estimate's initial velocity.
            current.set$animation_core_release(index, Math.signum(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0F);
        }
        return (AnimationVector) tertiary;
    }

    /**
     * Fills primary with the display, tertiary with the config and secondary with the context, in
     * that order. Each step throws IllegalStateException on failure, and the slots set before it
     * keep their values for releaseEgl.
     */
    public void initEgl() {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        // Stored before the check, so after a failure releaseEgl still sees the "no display" value
        // and skips teardown.
        this.primary = display;
        if (Objects.equals(display, EGL14.EGL_NO_DISPLAY)) {
            throw new IllegalStateException("eglGetDisplay failed");
        }
        int[] version = new int[2];
        // Receives the EGL major version into version[0] and the minor version into version[1].
        if (!EGL14.eglInitialize((EGLDisplay) this.primary, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        // 12610 is EGL_RECORDABLE_ANDROID
        int[] configAttributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, 12610, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Asks for one config with 8-bit RGBA and OpenGL ES 2 support. Only configs[0] is used.
        if (!EGL14.eglChooseConfig((EGLDisplay) this.primary, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            throw new IllegalStateException("eglChooseConfig failed");
        }
        EGLConfig config = configs[0];
        this.tertiary = config;
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Creates an ES 2 context that shares nothing with any other context.
        EGLContext context = EGL14.eglCreateContext((EGLDisplay) this.primary, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        this.secondary = context;
        if (Objects.equals(context, EGL14.EGL_NO_CONTEXT)) {
            throw new IllegalStateException("eglCreateContext failed");
        }
    }

    /**
     * Binds the one surface for both drawing and reading, using the context from initEgl.
     */
    public void makeCurrent(EGLSurface target) {
        if (!EGL14.eglMakeCurrent((EGLDisplay) this.primary, target, target, (EGLContext) this.secondary)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    /**
     * Unbinds the context, destroys every recorded surface and the context, then terminates the
     * display. All of this is skipped when no display was obtained. The list and slots are reset
     * in every case, so a second call only clears an already empty list.
     */
    public void releaseEgl() {
        ArrayList surfaces = (ArrayList) extra;
        if (!Objects.equals((EGLDisplay) this.primary, EGL14.EGL_NO_DISPLAY)) {
            // Unbinding first lets the current surface and context be destroyed at once rather
            // than held until they stop being current.
            EGL14.eglMakeCurrent((EGLDisplay) this.primary, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            Iterator iterator = surfaces.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                EGL14.eglDestroySurface((EGLDisplay) this.primary, (EGLSurface) next);
            }
            if (!Objects.equals((EGLContext) this.secondary, EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext((EGLDisplay) this.primary, (EGLContext) this.secondary);
            }
            EGL14.eglTerminate((EGLDisplay) this.primary);
        }
        surfaces.clear();
        Object noDisplay = EGL14.EGL_NO_DISPLAY;
        this.primary = noDisplay;
        Object noContext = EGL14.EGL_NO_CONTEXT;
        this.secondary = noContext;
        this.tertiary = null;
    }

    /**
     * The child shares this scope's interpreter. Its lookups fall back to this scope, while its
     * own define calls stay local.
     */
    public ContextHolder createChild() {
        return new ContextHolder(this, (Interpreter) secondary);
    }

    /**
     * Parses the stored JSON array of {"n", "t", "v"} entries once and caches the Bundle in
     * tertiary, so later calls skip SharedPreferences. A bad entry is logged and dropped alone. A
     * bad array logs once and falls back to the default Bundle. With BUNDLE_COPY enabled the
     * caller gets a copy, so changes to it do not reach the cache.
     */
    public Bundle loadBundle() {
        PrefsComponent component = (PrefsComponent) extra;
        MeasurementHost host = (MeasurementHost) component.host;
        if (((Bundle) tertiary) == null) {
            String stored = component.getPreferences().getString((String) primary, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray entries = new JSONArray(stored);
                    for (int index = 0; index < entries.length(); ++index) {
                        try {
                            JSONObject entry = entries.getJSONObject(index);
                            // An entry {"n":"x","t":"l","v":"42"} becomes putLong("x", 42). Values
                            // are always read as strings and parsed by type.
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            switch (type) {
                                case "s":
                                    bundle.putString(name, entry.getString("v"));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(entry.getString("v")));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                                    break;
                                case "ia":
                                    FlagStore.prepare();
                                    // Array entries are restored only while ARRAY_VALUES is
                                    // enabled. Otherwise they are skipped without logging. The
                                    // stored text, such as "[1, 2]", parses as a JSON array.
                                    if (host.config.isEnabled(null, Flags.ARRAY_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int count = values.length();
                                        int[] ints = new int[count];
                                        for (int position = 0; position < count; ++position) {
                                            ints[position] = values.optInt(position);
                                        }
                                        bundle.putIntArray(name, ints);
                                        break;
                                    }
                                    break;
                                case "la":
                                    FlagStore.prepare();
                                    if (host.config.isEnabled(null, Flags.ARRAY_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int count = values.length();
                                        long[] longs = new long[count];
                                        for (int position = 0; position < count; ++position) {
                                            longs[position] = values.optLong(position);
                                        }
                                        bundle.putLongArray(name, longs);
                                        break;
                                    }
                                    break;
                                default:
                                    component.logger().error.logValue("Unrecognized persisted bundle type. Type", type);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            component.logger().error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    tertiary = bundle;
                } catch (JSONException e) {
                    component.logger().error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Used when nothing is stored or the array failed to parse. Without BUNDLE_COPY,
            // callers then share the default Bundle object itself.
            if (((Bundle) tertiary) == null) {
                tertiary = (Bundle) secondary;
            }
        }
        if (host.config.isEnabled(null, Flags.BUNDLE_COPY)) {
            Checks.checkNotNull((Bundle) tertiary);
            return new Bundle((Bundle) tertiary);
        } else {
            Checks.checkNotNull((Bundle) tertiary);
            return (Bundle) tertiary;
        }
    }

    /**
     * Returns the result of the last statement, or ScriptValue.UNDEFINED when there are none. Results of type q_2
     * or o_2 are passed to the interpreter with the given scope.
     */
    public ScriptValue evaluateAll(ContextHolder scope, Statement... statements) {
        ScriptValue result = ScriptValue.UNDEFINED;
        for (Statement statement : statements) {
            result = Statements.valueOf(statement);
            // Runs after each statement's value is taken and before any evaluation by the
            // interpreter.
            Statements.checkScope((ContextHolder) tertiary);
            if (result instanceof q_2 || result instanceof o_2) {
                result = ((Interpreter) primary).evaluate(scope, result);
            }
        }
        return result;
    }

    /**
     * Stops at the first BlockExitValue result and returns it. Otherwise returns the last result, or ScriptValue.UNDEFINED
     * for an empty block.
     */
    public ScriptValue evaluateBlock(StatementBlock block) {
        ScriptValue result = ScriptValue.UNDEFINED;
        Iterator indices = block.indices();
        while (indices.hasNext()) {
            // Evaluates in this scope, visiting statements in the order the block's index iterator
            // yields.
            result = ((Interpreter) secondary).evaluate(this, block.statementAt(((Integer) indices.next())));
            if (result instanceof BlockExitValue) {
                return result;
            }
        }
        return result;
    }

    /**
     * Evaluates one node in this scope with the interpreter held in secondary.
     */
    public ScriptValue evaluateNode(ScriptValue node) {
        return ((Interpreter) secondary).evaluate(this, node);
    }

    /**
     * Searches from this scope outward, so the nearest definition shadows outer ones. assign and
     * define remove a name instead of storing null. Throws IllegalArgumentException when no scope
     * defines the name.
     */
    public ScriptValue lookup(String name) {
        ContextHolder scope = this;
        do {
            // containsKey is enough here because null values are never stored.
            if (((HashMap) scope.tertiary).containsKey(name)) {
                return (ScriptValue) ((HashMap) scope.tertiary).get(name);
            }
            scope = (ContextHolder) scope.primary;
        } while (scope != null);
        throw new IllegalArgumentException(Strings.concat(name, " is not defined"));
    }

    /**
     * Writes the Bundle to this key as a JSON array of {"n", "v", "t"} entries and caches it in
     * tertiary, so the next loadBundle returns it without rereading. A null Bundle is treated as
     * empty, and an empty Bundle removes the key. Unsupported types and null values are skipped,
     * and the rest are still saved.
     */
    public void saveBundle(Bundle bundle) {
        Bundle target;
        String key = (String) this.primary;
        PrefsComponent component = (PrefsComponent) this.extra;
        MeasurementHost host = (MeasurementHost) component.host;
        if (bundle == null) {
            target = new Bundle();
        } else if (host.config.isEnabled(null, Flags.BUNDLE_COPY)) {
            target = new Bundle(bundle);
        } else {
            target = bundle;
        }
        SharedPreferences.Editor editor = component.getPreferences().edit();
        if (target.size() == 0) {
            editor.remove(key);
        } else {
            JSONArray entries = new JSONArray();
            for (String name : target.keySet()) {
                Object value = target.get(name);
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        FlagStore.prepare();
                        // With ARRAY_VALUES enabled, int[] and long[] are also written. For
                        // example, int[]{1, 2} becomes v "[1, 2]" with t "ia", a form loadBundle
                        // reads back as a JSON array. Any other type is logged and skipped by the
                        // continue.
                        if (host.config.isEnabled(null, Flags.ARRAY_VALUES)) {
                            if (value instanceof String) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "l");
                            } else if (value instanceof int[]) {
                                entry.put("v", Arrays.toString((int[]) value));
                                entry.put("t", "ia");
                            } else if (value instanceof long[]) {
                                entry.put("v", Arrays.toString((long[]) value));
                                entry.put("t", "la");
                            } else if (value instanceof Double) {
                                entry.put("v", String.valueOf(value));
                                entry.put("t", "d");
                            } else {
                                component.logger().error.logValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                                continue;
                            }
                        } else {
                            // Without the flag, only String, Long and Double are written, each as
                            // its String.valueOf text. For example, Long 42 becomes v "42" with t
                            // "l".
                            entry.put("v", String.valueOf(value));
                            if (value instanceof String) {
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("t", "l");
                            } else if (value instanceof Double) {
                                entry.put("t", "d");
                            } else {
                                component.logger().error.logValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                                continue;
                            }
                        }
                        entries.put(entry);
                    } catch (JSONException e) {
                        component.logger().error.logValue("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            editor.putString(key, entries.toString());
        }
        // apply writes asynchronously, and the cache update on the next line makes the new value
        // visible at once.
        editor.apply();
        this.tertiary = target;
    }

    /**
     * Writes only to this scope and never searches parents, so it can shadow an outer name. A name
     * listed in extra is left unchanged without any signal, and a null value removes the local
     * entry.
     */
    public void define(String name, ScriptValue value) {
        HashMap values = (HashMap) tertiary;
        if (!((HashMap) extra).containsKey(name)) {
            if (value == null) {
                values.remove(name);
            } else {
                values.put(name, value);
            }
        }
    }

    /**
     * Follows the same outward walk as lookup, but reports absence instead of throwing.
     */
    public boolean isDefined(String name) {
        ContextHolder scope = this;
        do {
            if (((HashMap) scope.tertiary).containsKey(name)) {
                return true;
            }
            scope = (ContextHolder) scope.primary;
        } while (scope != null);
        return false;
    }

    /**
     * Updates the nearest scope that already defines the name, or defines it here when no scope
     * does. With root defining x and a chain root ← c1 ← c2, c2.assign("x", v) moves up to c1 and
     * then to root, and stores v there. Only the chosen scope's extra is checked for a protected
     * name, and null removes the entry.
     */
    public void assign(String name, ScriptValue value) {
        ContextHolder scope = this;
        HashMap values;
        // Walk up to the scope that already defines the name
        while (true) {
            values = (HashMap) scope.tertiary;
            ContextHolder parent = (ContextHolder) scope.primary;
            // Stops at a scope that has the name, at the root, or where no outer scope has it. The
            // last case puts a brand-new name in the scope assign was called on.
            if (values.containsKey(name) || parent == null || !parent.isDefined(name)) {
                break;
            }
            scope = parent;
        }
        if (((HashMap) scope.extra).containsKey(name)) {
            return;
        }
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
