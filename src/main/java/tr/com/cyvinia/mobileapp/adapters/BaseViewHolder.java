/*
 * Abstract RecyclerView holder base whose constructor only passes the row view on to
 * RecyclerView.ViewHolder.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	protected BaseViewHolder(View itemView) {
		super(itemView);
	}
}
