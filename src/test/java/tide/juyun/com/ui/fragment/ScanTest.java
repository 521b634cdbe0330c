/*
 * Runs a full QR scan. The test grants camera permission and registers one back-facing camera with
 * the camera shadow. It then launches the app past consent and taps the home header's scan icon.
 * scan() reaches into the scanner's CameraPreview by reflection to give it a surface, waits for
 * the shadow camera to preview, and feeds it NV21 frames built by frame() until CaptureActivity
 * finishes. The capture's result intent is then handed to the main activity with receiveResult. A
 * link must open NewsDetailX5WebActivity with that URL, while plain text must show a toast and
 * open nothing.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;

/**
 * The home header's scan icon opens the QR scanner; the camera's preview shows a QR code, the
 * scanner decodes it, and an http link opens in the H5 article screen; any other text is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ScanTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Closes every activity the driver started, so the next test's launch does not meet this
        // test's screens.
        driver.closeAll();
    }

    /** A camera preview frame (NV21: luminance plane, then chroma) that shows the QR code of the text in its middle. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // Example: a 640x480 preview gives side 240. The code's top-left corner lands at
        // ((640-240)/2, (480-240)/2) = (200, 120), so module (x, y) is written at index
        // (y+120)*640 + x+200.
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds width*height luminance bytes plus half as many interleaved chroma bytes; for
        // 640x480 that is 640*480*3/2 = 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Every luminance byte starts white; only the dark modules are then set to 0, so the code
        // sits on a white background.
        Arrays.fill(nv21, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) nv21[(y + (height - side) / 2) * width + x + (width - side) / 2] = 0;
            }
        }
        // The value 128 in every chroma byte means no colour, leaving a grey-scale frame.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return nv21;
    }

    /**
     * Reads a private field declared on the given class. Wrapping the checked exception keeps the
     * helper usable inside await lambdas.
     */
    private static Object field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the scan icon and points the camera at the QR code of the text: the scanner's preview gets
     * its surface as a window gives it, and the camera shows frames of the code until the scanner
     * has read one; the scan's result goes back to the main screen.
     */
    private void scan(Activity main, String text) throws Exception {
        main.findViewById(R.id.iv_scan_gray).performClick();
        Activity capture = driver.awaitNext();
        assertEquals("CaptureActivity", capture.getClass().getSimpleName());
        BarcodeView scanner = ((DecoratedBarcodeView) capture.findViewById(com.zxinglib.R.id.zxinglib_barcode_view)).getBarcodeView();
        // Polls until the preview has worked out its size and surface rectangle, because the
        // listener call below needs the rectangle's dimensions.
        assertNotNull(driver.await(() -> field(CameraPreview.class, scanner, "previewSize") != null && field(CameraPreview.class, scanner, "surfaceRect") != null));
        TextureView surface = (TextureView) field(CameraPreview.class, scanner, "textureView");
        Rect shown = (Rect) field(CameraPreview.class, scanner, "surfaceRect");
        // No window surface arrives under Robolectric, so a SurfaceTexture is set and the listener
        // is called by hand with the preview's own rectangle size.
        SurfaceTexture texture = new SurfaceTexture(0);
        surface.setSurfaceTexture(texture);
        surface.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, shown.width(), shown.height());

        // getCameraManager is reached reflectively with setAccessible, giving access to the camera
        // object the scanner opened.
        Object cameras = scanner.getCameraInstance();
        Method manager = cameras.getClass().getDeclaredMethod("getCameraManager");
        manager.setAccessible(true);
        Object cameraManager = manager.invoke(cameras);
        Camera camera = driver.await(() -> (Camera) field(com.journeyapps.barcodescanner.camera.CameraManager.class, cameraManager, "camera"));
        assertNotNull(driver.await(() -> Shadows.shadowOf(camera).isPreviewing()));
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = frame(text, size.width, size.height);
        // Each poll pushes another frame until the capture activity finishes, so a frame the
        // scanner does not decode is simply followed by the next one.
        assertNotNull(driver.await(() -> {
            Shadows.shadowOf(camera).invokePreviewCallback(frame);
            return capture.isFinishing();
        }));
        Intent scanned = Shadows.shadowOf(capture).getResultIntent();
        assertEquals(text, scanned.getStringExtra("codedContent"));
        // The finished capture's result code and intent are delivered to main's onActivityResult
        // by hand, so the main screen reacts to the scan as it would after a real return.
        Shadows.shadowOf(main).receiveResult(capture.getIntent(), Shadows.shadowOf(capture).getResultCode(), scanned);
    }

    @Test
    public void aScannedLinkOpensInTheArticleWebScreen() throws Exception {
        NewsServer.shared();
        // Granted before launch, so the scanner can open the camera when the scan icon is tapped.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as the only camera, facing back.
        ShadowCamera.addCameraInfo(0, back);
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = driver.awaitNext();
        // Lets the main screen run its start-up work before the scan icon is tapped.
        driver.idle(Duration.ofSeconds(2));

        String link = "http://toc.news.example/content/104.html";
        scan(main, link);
        Activity web = driver.awaitNext();
        assertEquals("NewsDetailX5WebActivity", web.getClass().getSimpleName());
        assertEquals(link, ((NewsBean) web.getIntent().getSerializableExtra("newsBean")).getContentUrl());

        // a code that holds no link opens nothing
        scan(main, "MEMBER-20261214");
        // Gives the main screen time to handle the refused text before the toast and the
        // started-activity checks.
        driver.idle(Duration.ofMillis(500));
        assertEquals("链接无法访问", ShadowToast.getTextOfLatestToast());
        // No activity must follow the refused scan.
        assertNull(driver.nextStarted());
    }
}
