/*
 * Listeners are matched with Class.isInstance, so one registered for a supertype also receives its
 * subclasses' events, and they run in registration order.
 */
package com.dorlezo.events;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The program's event hub: a listener registered for an event class is called, on the poster's
 * thread, with each event of that class that is posted.
 */
@Singleton
public class AppEvents {

    private final List<Registration> registrations = new ArrayList<>();

    @Inject
    public AppEvents() {
    }

    /**
     * Nothing checks for duplicates: the same subscriber and class registered twice is called
     * twice for each event.
     */
    public synchronized void register(Object subscriber, Class<?> eventClass, Function1<Object, Unit> listener) {
        registrations.add(new Registration(subscriber, eventClass, listener));
    }

    public synchronized void unregister(Object subscriber) {
        // Compares subscribers by identity and drops every registration of that subscriber,
        // whatever its event class.
        registrations.removeIf(registration -> registration.subscriber == subscriber);
    }

    public void post(Object event) {
        // Matches are copied under the lock and called after it is released, so a listener may
        // register or unregister without a concurrent-modification error.
        List<Registration> matching = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.eventClass.isInstance(event)) matching.add(registration);
            }
        }
        for (Registration registration : matching) {
            registration.listener.invoke(event);
        }
    }

    private static final class Registration {
        final Object subscriber;
        final Class<?> eventClass;
        final Function1<Object, Unit> listener;

        Registration(Object subscriber, Class<?> eventClass, Function1<Object, Unit> listener) {
            this.subscriber = subscriber;
            this.eventClass = eventClass;
            this.listener = listener;
        }
    }
}
