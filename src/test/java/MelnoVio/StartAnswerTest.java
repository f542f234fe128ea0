/*
 * Serves "Yes" from a local HTTP server and points the JAD's WWWD at it. It checks that startup
 * sends a POST, stores the answer under CheckADD and goes on to MainCanvas. A fresh
 * ApplicationMidlet started afterwards shows LoadingCanvas with flag already set, because the
 * stored value persists.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class StartAnswerTest {

	@Test
	public void aYesAnswerIsStoredAndShowsTheMenuAtOnceAndALaterStartWaitsForAKey() throws Exception {
		final String[] method = new String[1];
		// Port 0 lets the system choose a free port, which is then read back into the WWWD
		// address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			method[0] = exchange.getRequestMethod();
			byte[] yes = "Yes".getBytes();
			exchange.sendResponseHeaders(200, yes.length);
			exchange.getResponseBody().write(yes);
			exchange.close();
		});
		server.start();
		try {
			Phone.start(Phone.jad("WWWD", "http://127.0.0.1:" + server.getAddress().getPort() + "/check"));
			Phone.shown(MainCanvas.class);
			assertEquals("POST", method[0]);
			assertEquals("Yes", Configuration.Get("CheckADD"));
		} finally {
			server.stop(0);
		}

		// Runs after the server has stopped, so only the value stored in the record store can set
		// the flag.
		new ApplicationMidlet().startApp();
		LoadingCanvas loading = Phone.shown(LoadingCanvas.class);
		assertTrue("the stored value lets a key continue", loading.flag);
	}
}
