package unnamed;

import com.google.common.io.ByteStreams;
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
				body = in == null ? "" : new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			status = -1;
		} finally {
			connection.disconnect();
			running = false;
		}
	}
}
