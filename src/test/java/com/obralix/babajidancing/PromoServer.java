/*
 * Serves files from stubs/promo over a loopback HTTP server and lets tests wait for the app's
 * background promo download. start creates the server once and rewrites promo.url on every call,
 * so a test that changes the property doesn't affect the next. awaitPromo and reset assume the
 * download runs as an AsyncTask on the serial executor.
 */
package com.obralix.babajidancing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the promo host: serves stubs/promo on 127.0.0.1 at a free port and points the
 * promo.url setting at its promote.xml.
 */
final class PromoServer {
	private static HttpServer server;

	static synchronized void start() throws IOException {
		if (server == null) {
			// Port 0 lets the system pick a free port, and a backlog of 0 takes the system
			// default.
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				// Only the last path segment names the file, so a request for promote.xml under
				// any folder serves stubs/promo/promote.xml.
				File file = new File("stubs/promo", new File(exchange.getRequestURI().getPath()).getName());
				if (file.isFile()) {
					exchange.sendResponseHeaders(200, file.length());
					try (OutputStream out = exchange.getResponseBody()) {
						Files.copy(file.toPath(), out);
					}
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			});
			server.start();
		}
		System.setProperty("promo.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/promote.xml");
	}

	/** Waits until the AsyncTasks started so far have run, then delivers their results. */
	static void awaitPromo() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The serial executor runs one task at a time in order, so this countdown runs only after
		// every earlier task; after 20 seconds the wait returns without failing.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		done.await(20, TimeUnit.SECONDS);
		shadowOf(getMainLooper()).idle();
	}

	/** Lets the test's promo download finish, then clears what it set. */
	static void reset() throws InterruptedException {
		awaitPromo();
		SplashActivity.appList = null;
		SplashActivity.promoLoaded = false;
	}
}
