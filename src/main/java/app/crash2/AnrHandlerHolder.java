/*
 * Holds one shared AnrHandler, created when this class is first initialized.
 */
package app.crash2;

import com.kwai.network.library.crash.handler.AnrHandler;

public abstract class AnrHandlerHolder {

    public static final AnrHandler handler = new AnrHandler();
}
