// Stand-in for androidx.emoji2's font fetcher.
package fontloading;

public class FontFetcher {
}
