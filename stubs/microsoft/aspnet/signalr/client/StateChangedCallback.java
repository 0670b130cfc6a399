// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client): told of each state change of a
// HubConnection.
package microsoft.aspnet.signalr.client;

public interface StateChangedCallback {
    void stateChanged(ConnectionState oldState, ConnectionState newState);
}
