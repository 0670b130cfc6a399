// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client.transport): the channel a
// HubConnection receives its frames through. The wire protocol is described in hubs/HubConnection.java.
package microsoft.aspnet.signalr.client.transport;

/**
 * The real client's transport also negotiates and sends. This one only starts and aborts.
 */
public interface ClientTransport {

    String getName();

    /** Opens a connection to connectUrl (http or https) and reports to listener until it ends. */
    void start(String connectUrl, Listener listener);

    /** Closes the connection; the listener hears nothing more. */
    void abort();

    interface Listener {
        void onOpen();

        void onFrame(String text);

        /** The connection ended: error is null for a close by the server, else why it failed. */
        void onClosed(Throwable error);
    }
}
