/*
 * Edit field that blocks selection, long-press, the text action menu, spelling suggestions and the
 * cursor insertion handle, so text cannot be copied or pasted through those routes. Every
 * constructor applies the same four steps after the ADSEditText setup. onTouchEvent repeats the
 * reflective insertion-handle switch on each ACTION_DOWN before normal handling.
 */
package tr.com.cyvinia.mobileapp.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

public class NoCopyPasteEditText extends ADSEditText {

    public NoCopyPasteEditText(final Context context) {
        super(context);

        disableSelection();
        setLongClickable(false);
        disableInsertionController();
        setTextIsSelectable(false);
    }

    public NoCopyPasteEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        disableSelection();
        setLongClickable(false);
        disableInsertionController();
        setTextIsSelectable(false);
    }

    public NoCopyPasteEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        disableSelection();
        setLongClickable(false);
        disableInsertionController();
        setTextIsSelectable(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableSelection() {
        // Installs a callback that refuses to create the selection action mode, so no cut, copy or
        // paste menu appears.
        setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
        setLongClickable(false);

        // This listener returns false and consumes nothing, so touches still reach onTouchEvent.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    private void disableInsertionController() {
        try {
            // mEditor is a private TextView field, reached through reflection.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            // If TextView has not created an editor this is null, and the later set throws; the
            // catch absorbs it.
            Object editorObject = editorField.get(this);

            // turn off the editor's insertion (cursor handle) controller
            Class editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            // ignore exception here
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reapplied at the start of each gesture, before TextView handles the touch that could
        // show an insertion handle.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            disableInsertionController();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false stops the field from offering spelling suggestion popups.
        return false;
    }

    class NoOpActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false from onCreateActionMode aborts the action mode before any menu is
            // shown.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }
}
