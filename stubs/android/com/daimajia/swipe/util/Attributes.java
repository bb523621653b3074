// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves: own code
// with only the members this app calls.
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: opening a row closes the others; Multiple: rows open independently. */
    public enum Mode {
        Single, Multiple
    }
}
