/*
 * Returns the device's Android ID through utilcode.
 */
package device;

public final class DeviceUtils {
    public static String getDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getAndroidID();
    }
}
