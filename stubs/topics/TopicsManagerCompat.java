// Stand-in for the Topics API manager.
package topics;

public abstract class TopicsManagerCompat {
}
