/*
 * Draws onto the canvas held in drawParams, reusing one fill paint and one stroke paint instead of
 * allocating a paint per call. Each draw method gets its paint from getPaintFor, createPaint or
 * configurePaint, or sets up strokePaint itself in T, then hands it to the canvas. Paint fields
 * are written only when they differ from the native values, so settings persist between calls and
 * each path resets the fields it relies on. Density and layout direction are read live from
 * drawParams.
 */
package app.drawing

import app.util.SkyHelper

class CanvasDrawScope : g1.d_2() {

    // 复用的填充画笔与描边画笔
    var fillPaint: e1.j_2? = null
    /**
     * Shared by T and by getPaintFor for stroke styles, so each rewrites the fields it needs
     * before drawing.
     */
    var strokePaint: e1.j_2? = null

    val drawParams = DrawParams(
        density = g1.c_2.a,
        layoutDirection = q2.k_2.Ltr,
        canvas = g1.f_2(),
        size = 0L
    )

    /**
     * Declared after drawParams, so that field is already initialized when SkyHelper receives
     * this.
     */
    val drawContext = SkyHelper(this)

    override val layoutDirection: q2.k_2
        get() = drawParams.layoutDirection

    override fun F(): SkyHelper = drawContext

    override fun b(): Float = drawParams.density.b()

    override fun q(): Float = drawParams.density.q()

    override fun I(path: e1.n0_2, brush: e1.s_2, alpha: Float, style: g1.e_2, blendMode: Int) {
        drawParams.canvas.l(path, createPaint(brush, style, alpha, null, blendMode, 1))
    }

    /**
     * Sets up strokePaint itself instead of using getPaintFor, forcing miter 4.0, join 0 and blend
     * mode 3 and setting c and d to null, so a previous stroke style's values don't carry into the
     * line.
     */
    override fun T(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val canvas = drawParams.canvas
        var paint = strokePaint
        if (paint == null) {
            paint = e1.o0_2.g()
            paint.l(1)
            strokePaint = paint
        }
        val nativePaint = paint.b
        if (!e1.x_2.c(e1.o0_2.c(nativePaint.color), color)) {
            paint.e(color)
        }
        if (paint.c != null) {
            paint.h(null)
        }
        if (paint.d != null) {
            paint.f(null)
        }
        if (paint.a != 3) {
            paint.d(3)
        }
        if (nativePaint.strokeWidth != strokeWidth) {
            paint.k(strokeWidth)
        }
        if (nativePaint.strokeMiter != 4.0f) {
            nativePaint.strokeMiter = 4.0f
        }
        if (paint.a() != cap) {
            paint.i(cap)
        }
        if (paint.b() != 0) {
            paint.j(0)
        }
        if (!nativePaint.isFilterBitmap) {
            paint.g(1)
        }
        canvas.h(start, end, paint)
    }

    override fun Y(path: e1.n0_2, color: Long) {
        drawParams.canvas.l(path, configurePaint(this, color, g1.g_2.a, 1.0f, 3))
    }

    override fun f0(color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int) {
        val canvas = drawParams.canvas
        // Edges come from packed topLeft and size: if e and f give 10 and 20 and d and b give 30
        // and 40, the rect spans 10,20 to 40,60.
        val left = d1.c_2.e(topLeft)
        val top = d1.c_2.f(topLeft)
        val right = d1.f_2.d(size) + d1.c_2.e(topLeft)
        val bottom = d1.f_2.b(size) + d1.c_2.f(topLeft)
        canvas.t(left, top, right, bottom, configurePaint(this, color, g1.g_2.a, alpha, blendMode))
    }

    override fun k(
        image: e1.h_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        alpha: Float,
        colorFilter: e1.o_2?,
        filterQuality: Int
    ) {
        // With no brush, createPaint resets the color and applies alpha through the native paint
        // alpha.
        drawParams.canvas.d(
            image, srcOffset, srcSize, dstOffset,
            createPaint(null, g1.g_2.a, alpha, colorFilter, 3, filterQuality)
        )
    }

    override fun p(color: Long, radius: Float, center: Long, style: g1.e_2) {
        drawParams.canvas.q(radius, center, configurePaint(this, color, style, 1.0f, 3))
    }

    override fun w(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: g1.e_2) {
        val canvas = drawParams.canvas
        val left = d1.c_2.e(topLeft)
        val top = d1.c_2.f(topLeft)
        val right = d1.f_2.d(size) + d1.c_2.e(topLeft)
        val bottom = d1.f_2.b(size) + d1.c_2.f(topLeft)
        canvas.o(left, top, right, bottom, startAngle, sweepAngle, configurePaint(this, color, style, 1.0f, 3))
    }

