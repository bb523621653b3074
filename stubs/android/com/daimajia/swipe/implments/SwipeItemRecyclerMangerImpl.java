// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves: own code
// with only the members this app calls.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/** Keeps which rows of an adapter are open; in Single mode opening one closes the others. */
public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<SwipeLayout> shown = new HashSet<>();
    private final Set<Integer> openPositions = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        closeAllItems();
    }

    public void closeAllItems() {
        for (SwipeLayout layout : new HashSet<>(shown)) {
            layout.close(true);
        }
    }

    /** Ties the row's swipe layout to its position; a recycled row shows its position's state. */
    public void bindView(View view, final int position) {
        final SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        Object old = layout.getTag(adapter.getSwipeLayoutResourceId(position));
        RowListener listener;
        if (old instanceof RowListener) {
            listener = (RowListener) old;
        } else {
            listener = new RowListener(layout);
            layout.addSwipeListener(listener);
            layout.setTag(adapter.getSwipeLayoutResourceId(position), listener);
            shown.add(layout);
        }
        listener.position = position;
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close(false);
        }
    }

    private class RowListener implements SwipeLayout.SwipeListener {

        private final SwipeLayout layout;
        int position;

        RowListener(SwipeLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onOpen(SwipeLayout opened) {
            if (mode == Attributes.Mode.Single) {
                openPositions.clear();
                for (SwipeLayout other : new HashSet<>(shown)) {
                    if (other != layout) {
                        other.close(true);
                    }
                }
            }
            openPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout closed) {
            openPositions.remove(position);
        }
    }
}
