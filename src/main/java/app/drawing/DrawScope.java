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

    /**
     * Each set bit in the mask means the caller left that argument out, and the helper substitutes
     * a default. The mode is 3 when bit 32 is set and 0 otherwise. It never comes from an
     * argument.
     */
    static void drawImageDefaults(
            DrawScope $this,
            ImageBitmap image,
            Offset srcOffset,
            float srcSize,
            DrawFilter paint,
            int sdk) {
        float alpha = (sdk & 4) != 0 ? 1.0f : srcSize;
        DrawStyle style = (sdk & 8) != 0 ? DefaultDrawValues.DEFAULT_STYLE : paint;
        int mode = (sdk & 32) != 0 ? 3 : 0;
        $this.drawImage(image, srcOffset, alpha, style, mode);
    }

    /**
     * Bit 16 uses srcSize as the destination size, bit 32 sets alpha to 1, and bit 512 sets
     * quality to 1. The source offset is always 0L.
     */
    static void drawImageRectDefaults(
            DrawScope $this,
            Brush image,
            long srcSize,
            long dstOffset,
            float dstSize,
            ColorFilter paint,
            int colorFilter,
            int sdk) {
        long size = (sdk & 16) != 0 ? srcSize : dstOffset;
        float alpha = (sdk & 32) != 0 ? 1.0f : dstSize;
        int quality = (sdk & 512) != 0 ? 1 : colorFilter;
        $this.drawImageRect(image, 0L, srcSize, size, alpha, paint, quality);
    }

    /**
     * The extent left from offset to the far edge. For example, size 100x50 with offset (10,20)
     * gives (90,30).
     */
    static long getCenterOffset(long $this, long offset) {
        return FloatPacking.pack(SizeUtils.width($this) - OffsetUtils.x(offset), SizeUtils.height($this) - OffsetUtils.y(offset));
    }

    /**
     * Bit 2 zeroes topLeft. Bit 4 sizes the rect to reach the far edge from that topLeft. Bit 32
     * uses the default style. Alpha is always 1.
     */
    static void drawRectDefaults(
            CanvasDrawScope $this,
            Offset s,
            long srcOffset,
            long srcSize,
            long color,
            DrawStyle paint,
            int colorFilter) {
        // topLeft is resolved first because the bit-4 size is measured from it.
        long topLeft = (colorFilter & 2) != 0 ? 0L : srcOffset;
        long size = (colorFilter & 4) != 0 ? getCenterOffset($this.drawParams.getSize(), topLeft) : srcSize;
        $this.drawRect(s, topLeft, size, color, 1.0f, (colorFilter & 32) != 0 ? DefaultDrawValues.DEFAULT_STYLE : paint);
    }

    /**
     * Bits 2 and 4 work as in drawRectDefaults. Bit 8 sets alpha to 1 and bit 16 uses the default
     * style.
     */
    static void drawOvalDefaults(
            CanvasDrawScope $this,
            Offset s,
            long srcOffset,
            long srcSize,
            float dstOffset,
            DrawStyle dstSize,
            int colorFilter) {
        long topLeft = (colorFilter & 2) != 0 ? 0L : srcOffset;
        long size = (colorFilter & 4) != 0 ? getCenterOffset($this.drawParams.getSize(), topLeft) : srcSize;
        float alpha = (colorFilter & 8) != 0 ? 1.0f : dstOffset;
        DrawStyle style = (colorFilter & 16) != 0 ? DefaultDrawValues.DEFAULT_STYLE : dstSize;
        $this.drawOval(s, topLeft, size, alpha, style);
    }

    /**
     * Bit 4 centres the circle on the scope, and bit 16 uses the default style. The radius always
     * passes through unchanged.
     */
    static void drawCircleDefaults(
            DrawScope $this, long color, float offset, long s, DrawStyle size, int colorFilter) {
        long center = (colorFilter & 4) != 0 ? $this.getCenter() : s;
        DrawStyle style = (colorFilter & 16) != 0 ? DefaultDrawValues.DEFAULT_STYLE : size;
        $this.drawCircle(color, offset, center, style);
    }

    /**
     * The start is always 0L. Bit 4 ends the line at the full size, for example (200,100) for a
     * 200x100 scope. Bit 8 sets the width to 1. Bit 64 picks mode 3, otherwise the mode is 0.
     */
    static void drawLineDefaults(
            DrawScope $this, long color, long end, float strokeWidth, int pathEffect) {
        long lineEnd = (pathEffect & 4) != 0 ? getCenterOffset($this.getSize(), 0L) : end;
        float width = (pathEffect & 8) != 0 ? 1.0f : strokeWidth;
        int mode = (pathEffect & 64) != 0 ? 3 : 0;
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
        // Bit 16 forces the flags to 0 and discards the caller's compositing value.
        int flags = (mask & 16) != 0 ? 0 : compositing;
        $this.drawRoundRect(color, topLeft, size, cornerRadius, flags);
    }
}
