/*
 * Draws a drag-and-drop shadow by running a caller-supplied draw action against the platform
 * Canvas. onDrawShadow wraps the canvas in a Canvas2 and points a fresh CanvasDrawScope's draw
 * parameters at it, using the stored density, left-to-right layout and stored size. It restores
 * the previous values afterwards. onProvideShadowMetrics sizes the shadow from the same packed
 * size and centres the touch point.
 */
package app.dragdrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import app.drawing.CanvasDrawScope;

import app.drawing.DrawParams;

import geometry.PackedSize;

import graphics.Canvas2;

import graphics.CanvasHolder;

import kotlin.jvm.functions.Function1;

import units.DensityScope;


public final class DragShadowDrawer extends View.DragShadowBuilder {
    public final DensityScope density;
    public final Function1 drawAction;
    public final long size;

    public DragShadowDrawer(DensityScope density, long size, Function1 drawAction) {
        this.density = density;
        this.size = size;
        this.drawAction = drawAction;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        Canvas sharedCanvas = CanvasHolder.instance;
        Canvas2 composeCanvas = new Canvas2();
        composeCanvas.canvas = canvas;

        // Swap in the shadow's draw parameters and restore the previous ones afterwards
        DrawParams params = drawScope.getDrawParams();
        q2.b_2 prevDensity = params.getDensity();
        q2.k_2 prevLayoutDirection = params.getLayoutDirection();
        e1.u_2 prevCanvas = params.getCanvas();
        long prevSize = params.getSize();

        params.setDensity(this.density);
        params.setLayoutDirection(q2.k_2.Ltr);
        params.setCanvas(composeCanvas);
        params.setSize(this.size);

        // drawAction runs between begin and end on the wrapped canvas; if it throws, the exception
        // propagates and neither end nor the restore below runs.
        composeCanvas.begin();
        this.drawAction.invoke(drawScope);
        composeCanvas.end();

        params.setDensity(prevDensity);
        params.setLayoutDirection(prevLayoutDirection);
        params.setCanvas(prevCanvas);
        params.setSize(prevSize);
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        long sizeValue = this.size;
        float widthPx = PackedSize.width(sizeValue);
        DensityScope density = this.density;

        // Each packed dimension is divided by the density and passed to roundToPx, which gives
        // whole-pixel shadow dimensions.
        shadowSize.set(
                density.roundToPx(widthPx / density.getDensity()),
                density.roundToPx(PackedSize.height(sizeValue) / density.getDensity())
        );

        // Integer halving centres the touch point and rounds down for odd sizes, so a 101 by 51
        // shadow puts it at 50, 25.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
