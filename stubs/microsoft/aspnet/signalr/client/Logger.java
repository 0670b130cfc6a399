// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client): where a connection and its
// transport report what they do.
package microsoft.aspnet.signalr.client;

public interface Logger {
    void log(String message, LogLevel level);
}
