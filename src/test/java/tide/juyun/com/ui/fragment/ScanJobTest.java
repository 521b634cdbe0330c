package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.NewsBean;

/**
 * Job 27: the home header's scan icon opens the QR scanner; a camera frame that shows a QR code of
 * an http link is decoded by the scanner's decoder and the link opens in the H5 article screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ScanJobTest {

    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        driver.closeAll();
    }

    private Activity next() {
        return driver.await(() -> {
            try {
                return driver.nextStarted();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A camera preview frame (NV21: luminance plane, then chroma) that shows the QR code of the text. */
    private static SourceData frame(String text, int size) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] nv21 = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) nv21[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        for (int i = size * size; i < nv21.length; i++) nv21[i] = (byte) 128;
        SourceData frame = new SourceData(nv21, size, size, ImageFormat.NV21, 0);
        frame.setCropRect(new Rect(0, 0, size, size));
        return frame;
    }

    @Test
    public void aScannedLinkOpensInTheArticleWebScreen() throws Exception {
        NewsServer.shared();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        driver.launch();
        assertNotNull(driver.await(driver::dialog));
        driver.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = next();
        driver.idle(Duration.ofSeconds(2));

        assertTrue(main.findViewById(R.id.iv_scan_gray).performClick());
        Activity capture = next();
        assertEquals("CaptureActivity", capture.getClass().getSimpleName());

        // the camera hands the scanner a frame; its decoder reads the code and the scan ends with the text
        String link = "http://toc.news.example/content/104.html";
        BarcodeView scanner = ((DecoratedBarcodeView) capture.findViewById(com.zxinglib.R.id.zxinglib_barcode_view)).getBarcodeView();
        SourceData frame = frame(link, 300);
        Result read = scanner.getDecoderFactory().createDecoder(new HashMap<>()).decode(frame.createSource());
        assertNotNull(read);
        Field results = BarcodeView.class.getDeclaredField("resultHandler");
        results.setAccessible(true);
        Message.obtain((Handler) results.get(scanner), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                new BarcodeResult(read, frame)).sendToTarget();
        driver.idle(Duration.ofMillis(300));
        assertTrue(capture.isFinishing());
        Intent scanned = Shadows.shadowOf(capture).getResultIntent();
        assertEquals(link, scanned.getStringExtra("codedContent"));
        Shadows.shadowOf(main).receiveResult(capture.getIntent(), Shadows.shadowOf(capture).getResultCode(), scanned);

        Activity web = next();
        assertEquals("NewsDetailX5WebActivity", web.getClass().getSimpleName());
        assertEquals(link, ((NewsBean) web.getIntent().getSerializableExtra("newsBean")).getContentUrl());
    }
}
