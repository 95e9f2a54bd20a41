/*
 * Sets up process-wide state when the app starts. It loads a native security library once, gives
 * Credentials the application context and initialises it, and records the result of
 * DeviceInfo2.checkDevice. Only if the library loaded does it run an immediate native check and
 * schedule further work on the main looper. enforceSecurity turns the native result bits into a
 * decision to clear stored credentials and end the process.
 */
package com.syrenor.neobox;

import kotlin.Lazy;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.syrenor.neobox.security.NativeSecurityBridge;

import java.security.SecureRandom;

import unnamed.Credentials;
import unnamed.DeviceInfo2;
import unnamed.FrameRunnable;
import unnamed.ScheduledTask;

public final class App extends Application {
    public static final int DEFAULT_FLAGS = 0;
    public boolean isDeviceAllowed;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ScheduledTask periodicCheckTask = new ScheduledTask(7, this);
    public final SecureRandom random = new SecureRandom();

    /**
     * Set bits under mask 0x47 always end the process, while bits under 0x28 end it only when
     * strictMode is true. Any exception inside, including one from the native call, is swallowed.
     */
    public final void enforceSecurity(boolean strictMode) {
        try {
            NativeSecurityBridge bridge = NativeSecurityBridge.INSTANCE;
            int result = bridge.nativeSecurityCheck(this);
            // Bit 0x10 is cleared first, so a result whose only set bit is 0x10 counts as zero and
            // returns at once.
            result &= ~0x10;

            if (result == 0) return;

            if ((result & 0x47) != 0) {
                // Clearing is wrapped on its own so that a failure while clearing still reaches
                // killProcess.
                try {
                    Credentials.clearCredentials();
                } catch (Exception e) {
                    // Ignored
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
            }

            if (strictMode && (result & 0x28) != 0) {
                try {
                    Credentials.clearCredentials();
                } catch (Exception e) {
                    // Ignored
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The library is loaded at most once per process. If loading fails, securityFlag stays
        // false and none of the checks below run.
        if (!NativeSecurityBridge.securityFlag) {
            try {
                System.loadLibrary("neobox_security");
                NativeSecurityBridge.securityFlag = true;
            } catch (UnsatisfiedLinkError error) {
                // Ignored
            }
        }

        android.content.Context appContext = getApplicationContext();
        Lazy lazy = Credentials.credentialsLazy;
        Credentials.context = appContext;
        Credentials.initialize();
        this.isDeviceAllowed = DeviceInfo2.checkDevice(this);

        if (NativeSecurityBridge.securityFlag) {
            // The first check here is non-strict; a FrameRunnable with id 8 follows after 5000 ms.
            enforceSecurity(false);
            mainHandler.postDelayed(new FrameRunnable(8, this), 5000L);
            // The delay before periodicCheckTask runs falls between 30000 and 89000 ms:
            // nextInt(60) gives 0 to 59, which is multiplied by 1000 and added to 30000.
            mainHandler.postDelayed(periodicCheckTask, random.nextInt(60) * 1000 + 30000L);
        }
    }
}
