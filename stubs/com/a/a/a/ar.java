// Stand-in for Answers' SignUpEvent.
package com.a.a.a;

public class ar extends PredefinedEvent<ar> {

    public ar() {
        super("SignUp");
    }
}
