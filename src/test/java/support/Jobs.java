package support;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import webapi.WebApiStandIn;

/**
 * What the tests share: the web API stand-in on the port the SDK's setting names, and a wait
 * that runs the main looper while OkHttp answers on its own threads.
 */
public final class Jobs {

    public static final int PORT = 18480;

    private static WebApiStandIn server;

    private Jobs() {
    }

    public static synchronized WebApiStandIn server() throws Exception {
        if (server == null) server = WebApiStandIn.start(PORT);
        return server;
    }

    /**
     * Runs the main looper (and its clock, faster than real time) until done is true; false after
     * ms of real time, so a loaded machine gets the same wait.
     */
    public static boolean await(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        return done.getAsBoolean();
    }
}
