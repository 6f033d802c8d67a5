/*
 * Sends one POST with a form-encoded body over HttpURLConnection and returns the whole response
 * body decoded as UTF-8, disconnecting in the finally block whether the write or the read succeeds
 * or throws.
 */
package asim.jsonparser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONParser {

	/**
	 * Posts the form-encoded post value to the url and returns the answer's body.
	 */
	public String thePostRequest(String theUrl, String thePostValue) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(theUrl).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try {
			OutputStream out = connection.getOutputStream();
			out.write(thePostValue.getBytes("UTF-8"));
			out.close();

			// A status of 400 or above makes getInputStream throw, so the caller gets an exception
			// instead of the error body.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
