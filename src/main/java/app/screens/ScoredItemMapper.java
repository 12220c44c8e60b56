package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import U.B_2;
import U.N_2;
import U.O_2;
import U.W_2;

import java.util.List;
import java.util.Map;

import app.screens.i;

import v0.S0_2;
import v0.Y_2;

/**
 * Maps a U.o_2 scope to a B_2 that carries transitions and a float score, keeping one score per
 * key in $scoreByKey.
 */
public final class ScoredItemMapper extends f7.j_2 implements Function1 {
    public final Function1 $enterTransition;
    public final Function1 $exitTransition;
    public final Function1 $sizeTransform;
    public final S0_2 $items;
    public final Map $scoreByKey;
    public final i $navigator;
    public final Y_2 $showFavoritesOnly;
    public ScoredItemMapper(Map scoreByKey, i navigator, Function1 enterTransition, Function1 exitTransition, Function1 sizeTransform, S0_2 items, Y_2 showFavoritesOnly) {
        super(1);
        this.$scoreByKey = scoreByKey;
        this.$navigator = navigator;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$sizeTransform = sizeTransform;
        this.$items = items;
        this.$showFavoritesOnly = showFavoritesOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        U.o_2 scope = (U.o_2) obj;
        float f = 0.0f;
        // Only a scope.a() found in $items gets the supplied transitions; any other gets N_2.b,
        // O_2.b and a score of 0.
        if (((List) this.$items.getValue()).contains(scope.a())) {
            Float stored = (Float) this.$scoreByKey.get(((r3.k_2) scope.a()).b0);
            if (stored != null) {
                f = stored.floatValue();
            } else {
                // A key seen for the first time is stored with 0, so the next lookup finds a value
                // instead of null.
                this.$scoreByKey.put(((r3.k_2) scope.a()).b0, Float.valueOf(0.0f));
            }
            // Equal keys leave the score unchanged. For example, a stored 2.0 with differing keys
            // and a flag set gives 1.0.
            if (!Intrinsics.areEqual(((r3.k_2) scope.c()).b0, ((r3.k_2) scope.a()).b0)) {
                // either flag places the target below the initial entry, otherwise above it
                if (((Boolean) this.$navigator.c.getValue()).booleanValue() || ((Boolean) this.$showFavoritesOnly.getValue()).booleanValue()) {
                    f -= 1.0f;
                } else {
                    f += 1.0f;
                }
            }
            // The score is saved under scope.c()'s key, so the next step starts from it.
            this.$scoreByKey.put(((r3.k_2) scope.c()).b0, Float.valueOf(f));
            return new B_2((N_2) this.$enterTransition.a(scope), (O_2) this.$exitTransition.a(scope), f, (W_2) this.$sizeTransform.a(scope));
        }
        N_2 noEnter = N_2.b;
        O_2 noExit = O_2.b;
        U.h_2 sizeSpec = U.h_2.Y;
        return new B_2(noEnter, noExit, 0.0f, new W_2(sizeSpec));
    }
}
