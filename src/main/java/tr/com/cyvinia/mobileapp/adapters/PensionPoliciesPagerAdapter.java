package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given tab fragments, held as passed. The container labels the tabs itself.
 * Every page reports itself gone on a data-set change, so notifyDataSetChanged rebuilds them.
 */
public class PensionPoliciesPagerAdapter extends FragmentPagerAdapter {

	private Context context;
	private List<? extends Fragment> fragments;

	public PensionPoliciesPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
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
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
