// Stand-in for the arguments of an MRAID command in the Vungle SDK (a kotlinx.serialization JsonObject) under R8's name commands.CommandPayload
package commands;

public final class CommandPayload {
}
