// Stand-in for the circular reveal library's animator listener.
package io.codetail.a;

public interface f {

    /**
     * The animation started.
     */
    void a();

    /**
     * The animation ended.
     */
    void b();

    /**
     * The animation was cancelled.
     */
    void c();

    /**
     * The animation repeated.
     */
    void d();
}
