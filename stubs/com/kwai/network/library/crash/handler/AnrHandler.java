// Stand-in for the Kwai ads SDK's ANR watcher: installs nothing here.
package com.kwai.network.library.crash.handler;

public final class AnrHandler {
}
