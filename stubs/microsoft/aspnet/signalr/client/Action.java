// Stand-in for the old ASP.NET SignalR Java client (microsoft.aspnet.signalr.client): a handler taking one value,
// as Subscription.addReceivedHandler takes it.
package microsoft.aspnet.signalr.client;

public interface Action<E> {
    void run(E obj) throws Exception;
}
