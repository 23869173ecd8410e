/*
 * Stand-in for Forge's event bus: hands every call on to the served net.neoforged bus.
 */
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;

public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    /** The listener goes on unchanged, so that the bus can read its event type. */
    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
        bus.addListener(eventType, listener);
    }

    public <T extends Event> T post(T event) {
        return bus.post(event);
    }
}
