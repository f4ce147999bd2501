// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();
    private final List<Object> targets = new ArrayList<>();

    // A class registers its static @SubscribeEvent methods, an object its non-static ones; each target once.
    public void register(Object target) {
        if (targets.contains(target)) return;
        targets.add(target);
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public boolean post(Event event) {
        // Every listener runs, even after a cancel; Forge orders listeners by priority and skips
        // cancelled events for those not set to receive them.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
