package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;

/**
 * Pages are the given fragment list, held as passed. Titles come from a resource array.
 */
public class ProductsPagerAdapter extends FragmentPagerAdapter {

	private Context context;
	private ArrayList<Fragment> fragments;

	public ProductsPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragmentList) {
		super(fm);
		this.context = context;
		this.fragments = fragmentList;
		// A host whose view is made again (back from a pushed screen) still holds its pages, tagged
		// "android:switcher:<pager id>:<position>": those are shown again and refreshed, not the
		// new ones of the list.
		for (Fragment page : fm.getFragments()) {
			String tag = page.getTag();
			if (tag != null && tag.startsWith("android:switcher:")) {
				fragments.set(Integer.parseInt(tag.substring(tag.lastIndexOf(':') + 1)), page);
			}
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return context.getResources().getStringArray(R.array.products_page_titles)[position];
	}
}
