/*
 * Declares drawing primitives that take colors, offsets and sizes as packed long values, with size
 * and center read from the draw context. The static Defaults helpers take a bit mask in which each
 * tested bit swaps one argument for its default before forwarding to a primitive. The defaults are
 * offset 0L, the remaining size, alpha 1.0f, DefaultDrawValues.DEFAULT_STYLE, quality 1 and mode
 * 3. A cleared bit keeps the passed value, or mode 0 where no mode is passed.
 */
package app.drawing;

import app.util.SkyHelper;

import canvas.CanvasDrawScope;

import geometry.OffsetUtils;
import geometry.SizeUtils;

import graphics.Brush;
import graphics.ColorFilter;
import graphics.ImageBitmap;
import graphics.Offset;

import packing.FloatPacking;

import unit.Density;
import unit.LayoutDirection;

/**
 * Drawing surface with primitive draw operations, plus static helpers that fill in
 * default arguments selected by a bit mask.
 */
public interface DrawScope extends Density {

    SkyHelper getDrawContext();

    default long getSize() {
        return getDrawContext().getTimestamp();
    }

    default long getCenter() {
        return FloatPacking.center(getDrawContext().getTimestamp());
    }

    LayoutDirection getLayoutDirection();

    void drawRoundRect(long color, long topLeft, long size, float cornerRadius, int flags);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style);

    void drawImageRect(Brush brush, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawRect(long color, long offset, long size, long c);

    void drawImageAt(ImageBitmap image, long offset);

    void drawCircle(long color, float radius, long center, DrawStyle style);

    void drawImage(ImageBitmap image, Offset topLeft, float alpha, DrawStyle style, int blendMode);

    void drawLine(long brush, long start, long end, float strokeWidth, int pathEffect);

    static void drawImageDefaults(
            DrawScope $this,
            ImageBitmap image,
            Offset topLeft,
            float givenAlpha,
            DrawFilter givenStyle,
            int mask) {
        // Example: mask 12 sets bits 4 and 8, so alpha becomes 1.0f and the default style replaces
        // givenStyle, while mode stays 0 because bit 32 is clear.
        float alpha = (mask & 4) != 0 ? 1.0f : givenAlpha;
        DrawStyle style = (mask & 8) != 0 ? DefaultDrawValues.DEFAULT_STYLE : givenStyle;
        // No blend mode is passed in, so the mode is either 3 (bit 32) or 0.
        int mode = (mask & 32) != 0 ? 3 : 0;
        $this.drawImage(image, topLeft, alpha, style, mode);
    }

    static void drawImageRectDefaults(
            DrawScope $this,
            Brush image,
            long srcSize,
            long givenDstSize,
            float givenAlpha,
            ColorFilter colorFilter,
            int givenQuality,
            int mask) {
        // Bit 16 makes the destination size equal srcSize; the source offset passed on is 0L in
        // every case.
        long size = (mask & 16) != 0 ? srcSize : givenDstSize;
        float alpha = (mask & 32) != 0 ? 1.0f : givenAlpha;
        // Bit 512 forces filter quality 1, otherwise givenQuality passes through unchanged.
        int quality = (mask & 512) != 0 ? 1 : givenQuality;
        $this.drawImageRect(image, 0L, srcSize, size, alpha, colorFilter, quality);
    }

    /**
     * Packs width minus x and height minus y, which is the space left between the offset and the
     * far edges of the size. Example: a size of 100×50 and an offset of (10, 5) give (90, 45).
     */
    static long getCenterOffset(long $this, long offset) {
        return FloatPacking.pack(SizeUtils.width($this) - OffsetUtils.x(offset), SizeUtils.height($this) - OffsetUtils.y(offset));
    }

    static void drawRectDefaults(
            CanvasDrawScope $this,
            Offset brush,
            long givenTopLeft,
            long givenSize,
            long color,
            DrawStyle givenStyle,
            int mask) {
        long topLeft = (mask & 2) != 0 ? 0L : givenTopLeft;
        // Resolved after topLeft because the default size is what remains of drawParams' size past
        // the already chosen topLeft.
        long size = (mask & 4) != 0 ? getCenterOffset($this.drawParams.getSize(), topLeft) : givenSize;
        // Alpha is always 1.0f here; only topLeft, size and style have default bits (2, 4 and 32).
        $this.drawRect(brush, topLeft, size, color, 1.0f, (mask & 32) != 0 ? DefaultDrawValues.DEFAULT_STYLE : givenStyle);
    }

    static void drawOvalDefaults(
            CanvasDrawScope $this,
            Offset brush,
            long givenTopLeft,
            long givenSize,
            float givenAlpha,
            DrawStyle givenStyle,
            int mask) {
        long topLeft = (mask & 2) != 0 ? 0L : givenTopLeft;
        long size = (mask & 4) != 0 ? getCenterOffset($this.drawParams.getSize(), topLeft) : givenSize;
        float alpha = (mask & 8) != 0 ? 1.0f : givenAlpha;
        DrawStyle style = (mask & 16) != 0 ? DefaultDrawValues.DEFAULT_STYLE : givenStyle;
        $this.drawOval(brush, topLeft, size, alpha, style);
    }

    static void drawCircleDefaults(
            DrawScope $this, long color, float radius, long givenCenter, DrawStyle givenStyle, int mask) {
        // Bit 4 centers the circle on getCenter(), which is derived from the draw context rather
        // than from the passed center.
        long center = (mask & 4) != 0 ? $this.getCenter() : givenCenter;
        DrawStyle style = (mask & 16) != 0 ? DefaultDrawValues.DEFAULT_STYLE : givenStyle;
        $this.drawCircle(color, radius, center, style);
    }

    static void drawLineDefaults(
            DrawScope $this, long color, long end, float strokeWidth, int mask) {
        // Bit 4 ends the line at getSize() measured from the 0L start, the same start the call
        // below always uses.
        long lineEnd = (mask & 4) != 0 ? getCenterOffset($this.getSize(), 0L) : end;
        float width = (mask & 8) != 0 ? 1.0f : strokeWidth;
        int mode = (mask & 64) != 0 ? 3 : 0;
        $this.drawLine(color, 0L, lineEnd, width, mode);
    }

    static void drawRoundRectDefaults(
            DrawScope $this,
            long color,
            long topLeft,
            long size,
            float cornerRadius,
            int compositing,
            int mask) {
        // Bit 16 drops the passed compositing value and sends flags 0.
        int flags = (mask & 16) != 0 ? 0 : compositing;
        $this.drawRoundRect(color, topLeft, size, cornerRadius, flags);
    }
}
