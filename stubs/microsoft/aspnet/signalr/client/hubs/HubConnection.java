// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client.hubs.HubConnection), which was
// never published to Maven Central. It really connects to the URL it is given, with a reduced form of the
// SignalR 2 hub protocol that only receives.
//
// Wire protocol (the backend stand-in speaks this):
// 1. Base URL: the url argument with a trailing "/"; with useDefaultUrl=true "signalr/" is appended to it, as the
//    SignalR client does ("https://host/signalr" + true -> "https://host/signalr/signalr/").
// 2. start() opens one WebSocket with OkHttp (the HTTP upgrade request is a GET):
//      GET <base>connect?transport=webSockets&clientProtocol=1.5&connectionData=<urlencoded JSON>&<queryString>
//    connectionData is [{"name":"<hub name, lower case>"}] for each hub proxy created before start, for example
//    [{"name":"chathub"}]. queryString is passed on as given (ChatService: "bearer_token=<access token>").
//    Header: User-Agent: SignalR (lang=Java; os=android; version=2.0).
//    The server answers 101 Switching Protocols (MockWebServer: MockResponse().withWebSocketUpgrade(listener)).
//    Any other answer, or a failed connection, ends in state Disconnected.
// 3. Server -> client: text frames, each one JSON object, one of
//      {"H":"ChatHub","M":"addMessage","A":[arg0, arg1, ...]}          one hub method call
//      {"C":"<cursor>","M":[{"H":...,"M":...,"A":[...]}, ...]}          the SignalR 2 envelope: several calls
//      {}                                                              keep-alive, ignored
//    Hub ("H") and method ("M") names match case-insensitively. Each handler subscribed to the method gets the
//    "A" array as JsonElement[] (ChatService parses each element: a ChatMessage for addMessage, a
//    ChatIsTypingModel for IsTyping, a ChatSeenModel for Seen). Handlers run on OkHttp's reader thread.
//    Calls for a hub or method nobody subscribed to are logged and dropped.
// 4. The client sends nothing over the socket. States: Disconnected -> Connecting (start) -> Connected (socket
//    open) -> Disconnected (server close, failure or disconnect()). There is no automatic reconnect: the app starts
//    a new connection (ChatService.tryConnect).
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import microsoft.aspnet.signalr.client.ConnectionState;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.StateChangedCallback;
import microsoft.aspnet.signalr.client.transport.AutomaticTransport;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

public class HubConnection {

