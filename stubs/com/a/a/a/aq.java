// Stand-in for Answers' ShareEvent.
package com.a.a.a;

public class aq extends CustomAttributesEvent<aq> {

    public aq() {
        super("Share");
    }
}
