// Stand-in for Answers' custom events: events that take string attributes through a(key, value).
package com.a.a.a;

public abstract class CustomAttributesEvent<T extends CustomAttributesEvent<T>> extends AnswersEvent<T> {

    protected CustomAttributesEvent(String name) {
        super(name);
    }

    /**
     * Puts a custom attribute.
     */
    public T a(String key, String value) {
        return put(key, value);
    }
}
