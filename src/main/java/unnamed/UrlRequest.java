package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** An HTTP request over its opened connection: the answer's status (-1 when none came) and body text. */
public final class UrlRequest extends HttpRequest {

	public HttpURLConnection connection;
	public String body = "";
	public int status = -1;

	@Override
	public void run() {
		try {
			status = connection.getResponseCode();
			try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; in != null && (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				body = new String(out.toByteArray(), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			status = -1;
		} finally {
			connection.disconnect();
			running = false;
		}
	}
}
