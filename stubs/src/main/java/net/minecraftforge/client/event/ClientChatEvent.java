// Stand-in for Forge's ClientChatEvent: a line typed into the chat box; cancelling keeps it from being sent.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatEvent extends Event {
    private final String message;

    public ClientChatEvent(String message) { this.message = message; }
    public String getMessage() { return message; }
}
