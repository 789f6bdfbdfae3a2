/*
 * Declares an empty package-private class with no members.
 */
package com.garvario.accutweet;

class Placeholder {}
