// Stand-in for the ads SDK client-API broker: obtains an object from a local fallback, a factory or a loaded creator.
package ads.client;

public abstract class ClientApiBrokerBase {
    public abstract Object createFallback();

    public abstract Object createWithFactory(OutOfContextTesterFactory factory);

    public abstract Object createFromDynamite();
}
