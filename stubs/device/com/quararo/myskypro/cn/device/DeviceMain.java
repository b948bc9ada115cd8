// The start: runs the app under Robolectric outside surefire (DeviceShell through JUnitCore), commands on stdin.
package com.quararo.myskypro.cn.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class DeviceMain {
    private DeviceMain() {}

    public static void main(String[] args) {
        Result result = new JUnitCore().run(DeviceShell.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        // Robolectric leaves non-daemon threads behind, so the JVM is ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
