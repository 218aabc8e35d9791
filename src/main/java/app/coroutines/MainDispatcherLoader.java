/*
 * Builds the single MAIN_DISPATCHER once, when the class is initialized. It reads the fast service
 * loader system property and collects the available MainDispatcherFactory instances into a list.
 * It then scans that list for the highest load priority and asks the winning factory to create the
 * dispatcher, passing it the full list. If no factory exists, or creation throws, class
 * initialization fails with an IllegalStateException that carries the creation error as its cause.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlin.sequences.SequencesKt;

// Picks the main dispatcher from the factory with the highest priority.
public abstract class MainDispatcherLoader {

    public static final MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        MainCoroutineDispatcher dispatcher = null;

        String optimizedPropertyValue = null;
        // A security manager may deny property access; the value then stays null.
        try {
            optimizedPropertyValue = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {}

        if (optimizedPropertyValue != null) {
            Boolean.parseBoolean(optimizedPropertyValue);
        }

        // The factories are turned into a list because the same list is both scanned for the
        // maximum and passed to createDispatcher.
        List factories = SequencesKt.toList(SequencesKt.asSequence(app.util.StandInHelpers.mainDispatcherFactories()));
        Iterator iterator = factories.iterator();
        Object maxElement;
        // An empty list leaves maxElement null, which skips creation and leads to the exception
        // below.
        if (!iterator.hasNext()) {
            maxElement = null;
        } else {
            maxElement = iterator.next();
            if (iterator.hasNext()) {
                int maxPriority = ((MainDispatcherFactory) maxElement).getLoadPriority();
                do {
                    Object candidate = iterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // Strict less-than keeps the earliest factory on ties; for example, with
                    // priorities 2, 5, 5 the second element wins.
                    if (maxPriority < priority) {
                        maxElement = candidate;
                        maxPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }
        MainDispatcherFactory maxPriorityElement = (MainDispatcherFactory) maxElement;

        Throwable cause = null;
        if (maxPriorityElement != null) {
            try {
                dispatcher = maxPriorityElement.createDispatcher(factories);
            } catch (Throwable e) {
                dispatcher = null; // something went wrong while creating Main dispatcher
                cause = e;
                // hintOnError runs only after a failed creation, and the original throwable is
                // kept as the cause.
                maxPriorityElement.hintOnError();
            }
        }
        // Reached both when no factory was found, with cause null, and when creation threw.
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. " +
                    "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' " +
                    "and ensure it has the same version as 'kotlinx-coroutines-core'", cause);
        } else {
            MAIN_DISPATCHER = dispatcher;
        }
    }
}
