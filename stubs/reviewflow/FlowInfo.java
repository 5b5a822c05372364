// Stand-in for the Play Store's review flow handle.
package reviewflow;

public final class FlowInfo {
}
