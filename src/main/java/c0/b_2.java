package c0;

import G2.s_2;
import G2.y_2;

import I2.m_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import e0.d_2;
import e0.f;

import kotlin.jvm.internal.Intrinsics;

/**
 * Client for the Topics API.
 */
public final class b_2 {
    public final f a;

    public b_2(f delegate) {
        this.a = delegate;
    }

    /**
     * Returns null when the device's extension level is below 4, so callers must handle a missing
     * Topics client.
     */
    public static final b_2 a(Context context) {
        d_2 delegate;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Extension level 5 or above picks delegate mode 1; exactly level 4 picks mode 0. Below
        // API 30 the level is treated as 0.
        if ((sdkVersion >= Build.VERSION_CODES.R ? Z.a_2.a.a() : 0) >= 5) {
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService…opicsManager::class.java)");
            delegate = new d_2((TopicsManager) service, 1);
        } else {
            if ((sdkVersion >= Build.VERSION_CODES.R ? Z.a_2.a.a() : 0) == 4) {
                Object service = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService…opicsManager::class.java)");
                delegate = new d_2((TopicsManager) service, 0);
            } else {
                delegate = null;
            }
        }
        return delegate != null ? new b_2(delegate) : null;
    }

    /**
     * The request is checked for null before the async work is launched.
     */
    public o2.a_2 b(e0.a_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        J2.d_2 dispatcher = y_2.a;
        return K2.b_2.d(s_2.b(s_2.a(m_2.a), new a_2(this, request, null)));
    }
}
