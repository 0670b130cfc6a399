// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client): holds the loaded platform
// component and builds the User-Agent the transport sends.
package microsoft.aspnet.signalr.client;

public class Platform {

    private static PlatformComponent component;

    public static synchronized void loadPlatformComponent(PlatformComponent platformComponent) {
        component = platformComponent;
    }

    static synchronized String getOSName() {
        return component != null ? component.getOSName() : System.getProperty("os.name", "java").toLowerCase();
    }

    public static String getUserAgent() {
        return "SignalR (lang=Java; os=" + getOSName() + "; version=2.0)";
    }
}
