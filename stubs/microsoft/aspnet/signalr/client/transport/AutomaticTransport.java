// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client.transport.AutomaticTransport).
// The real one picks WebSockets, Server-Sent Events or long polling; this one always uses a WebSocket, opened with
// OkHttp. The wire protocol is described in hubs/HubConnection.java.
package microsoft.aspnet.signalr.client.transport;

import java.util.concurrent.TimeUnit;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.Platform;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class AutomaticTransport implements ClientTransport {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    private final Logger logger;
    private WebSocket webSocket;
    private boolean aborted;

    public AutomaticTransport(Logger logger) {
        this.logger = logger;
    }

    @Override
    public String getName() {
        return "webSockets";
    }

    @Override
    public synchronized void start(String connectUrl, final Listener listener) {
        aborted = false;
        log("Connecting to " + connectUrl, LogLevel.Information);
        Request request = new Request.Builder()
                .url(connectUrl)
                .header("User-Agent", Platform.getUserAgent())
                .build();
        webSocket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                if (isCurrent(socket)) {
                    log("WebSocket open", LogLevel.Verbose);
                    listener.onOpen();
                }
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (isCurrent(socket)) {
                    log("Frame received: " + text, LogLevel.Verbose);
                    listener.onFrame(text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (isCurrent(socket)) {
                    log("WebSocket closed: " + code + " " + reason, LogLevel.Information);
                    listener.onClosed(null);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (isCurrent(socket)) {
                    log("WebSocket failed: " + t + (response != null ? " (HTTP " + response.code() + ")" : ""),
                            LogLevel.Critical);
                    listener.onClosed(t);
                }
            }
        });
    }

    @Override
    public synchronized void abort() {
        aborted = true;
        if (webSocket != null) {
            webSocket.close(1000, "Client disconnected");
            webSocket = null;
        }
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return !aborted && socket == webSocket;
    }

    private void log(String message, LogLevel level) {
        if (logger != null) {
            logger.log("AutomaticTransport - " + message, level);
        }
    }
}
