// Stand-in for a guava future type.
package futures;

public final class ListenableFuture {
}
