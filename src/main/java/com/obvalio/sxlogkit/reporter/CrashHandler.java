/*
 * Records uncaught exceptions as crash logs before the process dies. init saves the context and
 * installs the singleton as the default handler, keeping whatever handler was there before. On a
 * crash, uncaughtException builds one text block from the time, the message, device details and
 * the stack trace. It classifies that text with getExceptionType, stores it through
 * DatabaseHelper, and then passes the exception on to the previous handler or ends the process
 * itself. init must run before any crash, because both the database and the package lookup use the
 * saved context.
 */
package com.obvalio.sxlogkit.reporter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: Catches uncaught exceptions and stores them as crash logs in the local database
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";
    private static final boolean DEBUG = true;
    private static final String FILE_NAME = "crash";
    private static final String FILE_NAME_SUFFIX = ".trace";
    /**
     * Resolved once at class load from the external storage root; only dumpExceptionToSDCard
     * builds paths from it.
     */
    private static final String PATH = Environment.getExternalStorageDirectory().getPath() + "/" + "crash" + "/";

    /**
     * Created at class load, so getInstance never returns null and all callers share one handler.
     */
    private static CrashHandler INSTANCE = new CrashHandler(); // singleton instance

    private Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    private Context mContext;

    private SmcicLogger mSmcicLogger;
    private Map<String, String> infos = new HashMap<String, String>();

    private CrashHandler() {
    }

    // singleton instance
    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Registers itself as the default uncaught exception handler
     *
     * @param context
     */
    public void init(Context context, SmcicLogger logSender) {
        mContext = context;
        mSmcicLogger = logSender;

        // Saved before replacing it, since swapping these two lines would record this object as
        // its own predecessor.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /***
     * Uncaught system exception will be handled in this function
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String timestampForCrashLog = System.currentTimeMillis() + "";
        // Same instant as the millisecond stamp, in the default time zone, formatted as yyyy/MM/dd
        // HH:mm:ss.
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                .format(new Date(Long.parseLong(timestampForCrashLog)));
        StringBuilder sb = new StringBuilder(time);
        sb.append(":\n");
        // A null message appends the text null; the exception class still appears in the stack
        // trace added below.
        sb.append(ex.getMessage()).append("\n");

        // If the package lookup fails, only the device lines are lost and the crash is still
        // stored.
        try {
            sb.append(dumpDeviceInfo());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace includes any Caused by sections, so getExceptionType can match a cause's
        // class name too.
        ex.printStackTrace(printWriter);
        sb.append(writer.toString());
        String sb_msg = sb.toString();

        DatabaseHelper db = new DatabaseHelper(mContext);
        // Index 2 of the stack is taken as the page name: this method, on ART and the JVM alike
        // (see SmcicLogger.Thread).
        String cur_page = SmcicLogger.Thread.currentThread().getStackTrace()[2].getMethodName();
        CrashLog crashlog = new CrashLog();
        crashlog.setMsg(sb_msg);
        crashlog.setType(getExceptionType(sb_msg));
        crashlog.setCurPage(cur_page);
        // insertCrashLog does not write this value, so the stored timestamp comes from the table's
        // CURRENT_TIMESTAMP default.
        crashlog.setTimestamp(time);
        long id = db.insertCrashLog(crashlog);
        Log.i(TAG, "crashlog insert id: " + String.valueOf(id));
        Log.i(TAG, "-----------------crashlog end-------------------");

        // The previously installed handler gets the exception as usual; with none, the process
        // kills itself and exits with status 1.
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * Builds five lines of app and device details: versionName 1.2 with versionCode 12 gives App
     * Version: 1.2_12, and release 11 at SDK 30 gives OS Version: 11_30. Needs init for mContext,
     * and throws NameNotFoundException if the package lookup fails.
     */
    public String dumpDeviceInfo() throws PackageManager.NameNotFoundException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(),
                PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print('_');
        pw.println(pi.versionCode);

        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);

        pw.print("Vendor: ");
        pw.println(Build.MANUFACTURER);

        pw.print("Model: ");
        pw.println(Build.MODEL);

        pw.print("CPU ABI: ");
        pw.println(Build.CPU_ABI);

        return sw.toString();
    }

    /**
     * Storing the exception and other related info. to sdcard
     */
    private void dumpExceptionToSDCard(String errException) throws IOException {
        // Create a file in the sdcard only when sdcard is mounted
        if (!isExternalStorageAvailable()) {
            // With DEBUG set, an unmounted card logs a warning and ends the dump here.
            if (DEBUG) {
                Log.w(TAG, "sdcard unmounted,skip dump exception");
                return;
            }
        }

        File dir = new File(PATH);
        Log.e(TAG, "log file path: " + dir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        long current = System.currentTimeMillis();
        String dateTime = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date(current));

        // The name is crash_, then 14 digits of local time, then .trace; two dumps within one
        // second share a name, and the later one overwrites the earlier because the stream is not
        // opened for appending.
        File timeFile = new File(PATH + FILE_NAME + "_" + dateTime + FILE_NAME_SUFFIX);

        Log.e(TAG, "log file path: " + timeFile);

        if (!timeFile.isFile()) {
            timeFile.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(timeFile);
        fos.write(errException.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * Check whether external storage is available
     *
     * @return true if external storage is available. Otherwise, false.
     */
    private static boolean isExternalStorageAvailable() {
        // Only read-write mounting counts; a read-only card reports a different state and yields
        // false.
        return Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState());
    }

    /**
     * Match substring in string
     *
     * @return true if the pattern str is found in obj. Otherwise, false.
     */
    public static boolean ThroughMatch(String text, String regex) {
        // The text is compiled as a regex; the names passed by getExceptionType contain only
        // letters, so they match literally anywhere in the text.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        int count = 0;
        // Every match is counted, but the result depends only on whether there was at least one.
        while (m.find()) {
            count++;
        }
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Classify the exception by the first known exception name found in the text
     *
     * @return the exception type, or "UnclassifiedException" if none matches.
     */
    public String getExceptionType(String errException) {
        // Order matters because the first name found wins. ArrayIndexOutOfBoundsException is
        // tested before IndexOutOfBoundsException because the longer name contains the shorter
        // one, so text holding java.lang.ArrayIndexOutOfBoundsException would also pass the later
        // check. RuntimeException comes last so that a more specific name anywhere in the trace,
        // causes included, is preferred.
        if (ThroughMatch(errException, "NullPointerException")) {
            return "NullPointerException";
        } else if (ThroughMatch(errException, "ClassCastException")) {
            return "ClassCastException";
        } else if (ThroughMatch(errException, "ArrayIndexOutOfBoundsException")) {
            return "ArrayIndexOutOfBoundsException";
        } else if (ThroughMatch(errException, "IndexOutOfBoundsException")) {
            return "IndexOutOfBoundsException";
        } else if (ThroughMatch(errException, "ActivityNotFoundException")) {
            return "ActivityNotFoundException";
        } else if (ThroughMatch(errException, "IllegalStateException")) {
            return "IllegalStateException";
        } else if (ThroughMatch(errException, "SecurityException")) {
            return "SecurityException";
        } else if (ThroughMatch(errException, "IllegalArgumentException")) {
            return "IllegalArgumentException";
        } else if (ThroughMatch(errException, "BadTokenException")) {
            return "BadTokenException";
        } else if (ThroughMatch(errException, "DeadObjectException")) {
            return "DeadObjectException";
        } else if (ThroughMatch(errException, "RuntimeException")) {
            return "RuntimeException";
        } else {
            return "UnclassifiedException";
        }
    }
}
