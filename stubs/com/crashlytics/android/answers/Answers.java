// Stand-in for Answers (analytics service): logs the events it is given.
package com.crashlytics.android.answers;

import android.util.Log;

import com.a.a.a.AnswersEvent;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /**
     * Logs the event.
     */
    public void a(AnswersEvent<?> event) {
        // Only logged; Answers sends events to its analytics service.
        Log.i("Answers", event.toString());
    }
}
