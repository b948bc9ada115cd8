/*
 * Shared styling for the Compose screens: fixed padding and gap values, plus helpers that read the
 * current theme through the composer. ContentBlock resolves four button colors from the color
 * scheme and draws a full-size w2_2.c surface with the theme's shape, wrapping the caller's
 * content in ProButtonContent kind 2. It then registers a DelegatingComposable of kind 0 so the
 * same call can be replayed. colorScheme and shapes each build one theme value from tokens and
 * scheme colors, calling S before the work and q(false) after it.
 */
package app.ui;

import i0.a1_2;
import i0.b2_2;
import i0.f5_2;
import i0.g5_2;
import i0.n0_2;
import i0.w2_2;
import i0.w7;
import i0.x7;
import i0.y0_2;

import l0.l2_2;
import l0.o1_2;

import app.about.ProButtonContent;

public abstract class AppStyles {
    public static final s.i0_2 contentPadding;
    public static final float gap;

    static {
        // Padding is built as left, top, right, bottom from these two values, so it is 16 at the
        // sides and 12 above and below; gap reuses the vertical value, 12.
        float horizontal = 16;
        float vertical = 12;
        contentPadding = new s.i0_2(horizontal, vertical, horizontal, vertical);
        gap = vertical;
    }

    public static final void ContentBlock(x0.q_2 modifier, t0.a_2 content, l0.p_2 composer, int changed, int defaultFlags) {
        composer.U(-915087847);
        // When bit 1 of defaultFlags is set, the passed modifier is replaced with x0.n_2.a, and
        // only on the rendering branch.
        int useDefaultModifier = defaultFlags & 1;
        int dirty;
        x0.q_2 modifier2;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int dirty2 = dirty | 0x30;
        // Skipping needs (dirty2 & 0x93) == 0x92, and dirty2 always carries 0x30. With changed = 0
        // and defaultFlags = 0, g and i both false give 0x32 | 0x80 = 0xB2, masked to 0x92, so the
        // body may be skipped if A() is true. With g true the result is 0x34 | 0x80, masked to
        // 0x90, and the body runs.
        if ((((changed & 0x180) == 0 ? dirty2 | (composer.i(content) ? 256 : 128) : dirty2) & 0x93) == 146 && composer.A()) {
            composer.N();
        } else {
            if (useDefaultModifier != 0) {
                modifier2 = x0.n_2.a;
            }
            l2_2 localColorScheme = a1_2.a;
            long containerColor = ((y0_2) composer.l(localColorScheme)).G;
            long contentColor = a1_2.b(containerColor, composer);
            long disabledContainerColor = e1.x_2.g;
            long disabledContentColor = e1.x_2.b(0.38F, contentColor);
            n0_2 buttonColors = w2_2.j((y0_2) composer.l(localColorScheme));
            // Unspecified colors fall back to the default button colors.
            final long resolvedContainer = (containerColor == 16L) ? buttonColors.a : containerColor;
            final long resolvedContent = (contentColor == 16L) ? buttonColors.b : contentColor;
            final long resolvedDisabledContainer = (disabledContainerColor == 16L) ? buttonColors.c : disabledContainerColor;
            final long resolvedDisabledContent = (disabledContentColor == 16L) ? buttonColors.d : disabledContentColor;
            n0_2 colors = new n0_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
            x.d_2 shape = ((f5_2) composer.l(g5_2.a)).e;
            composer.S(-17368904);
            w2_2.c(
                    modifier2
                    .j(androidx.compose.foundation.layout.c_2.a),
                    shape,
                    colors,
                    null,
                    t0.f_2.b(1831260207, new ProButtonContent(2, content), composer),
                    composer,
                    196608);
            composer.q(false);
        }
        // Runs after both the skip and render paths. When u() returns a scope, its field d gets a
        // kind 0 DelegatingComposable, whose invoke calls ContentBlock again with modifier2, the
        // same content and the original defaultFlags.
        o1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingComposable(
                    modifier2,
                    content,
                    changed,
                    defaultFlags,
                    0
            );
        }
    }

    public static final b2_2 colorScheme(l0.p_2 composer) {
        composer.S(-1782841398);
        long first = e1.x_2.f;
        // Inlined default mask; this branch is never taken.
        if ((0x1fe & 1) != 0) {
            first = a1_2.d(35, composer);
        }
        // d7, d8 and d9 are not passed on directly but only after e1.x_2.b combines them with
        // k0.k_2.b, c and d. The other five values go to b2_2 as resolved.
        long d1 = a1_2.d(k0.k_2.o, composer);
        long d2 = a1_2.d(k0.k_2.p, composer);
        long d3 = a1_2.d(k0.k_2.q, composer);
        long d4 = a1_2.d(k0.k_2.r, composer);
        long d6 = a1_2.d(k0.k_2.s, composer);
        long d7 = a1_2.d(k0.k_2.l, composer);
        final long k = e1.x_2.b(k0.k_2.b, d7);
        long d8 = a1_2.d(k0.k_2.m, composer);
        final long k2 = e1.x_2.b(k0.k_2.c, d8);
        long d9 = a1_2.d(k0.k_2.n, composer);
        final long k3 = e1.x_2.b(k0.k_2.d, d9);
        final b2_2 myScheme = new b2_2(first, d1, d2, d3, d4, d6, k, k2, k3);
        composer.q(false);
        return myScheme;
    }

    public static final w7 shapes(l0.p_2 composer) {
        composer.S(1734455307);
        l2_2 localColorScheme = a1_2.a;
        // The first two arguments to x7.a are read from one field of the scheme and the last three
        // from another, each through its own composer.l lookup.
        long onPrimary = ((y0_2) composer.l(localColorScheme)).n;
        final long cursorColor = ((y0_2) composer.l(localColorScheme)).n;
        final long cardContainer = ((y0_2) composer.l(localColorScheme)).o;
        final long dropdownMenu = ((y0_2) composer.l(localColorScheme)).o;
        final long nav = ((y0_2) composer.l(localColorScheme)).o;
        final w7 buttonStyle = x7.a(
                onPrimary,
                cursorColor,
                cardContainer,
                dropdownMenu,
                nav,
                composer,
                0);
        composer.q(false);
        return buttonStyle;
    }
}
