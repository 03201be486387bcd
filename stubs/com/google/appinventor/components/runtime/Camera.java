// Stand-in for the component runtime: the device's camera flash, used as a torch.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

public class Camera implements Component {
    private final Form container;

    public Camera(Form container) {
        this.container = container;
    }

    public boolean HasFlash() {
        return container.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** Turns the torch of the first camera with a flash on or off. */
    public void FlashtOn(boolean on) {
        CameraManager cameras = (CameraManager) container.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameras.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameras.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException e) {
            throw new YailRuntimeError(e.getMessage(), "Flash Error");
        }
        throw new YailRuntimeError("No camera with a flash was found", "Flash Error");
    }
}
