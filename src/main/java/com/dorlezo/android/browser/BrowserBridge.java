package com.dorlezo.android.browser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-app browser's own thread: the tasks posted to it run there one after the other, in the
 * order they came.
 */
public class BrowserBridge {

    private static final ExecutorService thread = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        thread.execute(task);
    }
}
