package device;

import android.provider.*;

import com.ralrenia.cache.*;

public final class DeviceUtils {
    public static String getDeviceId() {
        return Settings.Secure.getString(PlayerApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
