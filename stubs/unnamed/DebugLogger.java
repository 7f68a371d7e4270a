// Stand-in for the image-picker library, which is not served here.
package unnamed;

import android.util.Log;

/**
 * The image picker's log, written only while enabled.
 */
public class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();
    public boolean enabled = true;

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    void d(String message) {
        if (enabled) {
            Log.d("ImagePicker", message);
        }
    }
}
