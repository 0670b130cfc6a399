// Stand-in for the old ASP.NET SignalR Java client's Android platform (microsoft.aspnet.signalr.client.http.android).
package microsoft.aspnet.signalr.client.http.android;

import microsoft.aspnet.signalr.client.PlatformComponent;

public class AndroidPlatformComponent implements PlatformComponent {

    @Override
    public String getOSName() {
        return "android";
    }
}
