package tide.juyun.com.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short jobs off the UI thread, one after another (AliOneKeyLoginManager hands the one-key
 * sign-in token over through it).
 */
public class ExecutorManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
