// Stand-in for the ads SDK's load error.
package adapi;

public final class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}
