/*
 * Prepares the app process before the app's own start-up: it installs a default proxy selector,
 * starts the declared content providers by hand, and only then runs the app's onCreate.
 */
package support;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The app's Application with the host's part that Robolectric leaves out: Android starts the
 * manifest's content providers (the Facebook SDK's and Firebase's own start) before the
 * Application's onCreate. It also keeps every request on this machine: the SDKs' own calls to
 * their services (Firebase installations, Facebook settings) go to a closed local port and fail
 * as they do without a network.
 */
public class HostApplication extends com.game.platform.Application {

    @Override
    public void onCreate() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("127.0.0.1".equals(uri.getHost())) return Collections.singletonList(Proxy.NO_PROXY);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // Each provider is made with its no-argument constructor; attachInfo also calls its
            // onCreate, so every provider is ready before super.onCreate runs.
            for (ProviderInfo info : providers) {
                ((ContentProvider) Class.forName(info.name).newInstance()).attachInfo(this, info);
            }
        } catch (Exception e) {
            // Any failure, such as a provider class missing from the class path, stops the
            // start-up rather than leaving some providers unattached.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
