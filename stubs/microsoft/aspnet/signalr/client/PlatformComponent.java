// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client): what a platform tells the
// client; here the OS name sent in the transport's User-Agent.
package microsoft.aspnet.signalr.client;

public interface PlatformComponent {
    String getOSName();
}
