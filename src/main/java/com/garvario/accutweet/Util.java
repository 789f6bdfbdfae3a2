/*
 * Declares an empty final class with no members.
 */
package com.garvario.accutweet;

public final class Util {}
