// Stand-in for the Topics API manager.
package e0;

public abstract class f {
}
