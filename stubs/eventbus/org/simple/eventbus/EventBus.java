/* Stand-in for AndroidEventBus (org.simple.eventbus), which no registry serves: only the members this app calls. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers an event to every registered subscriber method whose tag matches and whose parameter
 * takes the event, on the main thread.
 */
public final class EventBus {
    private static final EventBus sDefault = new EventBus();
    private final Map<Object, List<Method>> mSubscribers = new LinkedHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public synchronized void post(Object event, String tag) {
        for (Map.Entry<Object, List<Method>> entry : mSubscribers.entrySet()) {
            for (Method method : entry.getValue()) {
                if (method.getAnnotation(Subscriber.class).tag().equals(tag)
                        && box(method.getParameterTypes()[0]).isInstance(event)) {
                    Object subscriber = entry.getKey();
                    // Every delivery here is queued on the main looper. In the library, the
                    // subscriber's annotation can also ask for delivery on the posting thread or
                    // on a background thread.
                    mMainHandler.post(() -> deliver(subscriber, method, event));
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!mSubscribers.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
