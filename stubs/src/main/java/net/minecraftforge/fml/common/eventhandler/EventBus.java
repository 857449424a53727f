// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) { targets.add(target); methods.add(method); }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            Method method = methods.get(i);
            Type param = method.getGenericParameterTypes()[0];
            // Runs listeners in registration order and keeps going after a cancel; Forge orders by
            // priority and skips listeners not set to receive cancelled events.
            if (method.getParameterTypes()[0].isInstance(event)
                    && (!(param instanceof ParameterizedType) || ((ParameterizedType) param).getActualTypeArguments()[0] == event.getGenericType())) {
                try {
                    method.invoke(targets.get(i), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