    override fun x(color: Long, topLeft: Long, size: Long, cornerRadius: Long) {
        val canvas = drawParams.canvas
        val left = d1.c_2.e(topLeft)
        val top = d1.c_2.f(topLeft)
        val right = d1.f_2.d(size) + d1.c_2.e(topLeft)
        val bottom = d1.f_2.b(size) + d1.c_2.f(topLeft)
        canvas.m(
            left, top, right, bottom,
            d1.a_2.b(cornerRadius), d1.a_2.c(cornerRadius),
            configurePaint(this, color, g1.g_2.a, 1.0f, 3)
        )
    }

    fun drawImage(image: e1.h_2, colorFilter: e1.o_2?) {
        drawParams.canvas.a(image, createPaint(null, g1.g_2.a, 1.0f, colorFilter, 3, 1))
    }

    fun createPaint(
        brush: e1.s_2?,
        style: g1.e_2,
        alpha: Float,
        colorFilter: e1.o_2?,
        blendMode: Int,
        filterQuality: Int
    ): e1.j_2 {
        val p = getPaintFor(style)
        val nativePaint = p.b

        // A brush writes into p itself; without one, p.c is cleared, the color is set to e1.x_2.b
        // and alpha is written only if it differs from native alpha over 255, e.g. native 128 is
        // about 0.502.
        if (brush != null) {
            brush.a(alpha, d(), p)
        } else {
            if (p.c != null) {
                p.h(null)
            }
            val current = e1.o0_2.c(nativePaint.color)
            val black = e1.x_2.b
            if (!e1.x_2.c(current, black)) {
                p.e(black)
            }
            if ((nativePaint.alpha / 255.0f) != alpha) {
                p.c(alpha)
            }
        }
        if (p.d != colorFilter) {
            p.f(colorFilter)
        }

        if (p.a != blendMode) {
            p.d(blendMode)
        }

        // isFilterBitmap maps to 1 or 0, so any other filterQuality, such as 3, never matches and
        // g runs every time.
        if ((if (nativePaint.isFilterBitmap) 1 else 0) == filterQuality) {
            return p
        }
        p.g(filterQuality)
        return p
    }

    /**
     * g1.g_2.a picks fillPaint; a g1.h_2 picks strokePaint and copies its width a, cap c, miter b
     * and join d where they differ; any other style throws NoWhenBranchMatchedException.
     */
    fun getPaintFor(style: g1.e_2): e1.j_2 {
        if (style == g1.g_2.a) {
            var paint = fillPaint
            if (paint == null) {
                paint = e1.o0_2.g()
                paint.l(0)
                fillPaint = paint
            }
            return paint
        }
        if (style !is g1.h_2) {
            throw NoWhenBranchMatchedException()
        }
        var paint = strokePaint
        if (paint == null) {
            paint = e1.o0_2.g()
            paint.l(1)
            strokePaint = paint
        }
        val nativePaint = paint.b
        val nativeStrokeWidth = nativePaint.strokeWidth
        if (nativeStrokeWidth != style.a) {
            paint.k(style.a)
        }

        val nativeStrokeCap = paint.a()
        if (nativeStrokeCap != style.c) {
            paint.i(style.c)
        }

        val nativeStrokeMiter = nativePaint.strokeMiter
        if (nativeStrokeMiter != style.b) {
            nativePaint.strokeMiter = style.b
        }

        val nativeStrokeJoin = paint.b()
        if (nativeStrokeJoin == style.d) {
            return paint
        }
        paint.j(style.d)
        return paint
    }

    companion object {

        /**
         * 取得 [style] 对应的画笔，并设为纯色 [color]（按 [alpha] 调整透明度）、
         * 无着色器、无颜色滤镜。
         */
        @JvmStatic
        fun configurePaint(
            scope: CanvasDrawScope,
            color: Long,
            style: g1.e_2,
            alpha: Float,
            blendMode: Int
        ): e1.j_2 {
            // Alpha is folded into the color rather than the native alpha: at 0.5 the color is
            // rebuilt with half its e1.x_2.d value, and at 1.0 it passes unchanged.
            val paint = scope.getPaintFor(style)
            val nativePaint = paint.b
            var targetColor = color
            if (alpha != 1.0f) {
                targetColor = e1.x_2.b(e1.x_2.d(targetColor) * alpha, targetColor)
            }
            if (!e1.x_2.c(e1.o0_2.c(nativePaint.color), targetColor)) {
                paint.e(targetColor)
            }
            if (paint.c != null) {
                paint.h(null)
            }
            if (paint.d != null) {
                paint.f(null)
            }
            if (paint.a != blendMode) {
                paint.d(blendMode)
            }
            // Filtering is only ever switched on here, never off.
            if (nativePaint.isFilterBitmap) {
                return paint
            }
            paint.g(1)
            return paint
        }
    }
}
