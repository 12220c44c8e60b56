/*
 * Emits one language cell as a hand-built Column layout node. It opens a reusable node, creates or
 * reuses it, and writes the measure policy, composition locals, compound key and modifier. It then
 * emits the native name, a spacer and the plain name inside the node before closing it. Both text
 * styles come from the current typography, and the colour field drives both texts.
 */
package language;

import com.lordavio.gamescreenrecorderpro.compose.Nodes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;


/**
 * One language cell: a column with the native name above the name, using the colour supplied by
 * the caller.
 */
public final class LanguageItemContent implements Function2 {
    public final Language language;
    public final boolean selected;
    /**
     * Packed Compose colour value; the native name uses it as is, and the name passes it through
     * Mods.withAlpha with 0.7.
     */
    public final long color;

    public LanguageItemContent(Language language, boolean selected, long color) {
        this.language = language;
        this.selected = selected;
        this.color = color;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Runs the body unless the two low flag bits equal 2 and the composer allows skipping.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier fillMaxSize = Mods.fillMaxSize;
            float f = 4;
            // The same f of 4 is used here and for the spacer height below, so changing it alters
            // both.
            Modifier paddedModifier = Mods.padding(fillMaxSize, 8, f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children are centred both along the column and across it.
            MeasurePolicy columnPolicy = JC.columnPolicy(Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Mods.materialize(paddedModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = JC.NodeConstructor;
            // startReusableNode must be matched by the endNode call at the end of the body;
            // everything emitted between them becomes this node's children.
            composer.startReusableNode();
            // On first composition the node is created with the constructor; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Nodes.set(JC.SetMeasurePolicy, columnPolicy, composer);
            Nodes.set(JC.SetResolvedCompositionLocals, localMap, composer);
            Function2 setCompositeKey = JC.SetCompositeKeyHash;
            // The compound key is written on insertion or when the remembered value no longer
            // matches it, so an unchanged key causes no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                Nodes.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Nodes.set(JC.SetModifier, materialized, composer);
            Language item = this.language;
            String nativeName = item.nativeName;
            CompositionLocal typographyLocal = JC.LocalTypography;
            // Typography is read from the composition local, so the cell follows whatever theme is
            // provided above it.
            TextStyle nativeNameStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            // Selection changes only the weight here; the native name uses the caller's colour
            // either way.
            FontWeight fontWeight = this.selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
            TextAlign textAlign = Mods.textAlign(3);
            long textColor = this.color;
            M3s.Text(nativeName, null, textColor, 0L, fontWeight, 0L, null, textAlign, 0L, 0, false, 2, 0, nativeNameStyle, composer, 0, 3072, 56794);
            JC.Spacer(Mods.height(Modifier.Companion, f), composer);
            String name = item.name;
            // Typography is read again for the name, this time taking bodySmall instead of
            // bodyMedium.
            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            M3s.Text(name, null, Mods.withAlpha(0.7f, textColor), 0L, null, 0L, null, Mods.textAlign(3), 0L, 0, false, 1, 0, nameStyle, composer, 0, 3072, 56826);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted node and texts untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
