/*
 * Turns one progress report into an UploadProgress and hands it to the owner. Each instance
 * carries one bytes-sent and total pair. invokeSuspend updates the owner's shared
 * SkyUploadSpeedMeter, which keeps the start time and byte count from the first report and the
 * average rate since then. It then picks the phase from the counts.
 */
package app.catalog;

import app.calibration.Phase;
import app.calibration.SkyUploadSpeedMeter;
import app.calibration.UploadProgress;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long bytesSent;
    public final SolveUploader owner;
    public final long totalBytes;

    public ProgressUpdater(SolveUploader owner, long bytesSent, long totalBytes, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressUpdater(this.owner, this.bytesSent, this.totalBytes, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ProgressUpdater continuation = (ProgressUpdater) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the calling coroutine, and invoke returns Unit whatever it
        // produced.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SkyUploadSpeedMeter speedMeter = owner.speedMeter;
        long now = System.currentTimeMillis();
        long count = this.bytesSent;
        double speed;
        Long start = speedMeter.startMillis;
        // The first report only records the start point, and the speed stays at whatever
        // bytesPerSecond already holds, because there is no interval yet.
        if (start == null) {
            speedMeter.startMillis = Long.valueOf(now);
            speedMeter.startBytes = count;
            speed = speedMeter.bytesPerSecond;
        } else {
            // The speed is only refreshed once at least 0.15 s have passed
            double seconds = ((double) (now - start.longValue())) / 1000.0d;
            long bytes = count - speedMeter.startBytes;
            // Example: starting at 1000 bytes and reaching 151000 bytes after 0.5 s gives 150000 /
            // 0.5 = 300000 bytes per second. A report only 0.1 s in, or one with fewer bytes than
            // at the start, keeps the previous rate.
            if (seconds >= 0.15d && bytes >= 0) {
                speedMeter.bytesPerSecond = ((double) bytes) / seconds;
            }
            speed = speedMeter.bytesPerSecond;
        }
        // Finishing needs a positive total, so a total of 0 stays in uploading. For example, 500
        // of 500 bytes is finishing, while 499 of 500 is uploading.
        Phase phase = this.totalBytes > 0 && count >= this.totalBytes ? Phase.finishing : Phase.uploading;
        UploadProgress progress = new UploadProgress(phase, count, this.totalBytes, speed);
        // The flag tells the owner whether this report is the finishing one.
        owner.emitProgress(progress, phase == Phase.finishing);
        return Unit.INSTANCE;
    }
}
