/*
 * Gesture callback that turns a zoom factor and a pan offset into an updated crop transform. It
 * reads the current transform and scale from their holders, then shifts the normalized offset by
 * the pan divided by scale and multiplies the transform's scale by zoom. It computes the crop for
 * the viewport and passes the result to whatever callback onChangeState holds at that moment. The
 * rotation argument is read and ignored.
 */
package app.celestial.ui;

import app.calibration.Offset;
import app.calibration.SolarCircleCropTransform;
import app.calibration.ImageSize;

import l0.y0_2;

import kotlin.Unit;

public final class SkyPositionUpdater implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final y0_2 transformState;
    public final y0_2 scaleState;
    public final y0_2 onChangeState;
    public final ImageSize viewport;

    public SkyPositionUpdater(y0_2 transformState, y0_2 scaleState, y0_2 onChangeState, ImageSize viewport) {
        this.transformState = transformState;
        this.scaleState = scaleState;
        this.onChangeState = onChangeState;
        this.viewport = viewport;
    }

    @Override
    public final Object invoke(Object zoomObj, Object panObj, Object rotationObj) {
        float zoom = ((Float) zoomObj).floatValue();
        long packedOffset = ((d1.c_2) panObj).a;
        ((Float) rotationObj).floatValue();
        SolarCircleCropTransform solarCircleCropTransform = (SolarCircleCropTransform) this.transformState.getValue();
        double scale = ((Number) this.scaleState.getValue()).doubleValue();
        ((kotlin.jvm.functions.Function1<Object, Object>) this.onChangeState.getValue()).invoke(new SolarCircleCropTransform(new Offset(d1.c_2.e(packedOffset) / scale + solarCircleCropTransform.getNormalizedOffset().x, d1.c_2.f(packedOffset) / scale + solarCircleCropTransform.getNormalizedOffset().y), solarCircleCropTransform.getScale() * zoom).computeCrop(this.viewport, 1.0d));
        return Unit.INSTANCE;
    }
}
