// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client, never published to Maven Central):
// the states of a HubConnection. The wire protocol is described in hubs/HubConnection.java.
package microsoft.aspnet.signalr.client;

public enum ConnectionState {
    Connecting,
    Connected,
    Reconnecting,
    Disconnected
}
