/*
 * Supplies Camera2CameraFactory instances through CameraFactory.Provider. Each call to a builds a
 * new factory from the given context, thread config, camera selector and timeout, and nothing is
 * cached between calls. The method declares InitializationException for its caller to handle.
 */
package camera;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2CameraFactoryProvider implements CameraFactory.Provider {
    @Override // androidx.camera.core.impl.CameraFactory.Provider
    public final Camera2CameraFactory a(Context context, CameraThreadConfig cameraThreadConfig, CameraSelector cameraSelector, long timeoutMillis)
            throws InitializationException {
        return new Camera2CameraFactory(context, cameraThreadConfig, cameraSelector, timeoutMillis);
    }
}
