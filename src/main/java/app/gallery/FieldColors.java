package app.gallery;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import java.util.WeakHashMap;

/** The 43 colours of a text field (packed Color bits), as the settings dropdown field builds them. */
public final class FieldColors {
    private static final WeakHashMap<ColorScheme, FieldColors> CACHE = new WeakHashMap<>();

    /** The defaults built for a colour scheme, or null before the first build. */
    public static FieldColors cachedFor(ColorScheme scheme) {
        return CACHE.get(scheme);
    }

    public static void cache(ColorScheme scheme, FieldColors colors) {
        CACHE.put(scheme, colors);
    }

    public final long a, b, c, d, e, f, g, h, i_2, j;
    public final TextSelectionColors k;
    public final long l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A_3, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q;

    public FieldColors(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, TextSelectionColors k,
                       long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x,
                       long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, long K,
                       long L, long M, long N, long O, long P, long Q) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h; this.i_2 = i; this.j = j;
        this.k = k;
        this.l = l; this.m = m; this.n = n; this.o = o; this.p = p; this.q = q; this.r = r; this.s = s; this.t = t; this.u = u;
        this.v = v; this.w = w; this.x = x; this.y = y; this.z = z; this.A_3 = A; this.B = B; this.C = C; this.D = D; this.E = E;
        this.F = F; this.G = G; this.H = H; this.I = I; this.J = J; this.K = K; this.L = L; this.M = M; this.N = N; this.O = O;
        this.P = P; this.Q = Q;
    }

    /** As material3's TextFieldColors (constructor order: text, container, cursor, selection, indicator, icons, label, placeholder, supporting, prefix, suffix). */
    public TextFieldColors colors() {
        return Mods.textFieldColors(a, b, c, d, e, f, g, h, i_2, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A_3, B, C, D, E, F,
                G, H, I, J, K, L, M, N, O, P, Q);
    }
}
