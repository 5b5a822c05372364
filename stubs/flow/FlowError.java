// Stand-in for the consent SDK's form error.
package flow;

public final class FlowError {
    public final int code;
    public final String message;

    public FlowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
