package tr.com.cyvinia.mobileapp.adapters;

/**
 * Holds the callbacks a section row of a sectioned list takes from its child rows: a child asks to
 * show the details, or to reset the distribution.
 */
public final class SectionAdapter {

    private SectionAdapter() {
    }

    public interface ViewHolderCallback {
        void onShowDetails();

        void onReset();
    }
}
