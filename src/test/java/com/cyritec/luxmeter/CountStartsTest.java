/*
 * Checks that starting MainActivity_ reports to the counter pages over HTTP. The first start
 * requests androidFirsttime.html and records isFirstTime, and later starts request
 * countAndroid.html. With no active network, nothing is sent and nothing is recorded. A loopback
 * HttpServer, set as the JVM's HTTP proxy, captures the requests; BackgroundExecutor runs tasks
 * inline so each request is done before the asserts.
 */
package com.cyritec.luxmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.cyritec.luxmeter.prefs.MainPrefs_;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountStartsTest {

    /**
     * A copy-on-write list, because the server's handler thread adds entries while the test thread
     * reads them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer proxy;
    private MainPrefs_ prefs;

    @Before
    public void proxyToALoopbackListener() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the default.
        proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", exchange -> {
            // Requests sent through a proxy carry the absolute URL, which is why the expected
            // entries include the host.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        proxy.start();
        // These properties route plain-HTTP connections through the listener; HTTPS requests would
        // not pass through it.
        System.setProperty("http.proxyHost", proxy.getAddress().getHostString());
        System.setProperty("http.proxyPort", Integer.toString(proxy.getAddress().getPort()));
        // Inline execution makes countStarts complete inside setup(), so the asserts see its
        // request.
        BackgroundExecutor.setExecutor(Runnable::run);
        prefs = new MainPrefs_(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopTheListener() {
        // Restores the shared executor so later tests are not left running tasks inline.
        BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        proxy.stop(0);
    }

    @Test
    public void theFirstStartIsCountedOnceThenEveryLaterStart() {
        Robolectric.buildActivity(MainActivity_.class).setup();
        assertEquals(Arrays.asList("GET http://photoapp.example/androidFirsttime.html"), requests);
        // This stored flag is what sends the second start to countAndroid.html.
        assertTrue(prefs.isFirstTime().exists());

        Robolectric.buildActivity(MainActivity_.class).setup();
        assertEquals(Arrays.asList("GET http://photoapp.example/androidFirsttime.html",
                "GET http://photoapp.example/countAndroid.html"), requests);
    }

    @Test
    public void nothingIsSentWithoutANetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity_.class).setup();
        assertTrue(requests.isEmpty());
        assertFalse(prefs.isFirstTime().exists());
    }
}
