/*
 * Logs a startup load error, if one is given, and then lets the Splash proceed only when its
 * startup gate reports ready.
 */
package app.lockscreen.ads;

import android.util.Log;

import com.cyverel.emoji.lock.screen.pin.secure.Splash;

import flow.FlowError;

public final class SplashLoadHandler
{
    public final Splash splash;
    
    public SplashLoadHandler(final Splash splash) {
        this.splash = splash;
    }
    
    public final void handleLoadError(final FlowError loadError) {
        if (loadError != null) {
            Log.w("Oscillator", loadError.code + ": " + loadError.message);
        }
        // A null error still reaches this check.
        if (splash.startupGate.isReady()) {
            splash.proceed();
        }
    }
}
