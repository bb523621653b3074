// Stand-in for CircleProgressView (at.grabner.circleprogress), which no registry here serves: own
// code with only the members this app calls.
package at.grabner.circleprogress;

/** What the middle shows: the text set, the percentage, or the value. */
public enum TextMode {
    TEXT, PERCENT, VALUE
}
