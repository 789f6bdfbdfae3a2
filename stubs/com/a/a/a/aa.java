// Stand-in for Answers' RatingEvent.
package com.a.a.a;

public class aa extends CustomAttributesEvent<aa> {

    public aa() {
        super("Rating");
    }
}
