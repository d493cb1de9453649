/*
 * Drives the popup opened through Btpopup2ActivityController in Robolectric and follows it to the
 * purchase screen. The test first swaps Glide's URL loader on the game activity so that the
 * popup's two image loads stop without touching the network. It then checks that both URLs reached
 * that loader. Last, it clicks the popup background and builds the purchase screen from the intent
 * the popup started. The swap has to happen before the popup is built, because the image loads
 * begin during its setup. Only the fetched list is shared, between Glide's worker threads and the
 * test thread.
 */
package id.fn.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import id.fn.R;
import id.fn.activity.Btpopup2Activity;
import id.fn.activity.BtpurchaseActivity;
import support.Jobs;

/**
 * J14, Btpopup2: its background opens the rewards and purchase screen. The screen loads two fixed
 * outside images through Glide, whose fetches run at once on Glide's own threads, also under
 * Robolectric; here Glide's URL loader is swapped for one that only notes the URL and fails, so
 * nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class Btpopup2ActivityControllerTest {

    /**
     * URLs seen by the swapped fetcher. Glide's threads add to it while the test thread reads it
     * inside an await, so a copy-on-write list keeps both sides consistent. A URL can appear more
     * than once, so the test counts distinct entries.
     */
    private final List<String> fetched = new CopyOnWriteArrayList<>();

    private void keepGlideOffline(Activity activity) {
        // Glide.get returns the one Glide instance for the application, so replacing the
        // GlideUrl-to-InputStream loaders here also covers the popup activity built later. replace
        // removes the loaders registered for that pair and leaves only this factory.
        Glide.get(activity).getRegistry().replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        // The GlideUrl itself serves as the load's cache key.
                        return new LoadData<>(url, new DataFetcher<InputStream>() {
                            @Override
                            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                                // The URL is recorded before the failure so the test can see the
                                // attempt even though no data ever comes back.
                                fetched.add(url.toStringUrl());
                                // Reporting failure right away means no stream is ever opened.
                                // Glide then treats the request as failed, and the popup goes on
                                // without the image.
                                callback.onLoadFailed(new IOException("offline"));
                            }

                            @Override
                            public void cleanup() {
                            }

                            @Override
                            public void cancel() {
                            }

                            @Override
                            public Class<InputStream> getDataClass() {
                                return InputStream.class;
                            }

                            @Override
                            public DataSource getDataSource() {
                                // This fetcher reports itself as a network source, so Glide
                                // handles the load as it would a real remote fetch.
                                return DataSource.REMOTE;
                            }
                        });
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // Claiming every GlideUrl keeps any other loader from being tried for
                        // these requests.
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Test
    public void backgroundOpensTheRewardsScreen() throws Exception {
        // Starts the test web server; this test needs no handle to it.
        Jobs.server();
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Must run before the popup is created, or its image requests would go through Glide's
        // default loader.
        keepGlideOffline(game);
        Btpopup2ActivityController.startActivity(game);
        // Under Robolectric the started activity is only recorded, not launched, so the test reads
        // the intent and builds the activity itself.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Btpopup2Activity.class.getName(), intent.getComponent().getClassName());
        // setup takes the popup through create, start and resume, and this is where both image
        // loads begin.
        Activity popup = Robolectric.buildActivity(Btpopup2Activity.class, intent).setup().get();
        // Both fixed images went to Glide and stopped at the swapped loader (Glide tries each twice).
        assertTrue(Jobs.await(() -> new HashSet<>(fetched).size() == 2, 5000));

        // The background image is the popup's only way forward.
        popup.findViewById(R.id.bgimg).performClick();
        // The popup closes itself as it opens the next screen.
        assertTrue(popup.isFinishing());
        Intent next = shadowOf(popup).getNextStartedActivity();
        assertEquals(BtpurchaseActivity.class.getName(), next.getComponent().getClassName());
        // No assertions here: the step only checks that the purchase screen gets through its
        // lifecycle with the popup's intent.
        Robolectric.buildActivity(BtpurchaseActivity.class, next).setup();
    }
}
