/*
 * Shows social media accounts in a swipeable list with two sections, connected accounts and the
 * rest, each with a header row at its top. An empty list still shows the one unconnected header.
 * splitAccounts builds the two section lists from accounts. getItemViewType, getItemCount and
 * onBindViewHolder then map each adapter position onto those lists, using view type 0 for headers
 * and 1 for account cells. Editing a cell's username writes straight into its account model and
 * calls onUsernameChanged. The delete area revealed by swiping blanks the username and calls
 * onAccountDeleted.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.enums.ConnectionStatus;
import app.enums.SocialMediaType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SocialMediaAdapter extends RecyclerSwipeAdapter<SocialMediaAdapter.SocialMediaBaseViewHolder> {

    /**
     * The caller's full list. getItemCount counts from it while rows are drawn from the section
     * lists, so splitAccounts must run again after the list changes.
     */
    private List<SocialMediaAccountModel> accounts;
    private Context context;
    private List<SocialMediaAccountModel> connectedAccounts;
    private List<SocialMediaAccountModel> unconnectedAccounts;
    private SocialMediaListener listener;
    /**
     * Overwritten by every cell bind with that bind's new watcher. Each holder keeps its own copy
     * in boundWatcher for later removal.
     */
    private TextWatcher usernameWatcher;


    public interface SocialMediaListener {
        void onUsernameChanged();

        /**
         * Receives the delete view, the row's adapter position (header rows included) and the
         * account's media id.
         */
        void onAccountDeleted(View view, int position, int mediaId);
    }

    public abstract class SocialMediaBaseViewHolder extends RecyclerView.ViewHolder {

        public SocialMediaBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * For headers the position argument only selects the title, 0 for connected and anything
         * else for unconnected. Cells ignore it.
         */
        protected void bind(SocialMediaAccountModel account, int position) {
        }
    }

    public class HeaderViewHolder extends SocialMediaBaseViewHolder {

        @BindView(R.id.text_view_header_title)
        ADSTextView headerTitleTextView;

        public HeaderViewHolder(View headerItem) {
            super(headerItem);
        }

        @Override
        protected void bind(SocialMediaAccountModel account, int position) {
            super.bind(account, position);

            if (position == 0) {
                headerTitleTextView.setText(R.string.social_media_connected_title);
            } else {
                headerTitleTextView.setText(R.string.social_media_unconnected_title);
            }
        }
    }

    public class CellViewHolder extends SocialMediaBaseViewHolder {
        @BindView(R.id.image_view_social_media_icon)
        ADSImageView socialMediaIconImageView;
        @BindView(R.id.text_view_social_media_title)
        ADSTextView socialMediaTitleTextView;
        @BindView(R.id.text_view_social_media_username)
        ADSEditText socialMediaUsernameTextView;
        @BindView(R.id.swipe_layout_social_media_item)
        SwipeLayout itemSwipeLayout;
        /**
         * Saved at bind time so the delete click can report which media the row shows.
         */
        private int mediaId;
        /**
         * The watcher this holder attached last, removed on the next bind so a recycled holder
         * stops writing into the previous row's account.
         */
        private TextWatcher boundWatcher;

        public CellViewHolder(View cellView) {
            super(cellView);
        }

        @Override
        protected void bind(SocialMediaAccountModel account, int position) {
            super.bind(account, position);
            // Rows in the NON_CONNECTED state cannot be swiped open, which keeps their delete area
            // out of reach.
            if (account.getState() == ConnectionStatus.NON_CONNECTED) {
                itemSwipeLayout.setSwipeEnabled(false);
            } else {
                itemSwipeLayout.setSwipeEnabled(true);
            }

            // The media type supplies the title string and icon for the account's media id.
            SocialMediaType mediaType = SocialMediaType.valueOf(account.getMediaId());
            mediaId = account.getMediaId();
            socialMediaTitleTextView.setText(mediaType.getTitle());
            // The old watcher comes off before setText. The new one is added after it. So filling
            // in the text neither edits an account nor fires onUsernameChanged.
            if (boundWatcher != null) {
                socialMediaUsernameTextView.removeTextChangedListener(boundWatcher);
            }
            socialMediaUsernameTextView.setText(account.getUsername());
            socialMediaIconImageView.setImageResource(mediaType.getIcon());
            usernameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke stores the whole current text in the bound account, then
                    // notifies the listener with no arguments.
                    account.setUsername(s.toString());
                    getListener().onUsernameChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            boundWatcher = usernameWatcher;
            socialMediaUsernameTextView.addTextChangedListener(boundWatcher);
        }

        @OnClick(R.id.linear_layout_social_media_delete)
        public void deleteSocialMediaAccount(View deleteView) {
            // clearUsername treats the row as part of the connected section, so adapter position 2
            // clears connectedAccounts item 1.
            clearUsername(getAdapterPosition());
            getListener().onAccountDeleted(deleteView, getAdapterPosition(), mediaId);
        }

        /**
         * Makes the username field editable by touch, puts the cursor at the end of its text and
         * asks for the soft keyboard without forcing it.
         */
        protected void focusUsernameField() {
            socialMediaUsernameTextView.setFocusable(true);
            socialMediaUsernameTextView.setFocusableInTouchMode(true);
            socialMediaUsernameTextView.requestFocus();
            socialMediaUsernameTextView.setSelection(socialMediaUsernameTextView.getText().length());
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(socialMediaUsernameTextView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The sections are split at once, because every count and position lookup reads them.
     */
    public SocialMediaAdapter(List<SocialMediaAccountModel> accounts, Context context) {
        this.context = context;
        this.accounts = accounts;
        splitAccounts();
    }

    @Override
    public int getItemViewType(int position) {

        // With 2 connected and 3 unconnected accounts, position 0 is the connected header, 1 and 2
        // are cells, 3 (2 + 1) is the unconnected header, and 4 to 6 are cells. With no connected
        // accounts, only position 0 is a header.
        if (position == 0) {
            return 0;
        } else if (connectedAccounts.size() == 0) {
            return 1;
        } else if (position == connectedAccounts.size() + 1) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Rebuilds both lists from scratch. Only the CONNECTED state goes to the connected section,
     * and every other state goes to the unconnected one.
     */
    public void splitAccounts() {
        connectedAccounts = new ArrayList<>();
        unconnectedAccounts = new ArrayList<>();

        for (SocialMediaAccountModel account : accounts) {
            if (account.getState() == ConnectionStatus.CONNECTED)
                connectedAccounts.add(account);
            else
                unconnectedAccounts.add(account);
        }
    }

    /**
     * Changes only the model. The row's field keeps its text until it is rebound.
     */
    public void clearUsername(int position) {
        // -1 from position because position contains header too
        connectedAccounts.get(position - 1).setUsername("");
    }

    public SocialMediaListener getListener() {
        return listener;
    }

    /**
     * Every row reports the same id, which must match the SwipeLayout in the cell layout so the
     * swipe manager can find it in each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_layout_social_media_item;
    }

    @Override
    public void onBindViewHolder(final SocialMediaBaseViewHolder holder, int position) {
        // A fresh click listener is set on every bind. For headers it does nothing. For cells, a
        // tap anywhere on the row focuses the username field.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getItemViewType() == 1) {
                    ((CellViewHolder) holder).focusUsernameField();
                }
            }
        });

        final int connectedCount = connectedAccounts.size();
        final int unconnectedCount = unconnectedAccounts.size();

        final int unconnectedHeaderIndex = connectedCount + 1; // +1 for connected header title

        // there is no any connected account item
        if (connectedCount == 0) {
            // bind header
            if (position == 0) {
                // Argument 1 picks the unconnected title, since that is the only section shown.
                holder.bind(null, 1);
                // bind cell view after header
            } else {
                // The lone header sits at 0, so position 1 maps to unconnectedAccounts item 0.
                holder.bind(unconnectedAccounts.get(position - 1), 0);
            }
            // there is no any non-connected account item
        } else if (unconnectedCount == 0) {
            // bind header
            if (position == 0) {
                holder.bind(null, 0);
                // bind cell view after header
            } else {
                holder.bind(connectedAccounts.get(position - 1), 0);
            }
            // there is at least one connected account item && one non-connected account item
        } else {
            // bind connected header
            if (position == 0) {
                holder.bind(null, 0);
                // bind non-connected header
            } else if (position == unconnectedHeaderIndex) {
                // With connectedCount 2, this header is position 3, and position 4 maps to
                // unconnectedAccounts item 4 - 2 - 2 = 0.
                holder.bind(null, 1);
                // bind connected accounts
            } else if (position < unconnectedHeaderIndex) {
                // position - 1 to handle headerview
                holder.bind(connectedAccounts.get(position - 1), 0);
                // bind non-connected accounts
            } else {
                // position - 2 to handle 2 headerview
                holder.bind(unconnectedAccounts.get(position - 2 - connectedCount), 0);
            }
        }

        // register cell rows with the swipe manager
        if (holder.getItemViewType() == 1) {
            mItemManger.bindView(holder.itemView, position);
        }
    }

    @Override
    public SocialMediaBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0, from getItemViewType, marks header rows. Every other type gets the
        // swipeable cell layout.
        if (viewType == 0) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_media_header_item, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_media_list_item, parent, false);
            return new CellViewHolder(cellView);
        }
    }

    /**
     * With 2 connected and 3 unconnected accounts this gives 5 + 2 = 7 rows. With 0 connected and
     * 3 unconnected it gives 3 + 1 = 4.
     */
    @Override
    public int getItemCount() {
        // one header row for each non-empty section
        return connectedAccounts.size() != 0 && unconnectedAccounts.size() != 0 ? accounts.size() + 2 : accounts.size() + 1;
    }

    /**
     * Must be set before any username edit or delete click, since both call it without a null
     * check.
     */
    public void setListener(SocialMediaListener listener) {
        this.listener = listener;
    }
}
