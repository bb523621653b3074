package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per question fragment of the risk survey, held as passed.
 */
public class QuestionsPagerAdapter extends FragmentPagerAdapter {

	private Context context;
	private List<? extends Fragment> fragments;

	public QuestionsPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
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

	/**
	 * The pager finds a page already in the fragment manager by this id: each question fragment has
	 * its own, so a survey loaded again (taken again) shows its new pages, not the first run's.
	 */
	@Override
	public long getItemId(int position) {
		return this.fragments.get(position).hashCode();
	}
}
