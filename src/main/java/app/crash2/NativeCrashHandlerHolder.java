/*
 * Holds one shared NativeCrashHandler, created when this class is first initialized.
 */
package app.crash2;

import com.kwai.network.library.crash.handler.NativeCrashHandler;

public abstract class NativeCrashHandlerHolder {

    public static final NativeCrashHandler handler = new NativeCrashHandler();
}
