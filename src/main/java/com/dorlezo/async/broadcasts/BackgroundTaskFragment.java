package com.dorlezo.async.broadcasts;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A headless fragment that runs a task off the main thread with the strings it is given, then
 * hands the result back on the main thread. Its screen adds it under a tag and looks it up again by
 * that tag; it is retained, so it outlives the activity being recreated while the task runs.
 */
public abstract class BackgroundTaskFragment<Result> extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void execute(String... params) {
        new Task().execute(params);
    }

    /**
     * Runs off the main thread.
     */
    protected abstract Result doInBackground(String... params);

    /**
     * Runs on the main thread with what {@link #doInBackground} returned.
     */
    protected abstract void onPostExecute(Result result);

    private class Task extends AsyncTask<String, Void, Result> {

        @Override
        protected Result doInBackground(String... params) {
            return BackgroundTaskFragment.this.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            BackgroundTaskFragment.this.onPostExecute(result);
        }
    }
}
