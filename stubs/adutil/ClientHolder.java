// Stand-in for the ads SDK's holder of its client.
package adutil;

import adruntime.AdClient;

public final class ClientHolder {
    public static AdClient client;
}
