/*
 * A Canvas2 subclass in which every drawing, clipping, transform, save/restore, depth and flush
 * operation throws UnsupportedOperationException without reading its arguments. It keeps no state,
 * so nothing can be drawn through it, and any code path that reaches one of these calls fails at
 * that call. The class and all of its overrides are final.
 */
package app.drawing;

import graphics.Brush;
import graphics.Canvas2;
import graphics.ImageBitmap;
import graphics.PaintOptions;

import geometry.Path2;

/**
 * A fallback canvas implementation that throws at runtime.
 */
public final class UnsupportedCanvas extends Canvas2 {

	@Override
	public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Both restore and save throw, so a caller that brackets drawing with them fails on whichever
	 * of the two it calls first, before any drawing runs.
	 */
	@Override
	public final void restore() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void save() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawPath(Path2 path, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawLine(long start, long end, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Translate, scale and concat all throw, so no transform can ever be applied or accumulated on
	 * this canvas.
	 */
	@Override
	public final void translate(float x, float y) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawBrush(Brush brush, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawBrushRect(Brush brush, long srcOffset, long srcSize, long dstOffset, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void flush() {
		// Flush throws too, so even a pass that draws nothing fails if it ends by flushing.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void enableDepth() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void disableDepth() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void scale(float x, float y) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void concat(float[] matrix) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawCircle(float radius, long center, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRect(float left, float top, float right, float bottom, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipImage(ImageBitmap image) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipRect(float left, float top, float right, float bottom, int op) {
		// Throws for every op value; op is never inspected.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImage(ImageBitmap image, PaintOptions paint) {
		throw new UnsupportedOperationException();
	}
}
