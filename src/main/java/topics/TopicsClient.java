/*
 * Creates a Topics client only when the AdServices extension version on the device is 4 or higher,
 * and exposes its topic query as a ListenableFuture backed by a coroutine.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import coroutines.CoroutineScopes;
import coroutines.MainDispatcherLoader;

import futures.FutureAdapter;
import futures.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * Client for the Topics API.
 */
public final class TopicsClient {
    public final TopicsManagerCompat delegate;

    public TopicsClient(TopicsManagerCompat delegate) {
        this.delegate = delegate;
    }

    public static final TopicsClient obtain(Context context) {
        TopicsManagerImpl delegate;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 30 the version counts as 0. Version 5 or above gets TopicsManagerImpl with 1,
        // exactly 4 gets it with 0, anything lower gets no delegate and obtain returns null; for
        // example, API 29 yields null.
        if ((sdkVersion >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.version() : 0) >= 5) {
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService…opicsManager::class.java)");
            delegate = new TopicsManagerImpl((TopicsManager) service, 1);
        } else {
            if ((sdkVersion >= Build.VERSION_CODES.R ? AdServicesInfo.INSTANCE.version() : 0) == 4) {
                Object service = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService…opicsManager::class.java)");
                delegate = new TopicsManagerImpl((TopicsManager) service, 0);
            } else {
                delegate = null;
            }
        }
        return delegate != null ? new TopicsClient(delegate) : null;
    }

    public ListenableFuture getTopicsAsync(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request runs as GetTopicsCall in a scope on the main dispatcher, and the resulting
        // deferred value is adapted to a ListenableFuture.
        return FutureAdapter.asListenableFuture(CoroutineScopes.async(
                CoroutineScopes.scope(MainDispatcherLoader.dispatcher), new GetTopicsCall(this, request, null)));
    }
}
