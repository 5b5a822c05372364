package com.cyverel.emoji.lock.screen.pin.secure;

/**
 * Set by the lock screen and cleared by the PIN setup screen; the shared pin pages read it.
 */
public class Constant {
    /**
     * PinLockView reads this when it is built, for the hint, and again on each completed entry. It
     * must therefore be set before the pin page is created. It is static, so its last value holds
     * across screens.
     */
    public static boolean lockScreenMode;
}
