/*
 * Sends a POST with no body to ConfigValue.WwwPath and returns the reply body as text. instanse()
 * builds the one shared HTTPPost lazily on its first call. HttpByPost must run after WwwPath has
 * been set.
 */
package MelnoVio;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Posts to the WWWD address and returns the answer's body.
 */
public class HTTPPost {

	private static HTTPPost instanse;

	public static HTTPPost instanse() {
		if (instanse == null) {
			instanse = new HTTPPost();
		}
		return instanse;
	}

	public String HttpByPost() throws IOException {
		HttpConnection con = (HttpConnection) Connector.open(ConfigValue.WwwPath);
		InputStream is = null;
		try {
			con.setRequestMethod(HttpConnection.POST);
			is = con.openInputStream();
			StringBuffer body = new StringBuffer();
			int ch;
			while ((ch = is.read()) != -1) {
				// Each byte read becomes one char, so the reply "Yes" gives the three-character
				// string "Yes".
				body.append((char) ch);
			}
			return body.toString();
		} finally {
			if (is != null) {
				is.close();
			}
			con.close();
		}
	}
}
