/*
 * Handles a command string with its payload and returns a boolean result.
 */
package app.webview;

import commands.CommandPayload;

public interface CommandProcessor {
    boolean processCommand(String command, CommandPayload event);
}
