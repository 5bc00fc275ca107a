/*
 * Wraps either an HttpURLConnection or a resource handle behind one Closeable, and kind decides
 * how close releases it. readErrorBody casts to HttpURLConnection whatever the kind, so it is
 * meaningful only for kind 0.
 */
package network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class ConnectionWrapper implements Closeable {
    public final int kind; // 0 = HttpURLConnection (disconnect), otherwise ResourceHandle (close)
    public final Object connection;

    public ConnectionWrapper(int kind, Object connection) {
        this.kind = kind;
        this.connection = connection;
    }

    /**
     * Returns null for any 2xx response. Otherwise, for a 404 for example, it returns "Unable to
     * fetch <url>. Failed with 404" and a newline, followed by each error-stream line with its own
     * newline, or only the first part when there is no error stream.
     */
    public String readErrorBody() {
        HttpURLConnection httpConn = (HttpURLConnection) this.connection;
        boolean isSuccess;
        try {
            // Integer division keeps the status class: 204 / 100 is 2 and 301 / 100 is 3. Failing
            // to read the code counts as unsuccessful.
            isSuccess = httpConn.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            isSuccess = false;
        }
        if (!isSuccess) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to fetch ").append(httpConn.getURL()).append(". Failed with ").append(httpConn.getResponseCode()).append("\n");
                InputStream errorStream = httpConn.getErrorStream();
                if (errorStream == null) {
                    return sb.toString();
                }
                BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder lines = new StringBuilder();
                try {
                    while (true) {
                        String line = br.readLine();
                        if (line == null) break;
                        lines.append(line).append('\n');
                    }
                } finally {
                    // Errors from close are ignored, so the lines already read are still returned.
                    try {
                        br.close();
                    } catch (Exception e2) {
                    }
                }
                return sb.append(lines.toString()).toString();
            } catch (IOException e) {
                logging.Log2.error("get error failed ", e);
                return e.getMessage();
            }
        }
        return null;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0: {
                ((HttpURLConnection) this.connection).disconnect();
                break;
            }
            default: {
                ((resources.ResourceHandle) this.connection).close();
                break;
            }
        }
    }
}
