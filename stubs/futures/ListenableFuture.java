// Stand-in for a listenable future (no member is called).
package futures;

public interface ListenableFuture {
}
