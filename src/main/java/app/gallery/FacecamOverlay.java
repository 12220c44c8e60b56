/*
 * Content of a box with constraints: it draws a background bitmap and, when shown and visible, a
 * circle placed by fractional layout values. Inside the circle it shows the camera frame, and the
 * circle takes pointer input. The scope's maximum width and height are read once and used both for
 * sizing the circle and, after conversion through the local density, as keys and arguments for the
 * remembered pointer handler. The handler is rebuilt only when content or those converted maxima
 * change. Every optional part opens a replace group even when empty, so the group structure stays
 * the same from one composition to the next.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

import com.lordavio.gamescreenrecorderpro.compose.Mods;

/**
 * Content of a {@code BoxWithConstraints}: draws the background bitmap and, when
 * shown, a facecam circle that takes pointer input, with the camera frame bitmap
 * inside it.
 */
public final class FacecamOverlay implements Function3 {

    public final Bitmap background;
    public final boolean showFacecam;
    public final FacecamLayout layout;
    public final Function2 content;
    public final Bitmap cameraFrame;

    public FacecamOverlay(Bitmap background, boolean showFacecam,
                          FacecamLayout layout, Function2 content,
                          Bitmap cameraFrame) {
        this.background = background;
        this.showFacecam = showFacecam;
        this.layout = layout;
        this.content = content;
        this.cameraFrame = cameraFrame;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        BoxWithConstraintsScope constraints = scope;
        Density density = (Density) composer.consume(JC.LocalDensity);
        // When the caller has not yet reported the scope's state in the low bits, the composer is
        // asked whether scope changed, and 4 or 2 is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The overlay is skipped only when the masked bits equal 0x12 and the composer allows
        // skipping; otherwise everything below is emitted.
        if ((changed & 0x13) != 0x12 || !composer.getSkipping()) {
            float maxWPx;
            // An unbounded dimension becomes positive infinity, which then flows into the circle
            // size and offsets below.
            if (Mods.hasBoundedWidth(constraints)) {
                maxWPx = Mods.maxWidthDp(constraints);
            } else {
                maxWPx = Float.POSITIVE_INFINITY;
            }
            float maxHPx;
            if (Mods.hasBoundedHeight(constraints)) {
                maxHPx = Mods.maxHeightDp(constraints);
            } else {
                maxHPx = Float.POSITIVE_INFINITY;
            }
            Density localDensity = (Density) composer.consume(JC.LocalDensity);
            // maxWDp and maxHDp are the two maxima passed through Mods.toPx with the local
            // density; they key the pointer handler while the unconverted values place the circle.
            float maxWDp = Mods.toPx(localDensity, maxWPx);
            float maxHDp = Mods.toPx(localDensity, maxHPx);
            Bitmap bg = background;
            // With no background, an empty group is still started and ended, so the groups that
            // follow keep their positions.
            if (bg != null) {
                composer.startReplaceGroup(-1720382204);
                JC.Image(new androidx.compose.ui.graphics.AndroidImageBitmap(bg), Mods.fillMaxSize,
                        JC.ContentCrop, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1729958507);
                composer.endReplaceGroup();
            }
            FacecamLayout lay;
            // lay is assigned only when showFacecam is true, because && short-circuits; the circle
            // is emitted only if the layout also reports visible.
            if (showFacecam && (lay = layout).getVisible()) {
                composer.startReplaceGroup(-1720065539);
                Float dpMW = new Float(maxWPx);
                Float dpMH = new Float(maxHPx);
                // The smaller of the two maxima scales the diameter: for maxima 400 and 800, m is
                // 400.
                float m = (dpMW.compareTo(dpMH) > 0 ? dpMH : dpMW).floatValue();
                // Diameter and center are fractions. With diameter 0.25, m 400, centerX 0.5 and
                // width 400: diaPx is 100 and leftPx is 200 − 50 = 150, so the circle's center
                // sits at the given fraction.
                float diaPx = lay.getDiameter() * m;
                float leftPx = (lay.getCenterX() * maxWPx) - (diaPx / 2);
                float topPx = (lay.getCenterY() * maxHPx) - (diaPx / 2);
                Modifier baseMod = androidx.compose.ui.draw.ClipKt.clip(
                        Mods.size(
                                Mods.offset(leftPx, topPx), diaPx),
                        JC.CircleShape);
                ColorScheme cs = (ColorScheme) composer.consume(JC.LocalColorScheme);
                Modifier circleMod = Mods.background(
                        baseMod, Colors.surface(cs), JC.RectangleShape);
                // The pointer handler is kept in a remembered slot and replaced only when content
                // or either converted maximum changes, or on first composition. While these stay
                // the same, the same handler instance reaches the pointer input element.
                boolean aChanged = composer.changed(content) | composer.changed(maxWDp) | composer.changed(maxHDp);
                Object pointerScope = composer.rememberedValue();
                if (aChanged || pointerScope == JC.Empty) {
                    pointerScope = new ScaledFlowSuspend(content, maxWDp, maxHDp, null);
                    composer.updateRememberedValue(pointerScope);
                }
                // The converted maxima are also given to SuspendPointerInputElement next to the
                // remembered handler; the element sits after clipping and background in the
                // modifier chain.
                Modifier interactiveMod = circleMod.then(new SuspendPointerInputElement(maxWDp, maxHDp, null,
                        (Function2) pointerScope));
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = JC.boxPolicy(JC.AlignTopStart, false);
                int compKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxContentMod = Mods.materialize(interactiveMod, composer);
                ComposeUiNode.Companion.getClass();
                Function0 factory = JC.NodeConstructor;
                composer.startReusableNode();
                // The circle is a Box node, created when inserting and reused otherwise. Its
                // measure policy, locals, key hash and modifier must be set before the child image
                // is emitted.
                if (composer.getInserting()) composer.createNode(factory);
                else composer.useNode();
                Nodes.set(JC.SetMeasurePolicy, boxPolicy, composer);
                Nodes.set(JC.SetResolvedCompositionLocals, locals, composer);
                Function2 setCompKey = JC.SetCompositeKeyHash;
                // The compound key hash is written only on insert or when the remembered value
                // differs from the current key.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKey)) {
                    Nodes.setCompositeKeyHash(compKey, composer, compKey, setCompKey);
                }
                Nodes.set(JC.SetModifier, boxContentMod, composer);
                Bitmap cf = cameraFrame;
                // The camera frame fills the circle with fit scaling; with no frame, only an empty
                // group is emitted.
                if (cf != null) {
                    composer.startReplaceGroup(-861436462);
                    JC.Image(new androidx.compose.ui.graphics.AndroidImageBitmap(cf), Mods.fillMaxSize,
                            JC.ContentFit, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-872394435);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            } else {
                // This group is left open here and closed by the shared endReplaceGroup after the
                // if/else, matching the visible branch.
                composer.startReplaceGroup(-1729958507);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
