package com.wellanex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivevik.capture.camera.device.CameraDevice;
import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.HostLiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowCamera;

import stubs.StubServers;

/**
 * L7: nothing in the app opens HostLiveActivity, so the host starts it. The licence server refuses
 * every check. AuthManager is a process singleton that checks at most once an hour, so this is the
 * only test in the JVM that starts a broadcast. Robolectric's Conscrypt cannot set up the JDK's TLS
 * (its EC parameters lack the binary curves JSSE lists), so the licence check runs on the JDK's own.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HostLiveJobTest extends JobTest {

    private static Camera.CameraInfo facing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        return info;
    }

    @Test
    public void startBroadcastIsRefusedByTheLicence() {
        ShadowCamera.addCameraInfo(0, facing(Camera.CameraInfo.CAMERA_FACING_BACK));
        ShadowCamera.addCameraInfo(1, facing(Camera.CameraInfo.CAMERA_FACING_FRONT));
        HostLiveActivity a = Robolectric.buildActivity(HostLiveActivity.class).setup().get();
        idle();
        assertEquals("the preview runs the front camera", 1, CameraDevice.INSTANCE.getCameraId());
        shadowOf(CameraDevice.INSTANCE.getCamera()).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        idle();
        TextView state = a.findViewById(R.id.live_state_tv);
        assertEquals("READY", state.getText().toString());

        click(a.findViewById(R.id.change_camera_direction));
        assertEquals("the preview runs the back camera", 0, CameraDevice.INSTANCE.getCameraId());

        View start = a.findViewById(R.id.start_live_btn);
        click(start);
        assertTrue("no title, no start", start.isEnabled());
        ((EditText) a.findViewById(R.id.title_et)).setText("新品直播");
        click(start);
        waitUntil("the licence refusal", () -> "UNAUTHORIZED".equals(state.getText().toString()));
        assertTrue(StubServers.licenceRequests().contains("POST /api/v1/auth?appid=com.wellanex"));
    }
}
