// Stand-in for Answers' LoginEvent.
package com.a.a.a;

public class x extends PredefinedEvent<x> {

    public x() {
        super("Login");
    }
}
