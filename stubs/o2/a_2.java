// Stand-in for a guava future type.
package o2;

public final class a_2 {
}
