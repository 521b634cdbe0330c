/*
 * Checks the logging kit end to end: events recorded through RecordBehaviorController are uploaded
 * to the collector in NewsServer, which keeps each upload's event name, host, text and raw bytes.
 * The test parses the raw bytes back with the kit's protobuf classes. Uploads arrive
 * asynchronously, so next polls the received list and moves a cursor past uploads that were there
 * before the test. The crash test throws in a thread, expects the kit to store one crash log, then
 * reports it with a new SmcicLogger and expects the store to be emptied.
 */
package com.obvalio.sxlogkit.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.minoto.recordbehavior.RecordBehaviorUtils;
import com.obvalio.sxlogkit.pb.AppStartProto;
import com.obvalio.sxlogkit.pb.AppViewScreenProto;
import com.obvalio.sxlogkit.pb.FormExceptionProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.LoggerApi;
import standin.server.NewsServer;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.controller.RecordBehaviorController;

/** Events go from the app's record calls through the kit's upload to the stand-in collector, which decodes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LogKitTest {

    /**
     * Holds the default handler from before the test, so tearDown can restore it and a handler set
     * during one test does not carry into the next.
     */
    private Thread.UncaughtExceptionHandler savedHandler;
    private Context ctx;
    /**
     * Index of the next unread upload; the received list is shared across tests, so it starts at
     * the count already there.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        NewsServer.shared();
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        ctx = RuntimeEnvironment.getApplication();
        // a new process: the kit's cached reporters start empty
        SmcicLogger.mSystematic = null;
        SmcicLogger.mOther = null;
        // Uploads from earlier tests are skipped by starting the cursor at the current size.
        seen = LoggerApi.received().size();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    @Test
    public void appStartAndArticleViewAreUploadedWithTheirValues() throws Exception {
        RecordBehaviorUtils.initRecord(ctx);
        // The first upload after init goes to the collect host; only its host is checked.
        assertEquals("collect.example", next().host);
        RecordBehaviorController.AppStart();
        LoggerApi.Event started = next();
        assertEquals("AppStart", started.event);
        // The text is the message in printed form, opening with its common block.
        assertTrue(started.text, started.text.startsWith("common {"));
        AppStartProto.AppStart start = AppStartProto.AppStart.parseFrom(started.raw);
        assertEquals("AppStart", start.getCommon().getEvent());
        assertTrue(start.getData().getIsFirstTime());
        assertEquals(ctx.getPackageName(), start.getCommon().getAppid());
        assertEquals("1.0.9", start.getCommon().getLibVersion());

        RecordBehaviorController.jumpContent("Rain tomorrow", "n42", "c7", "Local", true);
        LoggerApi.Event viewed = next();
        assertEquals("AppViewScreen", viewed.event);
        AppViewScreenProto.AppViewScreen view = AppViewScreenProto.AppViewScreen.parseFrom(viewed.raw);
        assertEquals("Rain tomorrow", view.getData().getTitle());
        assertEquals("n42", view.getData().getContentId());
        assertEquals("c7", view.getData().getChannelId());
        assertEquals("Local", view.getData().getChannelName());
        assertTrue(view.getData().getPageIn());
        // Both events carry the same uuid, so one id spans the events of a run.
        assertEquals(start.getCommon().getUuid(), view.getCommon().getUuid());
    }

    @Test
    public void crashIsStoredByTheHandlerAndReportedOnTheNextStart() throws Exception {
        RecordBehaviorUtils.initRecord(ctx);
        // The init upload is taken here so that the next call returns the crash report.
        next();
        Thread t = new Thread(() -> {
            throw new IllegalStateException("player gone");
        });
        t.start();
        // join waits for the thread, and so for the handler run on it, before the stored count is
        // read.
        t.join();
        assertEquals(1, new DatabaseHelper(ctx).getCrashLogCount());

        // Clearing the cached reporter makes the new logger build it afresh.
        SmcicLogger.mOther = null;
        new SmcicLogger(ctx, ctx.getPackageName()).CrashReport().report();
        LoggerApi.Event reported = next();
        assertEquals("FormException", reported.event);
        FormExceptionProto.FormException crash = FormExceptionProto.FormException.parseFrom(reported.raw);
        assertEquals("uncaughtException", crash.getData().getCurPage());
        assertEquals("IllegalStateException", crash.getData().getType());
        assertTrue(crash.getData().getMsg().contains("player gone"));
        assertEquals(0, new DatabaseHelper(ctx).getCrashLogCount());
    }

    /** The next upload the stand-in received, waiting up to 10 s. */
    private LoggerApi.Event next() throws InterruptedException {
        // At most 200 waits of 50 ms, which is the 10 s; seen only moves forward when an upload is
        // returned.
        for (int i = 0; i < 200 && LoggerApi.received().size() <= seen; i++) {
            Thread.sleep(50);
        }
        assertTrue("nothing uploaded", LoggerApi.received().size() > seen);
        return LoggerApi.received().get(seen++);
    }
}
