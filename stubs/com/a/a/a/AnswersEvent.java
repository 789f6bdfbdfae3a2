// Stand-in for Answers' event base: an event name with its attributes in the order they were put.
package com.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    protected AnswersEvent(String name) {
        this.name = name;
    }

    /**
     * Puts an attribute and returns this event.
     */
    @SuppressWarnings("unchecked")
    protected T put(String key, Object value) {
        // No key, value or attribute-count limits are checked here, unlike Answers.
        attributes.put(key, value);
        return (T) this;
    }

    @Override
    public String toString() {
        return name + " " + attributes;
    }
}
