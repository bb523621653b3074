/*
 * Pager adapter over a caller-supplied fragment list, with tab titles taken from a string array
 * resource at the same index. As a FragmentPagerAdapter, it keeps created fragments in the manager
 * rather than saving and destroying them off screen.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;

public class OpportunitiesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	private Context context;
	private ArrayList<Fragment> fragments;

	public OpportunitiesPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragmentList) {
		super(fm);
		this.context = context;
		this.fragments = fragmentList;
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
		// A page beyond the length of the titles array throws an out-of-bounds exception.
		return context.getResources().getStringArray(R.array.opportunities_page_titles)[position];
	}
}
