// Stand-in for the Kwai ads SDK's native crash handler: installs nothing here.
package com.kwai.network.library.crash.handler;

public final class NativeCrashHandler {
}
