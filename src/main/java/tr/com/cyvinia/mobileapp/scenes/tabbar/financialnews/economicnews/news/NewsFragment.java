/*
 * Displays one news item. newInstance stores the item as a Parcelable argument, and onCreateView
 * binds the layout and fills the title, the description and the cover image from it. The
 * description passes through AppUtils.parseDetailParagraphs and is then rendered as HTML. Glide
 * loads the cover image and shows a placeholder until it arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews.news;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.state.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NewsFragment extends BaseFragment
{
    @BindView(R.id.image_view_news_cover)
    ADSImageView coverImageView;

    @BindView(R.id.text_view_news_title)
    ADSTextView titleTextView;

    @BindView(R.id.text_view_news_description)
    ADSTextView descriptionTextView;

    public NewsFragment()
    {

    }

    public static NewsFragment newInstance(FinancialNews financialNews)
    {
        Bundle bundle = new Bundle();

        NewsFragment newsFragment = new NewsFragment();
        bundle.putParcelable("financialNews", financialNews);
        newsFragment.setArguments(bundle);

        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments the views keep whatever the layout gives them.
        if (bundle != null) {
            FinancialNews financialNews = bundle.getParcelable("financialNews");
            bindNews(financialNews);
        }

        return view;
    }

    /**
     * The title is set as plain text. The content is first passed through parseDetailParagraphs,
     * then Html.fromHtml turns it into styled text, so any markup it contains is rendered rather
     * than shown as tags.
     */
    private void bindNews(FinancialNews news){
        titleTextView.setText(news.getHeader());
        String parsedNewsContent = AppUtils.parseDetailParagraphs(news.getContent());
        descriptionTextView.setText(Html.fromHtml(parsedNewsContent));

        // Glide.with needs a context, so the image load is skipped when the fragment has no
        // context. The placeholder is shown while the image loads. Because no error drawable is
        // set, the placeholder also stays if loading fails.
        if (getContext() != null) {
            Glide.with(getContext()).load(news.getAttachment()).placeholder(R.drawable.placeholder_360x216).into(coverImageView);
        }
    }
}
