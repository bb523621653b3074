// Stand-in for input-mask's caret string (redmadrobot input-mask, which no registry here
// serves), under the package and name this app imports: a text and the caret position in it.
package text.input.mask.model;

public class CaretText {

    private final String string;
    private final int caretPosition;

    public CaretText(String string, int caretPosition) {
        this.string = string;
        this.caretPosition = caretPosition;
    }

    /** The caret position. */
    public int a() {
        return caretPosition;
    }

    /** The text. */
    public String b() {
        return string;
    }
}
