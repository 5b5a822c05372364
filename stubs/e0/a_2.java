// Stand-in for the Topics API request.
package e0;

public final class a_2 {
}
