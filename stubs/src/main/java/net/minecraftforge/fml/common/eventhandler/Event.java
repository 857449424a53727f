// Stand-in for Forge's Event: can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) { canceled = cancel; }
    /** For a generic event, its type argument; listeners of another one do not get it. */
    public Type getGenericType() { return null; }
}
