/*
 * Lazily creates one shared pool of five threads with an unbounded queue, where tasks beyond five
 * wait.
 */
package tide.juyun.com.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the app's shared background thread pool.
 */
public class ThreadManager {
    private static ThreadPoolProxy mThreadPoolProxy;

    public static synchronized ThreadPoolProxy getThreadProxyPool() {
        if (mThreadPoolProxy == null) {
            // keepAliveTime is in milliseconds; with core and maximum both 5, it does not end the
            // core threads.
            mThreadPoolProxy = new ThreadPoolProxy(5, 5, 3000);
        }
        return mThreadPoolProxy;
    }

    public static class ThreadPoolProxy {
        private ThreadPoolExecutor mExecutor;
        private final int mCorePoolSize;
        private final int mMaximumPoolSize;
        private final long mKeepAliveTime;

        ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            mCorePoolSize = corePoolSize;
            mMaximumPoolSize = maximumPoolSize;
            mKeepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable task) {
            if (task == null) {
                return;
            }
            // The executor is built on first use and built again if it was shut down.
            if (mExecutor == null || mExecutor.isShutdown()) {
                mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
            }
            mExecutor.execute(task);
        }

        public synchronized void cancel(Runnable task) {
            if (mExecutor != null && !mExecutor.isShutdown()) {
                // Only removes a task still waiting in the queue; one already running is not
                // stopped, and the task passed must be the one given to execute.
                mExecutor.getQueue().remove(task);
            }
        }
    }
}
