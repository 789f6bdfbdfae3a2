// Stand-in for Answers' CustomEvent: an event of any name.
package com.a.a.a;

public class s extends CustomAttributesEvent<s> {

    public s(String name) {
        super(name);
    }
}
