package app.dragdrop;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import drawscope.CanvasDrawScope;

import app.drawing.DrawParams;

import geometry.PackedSize;

import graphics.Canvas2;

import graphics.CanvasHolder;

import graphics.DrawingCanvas;

import kotlin.jvm.functions.Function1;

import units.Density;

import units.DensityScope;

import units.LayoutDirection;

/**
 * Draws a shadow of a fixed packed size by running drawAction on a fresh draw scope backed by the
 * platform canvas.
 */
public final class DragShadowDrawer extends View.DragShadowBuilder {
    public final DensityScope density;
    public final Function1 drawAction;
    public final long size;

    public DragShadowDrawer(DensityScope density, long size, Function1 block) {
        this.density = density;
        this.size = size;
        this.drawAction = block;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        Canvas sharedCanvas = CanvasHolder.instance;
        Canvas2 composeCanvas = new Canvas2();
        composeCanvas.canvas = canvas;

        // Swap in the shadow's draw parameters and restore the previous ones afterwards
        DrawParams params = drawScope.drawParams;
        Density prevDensity = params.density;
        LayoutDirection prevLayoutDirection = params.layoutDirection;
        DrawingCanvas prevCanvas = params.canvas;
        long prevSize = params.size;

        params.density = this.density;
        // The shadow is always drawn left-to-right, whatever the view's direction.
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = composeCanvas;
        params.size = this.size;

        // Drawing happens only between begin and end on the wrapped canvas.
        composeCanvas.begin();
        this.drawAction.invoke(drawScope);
        composeCanvas.end();

        params.density = prevDensity;
        params.layoutDirection = prevLayoutDirection;
        params.canvas = prevCanvas;
        params.size = prevSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        long sizeValue = this.size;
        float widthPx = PackedSize.width(sizeValue);
        DensityScope density = this.density;

        // The pixel size is divided by density and converted back to whole pixels. For a width of
        // 101.4 px at density 2: 50.7, then rounded to 101.
        shadowSize.set(
                density.roundToPx(widthPx / density.getDensity()),
                density.roundToPx(PackedSize.height(sizeValue) / density.getDensity())
        );

        // The touch point is the shadow centre using integer division: a width of 101 px gives x =
        // 50.
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
