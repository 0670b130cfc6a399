// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client.hubs.HubProxy): the client side
// of one server hub, dispatching the hub's method calls to their subscriptions. Method names match case-insensitively.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonElement;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HubProxy {

    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    HubProxy() {
    }

    public Subscription subscribe(String eventName) {
        if (eventName == null) {
            throw new IllegalArgumentException("eventName cannot be null");
        }
        String key = eventName.toLowerCase(Locale.ROOT);
        Subscription subscription = subscriptions.get(key);
        if (subscription == null) {
            subscription = new Subscription();
            subscriptions.put(key, subscription);
        }
        return subscription;
    }

    /** Returns false when nothing subscribed to the method. */
    boolean invokeEvent(String method, JsonElement[] args) throws Exception {
        Subscription subscription = method == null ? null : subscriptions.get(method.toLowerCase(Locale.ROOT));
        if (subscription == null) {
            return false;
        }
        subscription.onReceived(args);
        return true;
    }
}
