// Stand-in for Answers' SearchEvent.
package com.a.a.a;

public class ae extends CustomAttributesEvent<ae> {

    public ae() {
        super("Search");
    }
}
