// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves: own
// code with only the members this app calls.
package at.grabner.circleprogress;

/** Which way the bar grows from twelve o'clock. */
public enum Direction {
    CW, CCW
}
