// Stand-in for Answers' predefined events (login, sign-up): a success flag and custom attributes.
package com.a.a.a;

public abstract class PredefinedEvent<T extends PredefinedEvent<T>> extends AnswersEvent<T> {

    protected PredefinedEvent(String name) {
        super(name);
    }

    public T putSuccess(boolean success) {
        // Stored in the same map as the custom attributes here, not kept apart.
        return put("success", success);
    }

    public T putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    public T putCustomAttribute(String key, Number value) {
        return put(key, value);
    }
}
