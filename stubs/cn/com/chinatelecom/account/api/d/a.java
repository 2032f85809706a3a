// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): runs its tasks off the calling thread.
package cn.com.chinatelecom.account.api.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class a {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void a(Runnable task) { EXECUTOR.execute(task); }
}