    private final String url;
    private final String queryString;
    private final Logger logger;
    private final Map<String, HubProxy> hubs = new LinkedHashMap<>();
    private final List<StateChangedCallback> stateCallbacks = new CopyOnWriteArrayList<>();
    private ConnectionState state = ConnectionState.Disconnected;
    private ClientTransport transport;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url cannot be empty");
        }
        String base = url.endsWith("/") ? url : url + "/";
        this.url = useDefaultUrl ? base + "signalr/" : base;
        this.queryString = queryString;
        this.logger = logger != null ? logger : new Logger() {
            @Override
            public void log(String message, LogLevel level) {
            }
        };
    }

    public Logger getLogger() {
        return logger;
    }

    public synchronized ConnectionState getState() {
        return state;
    }

    public void stateChanged(StateChangedCallback callback) {
        stateCallbacks.add(callback);
    }

    public synchronized HubProxy createHubProxy(String hubName) {
        if (state != ConnectionState.Disconnected) {
            throw new IllegalStateException("Proxies cannot be added after the connection has been started.");
        }
        if (hubName == null || hubName.isEmpty()) {
            throw new IllegalArgumentException("hubName cannot be empty");
        }
        String key = hubName.toLowerCase(Locale.ROOT);
        HubProxy proxy = hubs.get(key);
        if (proxy == null) {
            proxy = new HubProxy();
            hubs.put(key, proxy);
        }
        return proxy;
    }

    /** Connects through the given transport (an AutomaticTransport when null); does nothing unless disconnected. */
    public void start(ClientTransport clientTransport) {
        final ClientTransport started;
        synchronized (this) {
            if (state != ConnectionState.Disconnected) {
                return;
            }
            started = clientTransport != null ? clientTransport : new AutomaticTransport(logger);
            transport = started;
        }
        changeState(ConnectionState.Connecting);
        // Goes straight to connect with no connection token. The SignalR client first negotiates
        // one and returns a SignalRFuture from start, while this returns nothing.
        started.start(connectUrl(started), new ClientTransport.Listener() {
            @Override
            public void onOpen() {
                if (isCurrent(started)) {
                    changeState(ConnectionState.Connected);
                }
            }

            @Override
            public void onFrame(String text) {
                if (isCurrent(started)) {
                    dispatch(text);
                }
            }

            @Override
            public void onClosed(Throwable error) {
                if (isCurrent(started)) {
                    if (error != null) {
                        logger.log("HubConnection - connection lost: " + error, LogLevel.Critical);
                    }
                    synchronized (HubConnection.this) {
                        transport = null;
                    }
                    changeState(ConnectionState.Disconnected);
                }
            }
        });
    }

    /**
     * Only closes the socket. The SignalR client also sends the server an abort request when it
     * disconnects.
     */
    public void disconnect() {
        ClientTransport stopped;
        synchronized (this) {
            stopped = transport;
            transport = null;
        }
        if (stopped != null) {
            stopped.abort();
        }
        changeState(ConnectionState.Disconnected);
    }

    private synchronized boolean isCurrent(ClientTransport candidate) {
        return transport == candidate;
    }

    private String connectUrl(ClientTransport clientTransport) {
        JsonArray connectionData = new JsonArray();
        synchronized (this) {
            for (String hubName : hubs.keySet()) {
                JsonObject hub = new JsonObject();
                hub.addProperty("name", hubName);
                connectionData.add(hub);
            }
        }
        StringBuilder connect = new StringBuilder(url).append("connect?transport=")
                .append(encode(clientTransport.getName()))
                .append("&clientProtocol=1.5&connectionData=").append(encode(connectionData.toString()));
        if (queryString != null && !queryString.isEmpty()) {
            connect.append('&').append(queryString.startsWith("?") ? queryString.substring(1) : queryString);
        }
        return connect.toString();
    }

    private void dispatch(String text) {
        try {
            JsonElement frame = JsonParser.parseString(text);
            if (!frame.isJsonObject()) {
                return;
            }
            JsonObject object = frame.getAsJsonObject();
            if (object.has("H")) {
                invoke(object);
            } else if (object.has("M") && object.get("M").isJsonArray()) {
                for (JsonElement call : object.getAsJsonArray("M")) {
                    if (call.isJsonObject()) {
                        invoke(call.getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) {
            logger.log("HubConnection - error handling frame " + text + ": " + e, LogLevel.Critical);
        }
    }

    private void invoke(JsonObject call) throws Exception {
        String hubName = call.has("H") ? call.get("H").getAsString() : null;
        String method = call.has("M") ? call.get("M").getAsString() : null;
        JsonElement[] args = new JsonElement[0];
        if (call.has("A") && call.get("A").isJsonArray()) {
            JsonArray array = call.getAsJsonArray("A");
            args = new JsonElement[array.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.get(i);
            }
        }
        HubProxy proxy;
        synchronized (this) {
            proxy = hubName == null ? null : hubs.get(hubName.toLowerCase(Locale.ROOT));
        }
        if (proxy == null || !proxy.invokeEvent(method, args)) {
            logger.log("HubConnection - no handler for " + hubName + "." + method, LogLevel.Information);
        }
    }

    private void changeState(ConnectionState newState) {
        ConnectionState oldState;
        synchronized (this) {
            oldState = state;
            state = newState;
        }
        if (oldState != newState) {
            logger.log("HubConnection - state " + oldState + " -> " + newState, LogLevel.Information);
            for (StateChangedCallback callback : stateCallbacks) {
                callback.stateChanged(oldState, newState);
            }
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
