/*
 * Common RecyclerView holder type for form rows; the protected constructor leaves creation to
 * subclasses.
 */
package tr.com.cyvinia.mobileapp.utils.form.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FormViewHolder extends RecyclerView.ViewHolder {
    protected FormViewHolder(View itemView) {
        super(itemView);
    }
}
