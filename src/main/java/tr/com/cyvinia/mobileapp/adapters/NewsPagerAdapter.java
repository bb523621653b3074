/*
 * State pager adapter that pages through a list of NewsFragment instances in list order; it
 * defines no page titles.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews.news.NewsFragment;

public class NewsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private ArrayList<NewsFragment> newsList;

    public NewsPagerAdapter(FragmentManager fm, Context context, ArrayList<NewsFragment> fragmentList) {
        super(fm);
        this.newsList = fragmentList;
    }

    @Override
    public int getCount() {
        // The count follows the list's current size, and the pager picks up changes only after
        // notifyDataSetChanged.
        return newsList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return newsList.get(position);
    }
}
