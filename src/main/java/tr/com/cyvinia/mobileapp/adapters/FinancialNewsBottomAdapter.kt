/*
 * Feeds a list of FinancialNewsCell items into rows that all use one economic news layout, and
 * forwards taps to an optional listener. setNews swaps in a new list and redraws every row. Each
 * ViewHolder finds its views once. bind then shows either a full news card or only a background
 * image. A tap always stores a preference flag, but it reaches the listener only if the bound item
 * had a summary.
 */
package tr.com.cyvinia.mobileapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.bumptech.glide.Glide
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNewsCell
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

class FinancialNewsBottomAdapter(private val context: Context) :
    RecyclerView.Adapter<FinancialNewsBottomAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by setNews and never changed in place; an empty list gives zero rows.
     */
    private var news: List<FinancialNewsCell> = emptyList()
    private var actionListener: FinancialNewsActionListener? = null

    fun setNews(news: List<FinancialNewsCell>) {
        this.news = news
        // No diff is computed, so every visible row is bound again even if only one item changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_financial_news_economic_news, parent, false)
        return ViewHolder(view)
    }

    /**
     * The listener is read at tap time, so it can be set or cleared after rows are already bound;
     * null makes taps only store the flag.
     */
    fun setActionListener(actionListener: FinancialNewsActionListener?) {
        this.actionListener = actionListener
    }

    override fun getItemCount(): Int {
        return news.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position always falls within news, because getItemCount reports news.size for the
        // same list.
        holder.bind(news[position])
    }

    interface FinancialNewsActionListener {
        fun onNewsClick(view: View, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Non-null only while the bound item has a summary; taps use it to decide whether to
         * notify the listener.
         */
        private var financialNewsCell: FinancialNewsCell? = null

        private var newsImageView: ADSImageView? = null
        private var title: ADSTextView? = null
        private var message: ADSTextView? = null
        private var rootLayout: LinearLayout? = null
        private var layoutNewsBottom: LinearLayout? = null

        /**
         * Holders are reused across binds, so each lookup happens once per holder; the whole row
         * is the click target.
         */
        init {
            newsImageView = itemView.findViewById(R.id.image_view_financial_news_economic_news)
            title = itemView.findViewById(R.id.text_view_financial_news_economic_news_header)
            message = itemView.findViewById(R.id.text_view_financial_news_economic_news_description)
            val cardView: CardView? = itemView.findViewById(R.id.layout_financial_news_economic_news)
            rootLayout = itemView.findViewById(R.id.layout_root)
            layoutNewsBottom = itemView.findViewById(R.id.layout_news)
            itemView.setOnClickListener(this)
        }


        fun bind(newsListItem: FinancialNewsCell) {
            val financialNews = newsListItem.news

            // With a summary, the row shows header, summary and the attachment image. Without one,
            // the text block is hidden and only the background drawable remains.
            if (financialNews.summary != null) {
                layoutNewsBottom?.visibility = View.VISIBLE
                title?.text = financialNews.header
                message?.text = financialNews.summary
                newsImageView?.let {
                    Glide.with(context).load(financialNews.attachment)
                        .placeholder(R.drawable.placeholder_330x220).into(it)
                }
                financialNewsCell = newsListItem
                rootLayout?.background =
                    context.resources.getDrawable(R.drawable.backgroun_white_rounded)
            } else {
                // Items without a summary only show the economic news background
                layoutNewsBottom?.visibility = View.GONE
                // A reused holder would otherwise still forward the previous item's position when
                // its background-only row is tapped.
                financialNewsCell = null
                rootLayout?.background =
                    context.resources.getDrawable(R.drawable.image_economic_news)
            }

        }

        /**
         * Reports the position stored in the cell, not the holder's adapter position.
         */
        override fun onClick(view: View) {
            PreferenceHelper.getInstance(context)
                .put("KEY_IS_FINANCIAL_NEWS_OPENING", true)
            financialNewsCell?.let {
                actionListener?.onNewsClick(
                    view,
                    it.position
                )
            }
        }

        /**
         * Runs the same steps as onClick for the card, image and text views.
         */
        @OnClick(R.id.layout_financial_news_economic_news, R.id.image_view_financial_news_economic_news, R.id.text_view_financial_news_economic_news_header, R.id.text_view_financial_news_economic_news_description)
        fun goToEconomicNews(view: View) {
            PreferenceHelper.getInstance(context)
                .put("KEY_IS_FINANCIAL_NEWS_OPENING", true)
            financialNewsCell?.let {
                actionListener?.onNewsClick(
                    view,
                    it.position
                )
            }
        }

    }
}
